/*
 * Swing page for static routes. init lays out a table panel, empty at first, above a left-aligned
 * row of add and delete buttons; the controller reaches the buttons through their getters.
 * setRoutingTableParameters must run before getRoutingTable, getRoutingTableModel, addRow or
 * deleteRow, because until then the table and model are null. Each call builds a new table and
 * model, so references obtained earlier no longer point at what is shown.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTableModel;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * The IP routing page: the static routes in a table (destination, subnet mask, next hop, metric,
 * redistribute) and the buttons to add and delete a route.
 */
public class RoutingView extends BemWizardGuiView implements RoutingViewer {

    private static final long serialVersionUID = 1L;

    private final JButton addButton = new JButton(WizardLanguageHelp.getTranslation("NCONF_OAM_ROT_ADD_BUTTON"));

    private final JButton deleteButton = new JButton(WizardLanguageHelp.getTranslation("NCONF_OAM_ROT_DELETE_BUTTON"));

    private final JPanel tablePanel = new JPanel(new GridBagLayout());

    /**
     * Null until setRoutingTableParameters, and replaced on every call to it.
     */
    private CustomerParameterTable routingTable = null;

    private CustomerParameterTableModel routingTableModel = null;

    protected void init() {
        super.init();
        JPanel mainPanel = new JPanel(new GridBagLayout());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(addButton);
        buttons.add(deleteButton);
        // The table panel takes all extra space (weights 1.0, fill BOTH); the button row below
        // only stretches horizontally, with 4 pixels of inset above it.
        mainPanel.add(tablePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(buttons, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(4, 0, 0, 0), 0, 0));
        addMainPanel(mainPanel);
    }

    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_OAM_ROT_HEADING");
    }

    public JButton getAddButton() {
        return addButton;
    }

    public JButton getDeleteButton() {
        return deleteButton;
    }

    public void setRoutingTableParameters(Object[][] tableData, String[] columnNames) {
        // Removes the previous table's scroll pane, so only one table is ever shown.
        tablePanel.removeAll();
        routingTableModel = new CustomerParameterTableModel(tableData, columnNames);
        routingTable = new CustomerParameterTable(routingTableModel);
        routingTable.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        // Several separate ranges of rows can be selected at once.
        routingTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        tablePanel.add(new JScrollPane(routingTable), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // revalidate makes Swing lay the panel out again after its child has been swapped.
        tablePanel.revalidate();
    }

    public JTable getRoutingTable() {
        return routingTable;
    }

    public CustomerParameterTableModel getRoutingTableModel() {
        return routingTableModel;
    }

    public void addRow(Vector row) {
        // Rows are changed through the model, which the shown table reads from; a table must have
        // been set first, or routingTableModel is still null.
        routingTableModel.addRow(row);
    }

    public void deleteRow(int row) {
        routingTableModel.deleteRowAt(row);
    }
}

/*
 * Shows the ATM port table on its page and answers the wizard's queries about it.
 * setAtmPortTableParameters replaces the whole table, and the other methods work on the latest
 * one. Before any table is set they do nothing, or return the name unchanged.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * The ATM port page: a table with a row for each ATM port of the node (ET board slot, physical
 * line, termination type, time slots in fraction).
 */
public class AtmPortView extends BemWizardGuiView implements CustomerParameterViewer {

    private static final long serialVersionUID = 1L;

    private final JPanel tablePanel = new JPanel(new GridBagLayout());

    private CustomerParameterTable table = null;

    protected void init() {
        super.init();
        addMainPanel(tablePanel);
    }

    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_OAM_ATM_PORT_HEADING");
    }

    public void setAtmPortTableParameters(Object[][] tableData, String[] rowNames, String[] columnNames) {
        // Removing the old table first keeps a single table on the panel after each call.
        tablePanel.removeAll();
        table = new CustomerParameterTable(tableData, rowNames, columnNames);
        table.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        tablePanel.add(new JScrollPane(table), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        tablePanel.revalidate();
    }

    /**
     * Ends the editing of a table cell, so that its value is set.
     */
    public void editingStopped() {
        if (table != null) {
            // focusLost is called with a null event to make the table commit the cell being
            // edited.
            table.focusLost(null);
        }
    }

    public String getGuiNameForCustomerParameter(String customerParameterName) {
        if (table != null && table.isParameterInTable(customerParameterName)) {
            // A parameter in the table is named by its row and column; any other parameter keeps
            // its own name.
            return table.getRowAndColumnName(customerParameterName);
        }
        return customerParameterName;
    }

    public void setFocusOnCustomerParameterComponent(String customerParameterName) {
        if (table != null) {
            table.setFocusOnCell(customerParameterName);
        }
    }
}

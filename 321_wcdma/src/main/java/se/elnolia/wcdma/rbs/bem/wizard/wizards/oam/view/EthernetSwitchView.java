/*
 * Lays out the Ethernet switch page as a switch panel above a scrollable port table.
 * setCustomerParameters and setEthernetSwitchTableParameters both append rows to the switch panel
 * through addSwitchRow, which shares the switchRows counter. Neither clears the panel, so rows
 * appear in the order of the calls. The port table is replaced on each call of its setter. Name
 * and focus lookups check the port table first and then the parameter panels.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.LagDialog;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control.LagManager;

/**
 * The Ethernet switch page: the switch's parameters (its VLAN) at the top, its VLAN membership
 * and link aggregation groups (the groups are edited in their dialog), and the table of its ports.
 */
public class EthernetSwitchView extends BemWizardGuiView implements EthernetSwitchViewer, CustomerParameterViewer {

    private static final long serialVersionUID = 1L;

    private final JPanel switchPanel = new JPanel(new GridBagLayout());

    private final JPanel portPanel = new JPanel(new GridBagLayout());

    /**
     * The next free grid row of switchPanel; only addSwitchRow advances it, by one per row.
     */
    private int switchRows = 0;

    /**
     * Holds only the panels from the last setCustomerParameters call; focus requests search these,
     * not the manager rows.
     */
    private CustomerParameterPanel[] parameterPanels = new CustomerParameterPanel[0];

    private CustomerParameterTable portTable = null;

    protected void init() {
        super.init();
        switchPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "Ethernet switch"));
        portPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "Ethernet switch ports"));
        JPanel mainPanel = new JPanel(new GridBagLayout());
        // The switch panel keeps its height (weighty 0), while the port panel takes all extra
        // space (weighty 1).
        mainPanel.add(switchPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 4, 0), 0, 0));
        mainPanel.add(portPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        addMainPanel(mainPanel);
    }

    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_OAM_ETHERNET_SWITCH_HEADING");
    }

    public void setCustomerParameters(CustomerParameter[] customerParameters) {
        // Replaces the array but leaves the rows added to the panel by an earlier call.
        parameterPanels = new CustomerParameterPanel[customerParameters.length];
        for (int i = 0; i < customerParameters.length; i++) {
            parameterPanels[i] = new CustomerParameterPanel(customerParameters[i].getName(),
                    new CustomerParameterTextField(customerParameters[i]));
            addSwitchRow(parameterPanels[i], null);
        }
    }

    /**
     * Each column of the first row is a manager of several customer parameters: its label, its
     * value, and for the link aggregation groups a button that opens their dialog.
     */
    public void setEthernetSwitchTableParameters(Object[][] tableData, String[] columnLabels) {
        // With no rows there are no managers, so nothing is added.
        if (tableData.length == 0) {
            return;
        }
        // Reads only the first row, one manager per column, up to the shorter of labels and
        // columns: three labels and two columns give two rows.
        for (int i = 0; i < columnLabels.length && i < tableData[0].length; i++) {
            final CustomerParameter manager = (CustomerParameter) tableData[0][i];
            // The label holds a snapshot of the manager's value; only the link aggregation dialog
            // button refreshes it.
            final JLabel value = new JLabel(manager.getValue());
            value.putClientProperty("LANGUAGE_CONTROLLED", "NT");
            JPanel row = new JPanel(new GridBagLayout());
            // The label and the value split the row's extra width 0.3 to 0.7.
            row.add(new JLabel(columnLabels[i]), new GridBagConstraints(0, 0, 1, 1, 0.3, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
            row.add(value, new GridBagConstraints(1, 0, 1, 1, 0.7, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
            JButton edit = null;
            // Only link aggregation group managers get an edit button; other managers are shown
            // read only.
            if (manager instanceof LagManager) {
                edit = new JButton("...");
                edit.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        LagDialog dialog = new LagDialog(manager);
                        dialog.setModal(true);
                        // The dialog is modal, so setVisible returns only after it closes, and the
                        // label then shows the edited value.
                        dialog.setVisible(true);
                        value.setText(manager.getValue());
                    }
                });
            }
            addSwitchRow(row, edit);
        }
    }

    public void setEthernetSwitchPortTableParameters(Object[][] tableData, String[] rowNames, String[] columnNames) {
        portPanel.removeAll();
        // Each call builds a new table and drops the old one from the panel.
        portTable = new CustomerParameterTable(tableData, rowNames, columnNames);
        portTable.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        portPanel.add(new JScrollPane(portTable), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        portPanel.revalidate();
    }

    private void addSwitchRow(JPanel row, JButton button) {
        switchPanel.add(row, new GridBagConstraints(0, switchRows, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(2, 5, 2, 5), 0, 0));
        if (button != null) {
            // The button sits in column 1 of the same grid row as its panel.
            switchPanel.add(button, new GridBagConstraints(1, switchRows, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
        }
        switchRows++;
    }

    public String getGuiNameForCustomerParameter(String customerParameterName) {
        if (portTable != null && portTable.isParameterInTable(customerParameterName)) {
            return portTable.getRowAndColumnName(customerParameterName);
        }
        return customerParameterName;
    }

    public void setFocusOnCustomerParameterComponent(String customerParameterName) {
        // A parameter found in the table gets focus in its cell, and the panels are not searched.
        if (portTable != null && portTable.isParameterInTable(customerParameterName)) {
            portTable.setFocusOnCell(customerParameterName);
            return;
        }
        for (int i = 0; i < parameterPanels.length; i++) {
            // The loop does not stop at a match, so every panel holding the name requests focus in
            // turn.
            if (parameterPanels[i].containCustomerParameter(customerParameterName)) {
                parameterPanels[i].requestFocus();
            }
        }
    }
}

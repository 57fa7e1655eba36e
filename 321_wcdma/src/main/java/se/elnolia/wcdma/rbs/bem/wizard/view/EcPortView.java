/*
 * Builds the EC port page as a scroll pane holding one CustomerParameterTable, which is created
 * the first time the controller hands in table data. init must run before
 * setEcPortTableParameters, because the panel it creates is where the table goes. Focus requests,
 * GUI-name lookups and the end of cell editing are all passed to that table. Before the table
 * exists these calls do nothing, and a parameter's GUI name is then the parameter name itself.
 */
package se.elnolia.wcdma.rbs.bem.wizard.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;

/**
 * The EC port page: a table with a row for each EC port of the cabinet's units (unit type, unit
 * number and port) and the EC bus hub position it is connected to.
 */
public class EcPortView extends BemWizardGuiView implements CustomerParameterViewer {

    private static final long serialVersionUID = 1L;

    private JPanel ecPortPanel = null;

    private CustomerParameterTable table = null;

    protected void init() {
        super.init();
        ecPortPanel = new JPanel(new GridBagLayout());
        addMainPanel(ecPortPanel);
    }

    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_SITE_ECPORT_SUB_TITLE");
    }

    /**
     * Shows the table; only the first table given is shown.
     */
    public void setEcPortTableParameters(Object[][] tableData, String[] rowNames, String[] columnNames) {
        if (table == null) {
            table = new CustomerParameterTable(tableData, rowNames, columnNames);
            table.putClientProperty("LANGUAGE_CONTROLLED", "NT");
            // Weights of 1.0 with fill BOTH let the scroll pane take all of the panel's space in
            // both directions.
            ecPortPanel.add(new JScrollPane(table), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
    }

    public void setFocusOnCustomerParameterComponent(String parameterName) {
        if (table != null) {
            table.setFocusOnCell(parameterName);
        }
    }

    public String getGuiNameForCustomerParameter(String parameterName) {
        if (table != null) {
            return table.getRowAndColumnName(parameterName);
        }
        return parameterName;
    }

    /**
     * Ends the editing of a table cell, so that its value is set.
     */
    public void editingStopped() {
        if (table != null) {
            table.focusLost(null);
        }
    }
}

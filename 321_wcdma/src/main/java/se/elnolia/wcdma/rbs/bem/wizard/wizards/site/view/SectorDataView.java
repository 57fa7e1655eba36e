/*
 * Shows sector parameters on a wizard page. init builds an empty grid-bag panel and registers it,
 * then setSectorTableParameters creates one scrollable table the first time data arrives. The
 * focus, name-lookup and editing-stopped calls pass through to that table, and do nothing or
 * return the name unchanged until it exists. The table field is the shared state, and
 * initiateMainPanel clears it so the next data call builds a new table.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

public class SectorDataView extends BemWizardGuiView implements SectorDataViewer {

    private JPanel sectorDataMainPanel = null;

    private CustomerParameterTable table = null;

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView#init()
     */
    @Override
    protected void init() {
        super.init();
        initiateMainPanel();
    }

    public void initiateMainPanel() {
        sectorDataMainPanel = new JPanel();
        // Cleared so the next setSectorTableParameters builds a new table inside this new panel.
        table = null;
        sectorDataMainPanel.setLayout(new GridBagLayout());
        addMainPanel(sectorDataMainPanel);
    }

    @Override
    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_SITE_SEC_SUB_TITLE");
    }

    public void setSectorTableParameters(Object[][] tableData, String[] columnNames,
            String[] rowNames) {

        // Once a table exists, later calls are ignored, so their data, column names and row names
        // are never shown.
        if (table == null) {
            table = new CustomerParameterTable(tableData, columnNames, rowNames);
            table.putClientProperty("LANGUAGE_CONTROLLED", "NT");
            JScrollPane pane = new JScrollPane(table);
            // Placed at grid cell (0,1) with both weights set to 1.0 and BOTH fill, so the scroll
            // pane takes all spare space.
            sectorDataMainPanel.add(pane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0,
                    0));
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SectorDataViewer#setFocusOnCustomerParameterComponent(java.lang.String)
     */
    public void setFocusOnCustomerParameterComponent(String parameterName) {
        if (table != null) {
            table.setFocusOnCell(parameterName);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SectorDataViewer#getGuiNameForCustomerParameter
     * (java.lang.String)
     */
    public String getGuiNameForCustomerParameter(String parameterName) {
        if (table != null) {
            return table.getRowAndColumnName(parameterName);
        }
        // Before any table exists, the raw parameter name is returned as its display name.
        return parameterName;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SectorDataViewer#editingStopped()
     */
    public void editingStopped() {
        if (table != null) {
            // Calls the table's focus-lost handler with a null event; nothing happens before a
            // table exists.
            table.focusLost(null);
        }

    }
}

/*
 * Builds a wizard page that shows antenna branch parameters as two tables, one for branch A and
 * one for branch B, stacked in titled panels. init calls initiateMainPanel, which builds the empty
 * panels. setBranchTablesParameters then fills both panels in one call and registers each table as
 * a focus-lost listener of the other. Focus and name lookups search table A first, then table B.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * The view for antenna branch parameters
 */
public class AntennaBranchView extends BemWizardGuiView implements AntennaBranchViewer {

    /**
     * A table containing the branch parameters for the A branch
     */
    private CustomerParameterTable branchATable = null;

    /**
     * A table containing the branch parameters for the B branch
     */
    private CustomerParameterTable branchBTable = null;

    /**
     * Outer panel handed to addMainPanel. A new one is created on every call to initiateMainPanel.
     */
    private JPanel antennaBranchMainPanel = null;

    private JPanel antennaBranchAPanel = null;

    private JPanel antennaBranchBPanel = null;

    @Override
    protected void init() {
        // The base view is initialised before the branch panels are built and added, because
        // jbInit runs only after super.init() returns.
        try {
            super.init();
            jbInit();
        } catch (Exception e) {
        }
    }

    private void jbInit() throws Exception {
        initiateMainPanel();
    }

    @Override
    public void initiateMainPanel() {

        // Every call builds the whole panel tree again, so the panels from an earlier build are
        // replaced rather than reused.
        antennaBranchMainPanel = new JPanel();
        antennaBranchMainPanel.setLayout(new GridBagLayout());
        antennaBranchAPanel = new JPanel();
        antennaBranchBPanel = new JPanel();

        // The tables are cleared because setBranchTablesParameters only builds tables while both
        // are null. Without this, a rebuilt page would stay empty.
        branchATable = null;
        branchBTable = null;

        addMainPanel(antennaBranchMainPanel);
        antennaBranchAPanel.setLayout(new GridBagLayout());
        antennaBranchBPanel.setLayout(new GridBagLayout());

        // The branch titles are fixed text, and each panel gets the same LANGUAGE_CONTROLLED
        // client property that createTable puts on the tables.
        TitledBorder brachATitle = new TitledBorder("Antenna branch A");
        antennaBranchAPanel.setBorder(brachATitle);
        antennaBranchAPanel.putClientProperty("LANGUAGE_CONTROLLED", "NT");

        TitledBorder brachBTitle = new TitledBorder("Antenna branch B");
        antennaBranchBPanel.setBorder(brachBTitle);
        antennaBranchBPanel.putClientProperty("LANGUAGE_CONTROLLED", "NT");

        // The branch panels go in grid rows 1 and 3 with equal weights of 1.0, so they split any
        // extra height evenly. Rows 0 and 2 stay empty.
        antennaBranchMainPanel.add(antennaBranchAPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(2, 10, 2,
                10), 0, 0));
        antennaBranchMainPanel.add(antennaBranchBPanel, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(2, 10, 2,
                10), 0, 0));
    }

    /**
     * Gets a sub heading for the 'Antenna and branch parameters' window
     */
    protected String getSubHeading() {
        return BemLanguageHelp.getTranslation("NCONF_SITE_ANT_BRANCH_SUB_TITLE");
    }

    /**
     * Sets the parameters for both branches
     */
    public void setBranchTablesParameters(Object[][] branchAData, Object[][] branchBData, String[] columnNames, String[] rowHeaders) {
        // The tables are built at most once per build of the panels, and later calls do nothing
        // until initiateMainPanel runs again. Both tables share the same column names and row
        // headers.
        if (branchATable == null && branchBTable == null) {
            branchATable = createTable(branchAData, columnNames, rowHeaders);
            addBranchToPanel(branchATable, antennaBranchAPanel);

            branchBTable = createTable(branchBData, columnNames, rowHeaders);
            addBranchToPanel(branchBTable, antennaBranchBPanel);

            // Each table is registered through addFocusLostListener on the other, which links the
            // two in both directions.
            branchATable.addFocusLostListener(branchBTable);
            branchBTable.addFocusLostListener(branchATable);
        }
    }

    private void addBranchToPanel(CustomerParameterTable table, JPanel panel) {
        // The table's preferred size is taken before wrapping and given to the scroll pane, so the
        // viewport asks for room for the whole table.
        Dimension preferredSize = table.getPreferredSize();
        JScrollPane scrollPane = new JScrollPane(table);
        scrollPane.setPreferredSize(preferredSize);
        panel.add(scrollPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    private CustomerParameterTable createTable(Object[][] data, String[] columnNames, String[] rowHeaders) {
        CustomerParameterTable table = new CustomerParameterTable(data, columnNames, rowHeaders);
        table.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        return table;
    }

    public void setFocusOnCustomerParameterComponent(String customerParameterName) {
        // Branch A is checked first, and a name found in neither table is ignored. Both tables
        // must already exist, so setBranchTablesParameters has to run after the latest
        // initiateMainPanel.
        if (branchATable.isParameterInTable(customerParameterName)) {
            branchATable.setFocusOnCell(customerParameterName);
        } else if (branchBTable.isParameterInTable(customerParameterName)) {
            branchBTable.setFocusOnCell(customerParameterName);
        }
    }

    public String getGuiNameForCustomerParameter(String customerParameterName) {
        // Returns an empty string when neither table holds the parameter.
        String name = "";
        if (branchATable.isParameterInTable(customerParameterName)) {
            name = branchATable.getRowAndColumnName(customerParameterName);
        } else if (branchBTable.isParameterInTable(customerParameterName)) {
            name = branchBTable.getRowAndColumnName(customerParameterName);
        }
        return name;
    }

    public void editingStopped() {
        // Each table gets focusLost with no event object. As with the lookups, both tables must
        // exist.
        branchATable.focusLost(null);
        branchBTable.focusLost(null);
    }
}

/*
 * Builds a wizard page for antenna cable parameters, with one table for branch A and one for
 * branch B, each in its own titled, etched panel. initiateMainPanel creates the empty panels and
 * keeps the current border titles when it runs again. The two branches are filled by separate
 * setters, and each setter builds its table only once per build. Focus, name lookup and
 * stop-editing calls go straight to the table of the named branch.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * The view for configuring antenna cables
 */
public class AntennaCablesView extends BemWizardGuiView implements AntennaCablesViewer {

    /**
     * A table containing cable parameters for branch A
     */
    private CustomerParameterTable branchATable;

    /**
     * A table containing cable parameters for branch B
     */
    private CustomerParameterTable branchBTable;

    /**
     * The panel where branch A is located
     */
    private JPanel branchAPanel = null;

    /**
     * The panel where branch B is located
     */
    private JPanel branchBPanel = null;

    /**
     * Reference to the whole main panel container (branch A + B)
     */
    private JPanel antennaCablesMainPanel = null;

    protected void init() {
        try {
            super.init();
            jbInit();
        } catch (Exception e) {
            // A failure while building the view is printed as a stack trace, and the page stays as
            // far as it was built.
            e.printStackTrace();
        }
    }

    /**
     * Initilize of panels etc
     *
     * @throws Exception
     */
    private void jbInit() throws Exception {
        initiateMainPanel();

    }

    /**
     * On the first build the titles are the raw keys NCONF_SITE_ANT_BRANCH_A and
     * NCONF_SITE_ANT_BRANCH_B. On a rebuild, the title text the old borders showed is copied over.
     * So a title that has been changed on the border survives the rebuild.
     */
    public void initiateMainPanel() {
        String branchATitle;
        String branchBTitle;
        // Only branchAPanel is tested, because this method always creates both panels together.
        // Both borders are TitledBorders set below, so the casts hold.
        if (branchAPanel != null) {
            branchATitle = ((TitledBorder) branchAPanel.getBorder()).getTitle();
            branchBTitle = ((TitledBorder) branchBPanel.getBorder()).getTitle();
        } else {
            branchATitle = "NCONF_SITE_ANT_BRANCH_A";
            branchBTitle = "NCONF_SITE_ANT_BRANCH_B";
        }

        antennaCablesMainPanel = new JPanel();
        antennaCablesMainPanel.setLayout(new GridBagLayout());
        branchAPanel = new JPanel();
        branchBPanel = new JPanel();
        // The tables are reset so that the two setters will create fresh tables inside the new
        // panels.
        branchATable = null;
        branchBTable = null;

        addMainPanel(antennaCablesMainPanel);
        branchAPanel.setLayout(new GridBagLayout());
        branchAPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), branchATitle));
        // Branch A goes in row 0 and branch B in row 1, each with weight 1.0, so they share the
        // height equally.
        antennaCablesMainPanel.add(branchAPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0,
                0));
        branchBPanel.setLayout(new GridBagLayout());
        branchBPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), branchBTitle));
        antennaCablesMainPanel.add(branchBPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0,
                0));
    }

    protected String getSubHeading() {
        // Returns the key string as it is, without a translation call.
        return "NCONF_SITE_ANT_SUB_HEADING";
    }

    /**
     * Adds the cables for the first branch
     */
    public void setBranchATableParameters(Object[][] data, String[] columnNames, String[] rowHeaders) {
        // A later call for the same branch is ignored until initiateMainPanel runs again. Branch B
        // is handled independently, so either one can be filled alone.
        if (branchATable == null) {
            branchATable = new CustomerParameterTable(data, columnNames, rowHeaders);
            branchATable.putClientProperty("LANGUAGE_CONTROLLED", "NT");
            // The preferred size is read before the table is wrapped and then applied to the
            // scroll pane, so the pane first asks for the full table size.
            Dimension preferredSize = branchATable.getPreferredSize();
            JScrollPane scrollPane = new JScrollPane(branchATable);
            scrollPane.setPreferredSize(preferredSize);
            branchAPanel.add(scrollPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
    }

    /**
     * Adds the cables for the second branch
     */
    public void setBranchBTableParameters(Object[][] data, String[] columnNames, String[] rowHeaders) {
        if (branchBTable == null) {
            branchBTable = new CustomerParameterTable(data, columnNames, rowHeaders);
            branchBTable.putClientProperty("LANGUAGE_CONTROLLED", "NT");
            Dimension preferredSize = branchBTable.getPreferredSize();
            JScrollPane scrollPane = new JScrollPane(branchBTable);
            scrollPane.setPreferredSize(preferredSize);
            branchBPanel.add(scrollPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
    }

    public void setFocusOnBranchAParameterComponent(String customerParameterName) {
        // Only the branch A table is searched. It must already have been created by
        // setBranchATableParameters.
        branchATable.setFocusOnCell(customerParameterName);
    }

    public void setFocusOnBranchBParameterComponent(String customerParameterName) {
        branchBTable.setFocusOnCell(customerParameterName);
    }

    public String getGuiNameForBranchACustomerParameter(String customerParameterName) {
        // Returns the row and column name that the branch A table reports for the parameter.
        return branchATable.getRowAndColumnName(customerParameterName);
    }

    public String getGuiNameForBranchBCustomerParameter(String customerParameterName) {
        return branchBTable.getRowAndColumnName(customerParameterName);
    }

    /**
     * Acts as if the edit by the user was stopped
     */
    public void editingStopped() {
        // Both tables must exist, so both branch setters have to run before this is called.
        branchATable.focusLost(null);
        branchBTable.focusLost(null);
    }

}

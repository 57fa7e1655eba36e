/*
 * Builds the HSDPA and EUL wizard page. A titled panel holds an optional Steered HS Allocation
 * checkbox in row 0 and up to two base band pool panels below it. The pool panels, and the two
 * tables for each pool, are kept in arrays of length two indexed 0 and 1 (baseBandPool_1 and
 * baseBandPool_2). The expected order is initiateMainPanel, then setNumberOfBaseBandPools, the
 * table setters or displayNoSlotsForHsdpa for each pool, setSteeredHSAllocation, and finally
 * setFocusFixListeners for each pool. Lookups and editingStopped walk the pools in index order.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterCheckbox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * The view for hsdpa and eul parameters
 */
public class HsdpaAndEulView extends BemWizardGuiView implements HsdpaAndEulViewer {

    /**
     * Label, used to notify when no slots are available to configure the parameters
     */
    private JLabel noSlotsForHsdpaLabel;

    /**
     * The customer parameter component for 'Steered HS Allocation'
     */
    private CustomerParameterCheckbox steeredHsAllocationComponent;

    /**
     * Label text passed to the checkbox. It is fixed text, not a language key.
     */
    private final String STEERED_HS_ALLOCATION = "Steered HS Allocation:";

    /**
     * Reference to the whole main panel container
     */
    private JPanel hsdpaAndEulMainPanel = null;

    /**
     * Reference to sub panels
     */
    private JPanel hsdpaPanel = null;

    /**
     * NumberOfPoolPanels mean max 2 pools can be added
     */
    private JPanel[] hsdpaBaseBandPoolPanels;

    /**
     * A table containing 'Number of HS Code Resource' and 'Number of EUL Resource' parameters, one per base band pool
     */
    private CustomerParameterTable[] numHsCodeResourceTable;;

    /**
     * A table containing 'HS Code Resource Id Offset' parameters, one per base band pool
     */
    private CustomerParameterTable[] hsCodeResourceIdTable;

    protected void init() {
        try {
            super.init();
            initView();
        } catch (Exception exception) {
            // Errors while building are printed, and the view keeps whatever was built up to that
            // point.
            exception.printStackTrace();
        }
    }

    /**
     * Initilize of panels etc
     *
     * @throws Exception
     */
    private void initView() throws Exception {
        initiateMainPanel();
    }

    public void initiateMainPanel() {

        // On a rebuild, the title text shown on the old border is kept. The first build uses the
        // raw key.
        String hsdpaTitle;
        if (hsdpaPanel != null) {
            hsdpaTitle = ((TitledBorder) hsdpaPanel.getBorder()).getTitle();
        } else {
            hsdpaTitle = "NCONF_SITE_HSDPA_SUB_TITLE";
        }
        hsdpaAndEulMainPanel = new JPanel();
        hsdpaAndEulMainPanel.setLayout(new GridBagLayout());
        hsdpaPanel = new JPanel();
        // Length 2 covers indexes 0 and 1. Every loop in this class runs up to baseBandPool_2, so
        // the loops stay inside these arrays.
        hsdpaBaseBandPoolPanels = new JPanel[2];
        numHsCodeResourceTable = new CustomerParameterTable[2];
        hsCodeResourceIdTable = new CustomerParameterTable[2];
        // Cleared so that setSteeredHSAllocation will add a new checkbox to the new panel.
        steeredHsAllocationComponent = null;

        addMainPanel(hsdpaAndEulMainPanel);

        hsdpaPanel.setLayout(new GridBagLayout());
        hsdpaPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), hsdpaTitle));
        // The HSDPA panel spans two grid rows of the outer panel and takes all extra space.
        hsdpaAndEulMainPanel.add(hsdpaPanel,
                new GridBagConstraints(0, 0, 1, 2, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10),
                        0, 0));

        // Both pool panels are built and titled "Base band pool 1" and "Base band pool 2". Only
        // pool 1 is attached here, at row i + 1, which leaves row 0 free for the checkbox. Pool 2
        // is attached by setNumberOfBaseBandPools.
        for (int i = 0; i <= baseBandPool_2; i++) {
            hsdpaBaseBandPoolPanels[i] = new JPanel(new GridBagLayout());
            hsdpaBaseBandPoolPanels[i].setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "Base band pool " + (i + 1)));
            hsdpaBaseBandPoolPanels[i].putClientProperty("LANGUAGE_CONTROLLED", "NT");
            if (i == 0) { // initially only add first base band pool
                hsdpaPanel.add(hsdpaBaseBandPoolPanels[i], new GridBagConstraints(0, i + 1, 1, 1, 0.2, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5,
                        5, 5), 0, 0));
            }
        }
    }

    /**
     * Sets the Number of HS Code Resource and Number of EUL Resource parameters
     */
    public void setNumHsCodeAndNumEulResourceTableParameters(int baseBandPoolIndex, Object[][] hsdpaData, String[] columnNames, String[] rowHeaders) {
        // One table per pool per build. It sits at row 0 of the pool panel with weight 0.2. The id
        // offset table below it uses row 2 with weight 1.2, so extra space goes mostly to the id
        // offset table.
        if (numHsCodeResourceTable[baseBandPoolIndex] == null) {
            numHsCodeResourceTable[baseBandPoolIndex] = new CustomerParameterTable(hsdpaData, columnNames, rowHeaders);
            numHsCodeResourceTable[baseBandPoolIndex].putClientProperty("LANGUAGE_CONTROLLED", "NT");
            JScrollPane scrollPane = new JScrollPane(numHsCodeResourceTable[baseBandPoolIndex]);
            hsdpaBaseBandPoolPanels[baseBandPoolIndex]
                    .add(scrollPane, new GridBagConstraints(0, 0, 1, 1, 0.2, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        }
    }

    /**
     * Sets the Hs Code Resource Id Offset parameters
     */
    public void setHsCodeResourceIdTableParameters(int baseBandPoolIndex, Object[][] hsdpaData, String[] columnNames, String[] rowHeaders) {
        if (hsCodeResourceIdTable[baseBandPoolIndex] == null) {
            hsCodeResourceIdTable[baseBandPoolIndex] = new CustomerParameterTable(hsdpaData, columnNames, rowHeaders);
            hsCodeResourceIdTable[baseBandPoolIndex].putClientProperty("LANGUAGE_CONTROLLED", "NT");
            JScrollPane scrollPane = new JScrollPane(hsCodeResourceIdTable[baseBandPoolIndex]);
            hsdpaBaseBandPoolPanels[baseBandPoolIndex].add(scrollPane, new GridBagConstraints(0, 2, 1, 1, 1.2, 1.2, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(5, 5, 5, 5), 0, 0));
        }
    }

    /**
     * Gets a sub heading for the HSDPA EUL window
     */
    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_SITE_HSDPA_EUL_SUB_TITLE");
    }

    /**
     * Sets the 'steered HS Allocation' parameter
     */
    public void setSteeredHSAllocation(TrueFalseCustomerParameter trueFalseParameter) {
        // Added once per build. The checkbox is wrapped in its own panel placed at row 0 of the
        // HSDPA panel, above the pool panels in rows 1 and 2.
        if (steeredHsAllocationComponent == null) {
            steeredHsAllocationComponent = new CustomerParameterCheckbox(STEERED_HS_ALLOCATION, trueFalseParameter);
            JPanel steeredHsAllocationPanel = new JPanel(new GridBagLayout());
            steeredHsAllocationPanel.add(steeredHsAllocationComponent, new GridBagConstraints(0, 0, 1, 1, 0, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(0, 0, 0, 0), 0, 0));
            hsdpaPanel.add(steeredHsAllocationPanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0,
                    0));
        }
    }

    /**
     * Displays information that there are no TX boards available, and hence no 'HSDPA and EUL' parameters.
     */
    public void displayNoSlotsForHsdpa(int baseBandPoolIndex) {
        // Each call creates a new label and adds it to the pool's panel. The field keeps only the
        // latest label.
        noSlotsForHsdpaLabel = new JLabel("No TX boards available for configuration of HSDPA or EUL.");
        hsdpaBaseBandPoolPanels[baseBandPoolIndex].add(noSlotsForHsdpaLabel, new GridBagConstraints(0, 0, 0, 2, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(4, 10, 10, 10), 0, 0));
    }

    public void setNumberOfBaseBandPools(int baseBandPoolSize) {
        // A size of 2 gives poolIndex 1, which attaches pool 2 at grid row 2. A size of 1 attaches
        // nothing, since pool 1 is already shown. Only sizes 1 and 2 match the two panels the
        // array holds.
        int poolIndex = (baseBandPoolSize - 1);
        if (baseBandPoolSize > 1) {
            hsdpaPanel.add(hsdpaBaseBandPoolPanels[poolIndex], new GridBagConstraints(0, poolIndex + 1, 1, 1, 0.2, 0.2, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(5, 5, 5, 5), 0, 0));
        }
    }

    public void setFocusOnCustomerParameterComponent(String customerParameterName) {
        // For pool 0 the order is the count table, then the id offset table, then the checkbox,
        // and only after that pool 1. The first match ends the search. The checkbox is used
        // without a null check, so it must be set whenever a name can miss the pool 0 tables.
        for (int i = 0; i <= baseBandPool_2; i++) {
            if (numHsCodeResourceTable[i] != null && numHsCodeResourceTable[i].isParameterInTable(customerParameterName)) {
                numHsCodeResourceTable[i].setFocusOnCell(customerParameterName);
                break;
            } else if (hsCodeResourceIdTable[i] != null && hsCodeResourceIdTable[i].isParameterInTable(customerParameterName)) {
                hsCodeResourceIdTable[i].setFocusOnCell(customerParameterName);
                break;
            } else if (steeredHsAllocationComponent.getCustomerParameter().getName().equals(customerParameterName)) {
                steeredHsAllocationComponent.requestFocus();
                break;
            }
        }
    }

    public String getGuiNameForCustomerParameter(String customerParameterName) {
        // Falls back to the parameter name itself when no table holds it. The checkbox is not
        // searched.
        String name = customerParameterName;
        for (int i = 0; i <= baseBandPool_2; i++) {
            if (numHsCodeResourceTable[i] != null && numHsCodeResourceTable[i].isParameterInTable(customerParameterName)) {
                name = numHsCodeResourceTable[i].getRowAndColumnName(customerParameterName);
                break;
            } else if (hsCodeResourceIdTable[i] != null && hsCodeResourceIdTable[i].isParameterInTable(customerParameterName)) {
                name = hsCodeResourceIdTable[i].getRowAndColumnName(customerParameterName);
                break;
            }
        }
        return name;
    }

    /**
     * Links one pool: the count table and id offset table are each added as the other's focus-lost
     * listener, and the checkbox becomes a stop-editing listener of the id offset table. The id
     * offset table for this index must exist whenever the count table or the checkbox exists, so
     * this runs after the setters.
     */
    public void setFocusFixListeners(int index) {
        if (numHsCodeResourceTable[index] != null) {
            numHsCodeResourceTable[index].addFocusLostListener(hsCodeResourceIdTable[index]);
        }
        if (steeredHsAllocationComponent != null) {
            hsCodeResourceIdTable[index].addStopEditingListener(steeredHsAllocationComponent);
        }

        if (numHsCodeResourceTable[index] != null) {
            hsCodeResourceIdTable[index].addFocusLostListener(numHsCodeResourceTable[index]);
        }
    }

    /**
     * Acts as if the edit by the user was stopped
     */
    public void editingStopped() {

        // For each pool, both tables get focusLost first and then editingStopped. Pools without
        // tables are skipped by the null checks.
        for (int i = 0; i <= baseBandPool_2; i++) {

            if (numHsCodeResourceTable[i] != null) {
                numHsCodeResourceTable[i].focusLost(null);
            }
            if (hsCodeResourceIdTable[i] != null) {
                hsCodeResourceIdTable[i].focusLost(null);
            }
            if (numHsCodeResourceTable[i] != null) {
                numHsCodeResourceTable[i].editingStopped(null);
            }
            if (hsCodeResourceIdTable[i] != null) {
                hsCodeResourceIdTable[i].editingStopped(null);
            }
        }

    }

}

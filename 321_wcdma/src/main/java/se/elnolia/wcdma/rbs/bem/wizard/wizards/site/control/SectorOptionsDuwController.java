/*
 * Drives the DUW variant of the sector page, holding six per-sector parameter arrays (RBB, sector
 * sequence, primary and secondary port, CPRI line rate, RRU installed). init looks these up once
 * for sectors 1 up to the Rbs maximum by "S<n>_" plus a suffix and hands them to the view, so
 * later visits reuse the same objects. Each time the page is shown, beforeVisible refreshes the
 * header and view, and afterVisible registers one RadioBuildingBlockListener per sector that has a
 * supported RBB parameter, wired to that sector's other five parameters. Leaving through next(),
 * after RadioEquipmentCI passes its check, or through previous() lifts those listeners'
 * restrictions and deregisters them, using the same slot index.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.SectorOptionsDuwView;

/**
 * This is a controller class for the SectorOptionsDuwView page of the site wizard.
 * It controls input fields of the view and updates the underlying RBS- and CustomerParameter model classes.
 */
public class SectorOptionsDuwController extends BemWizardGuiController {
    /**
     * The view.
     */
    private SectorOptionsDuwView view;

    /**
     * Reference to the RBS model object.
     */
    private Rbs rbs;

    /**
     * List with customer parameter names
     */
    private final List customerParameterNames = new ArrayList();

    /**
     * Number of sectors in this RBS.
     */
    private int noOfSectors;

    /**
     * Radio Building Block (RBB) parameters of each sector.
     */
    private Enumeration[] radioBuildingBlockParameters;

    /**
     * Sector sequence number parameters of each sector.
     */
    private Enumeration[] sectorSequenceParameters;

    /**
     * Primary port ID parameters of each sector.
     */
    private Enumeration[] primaryPortIdParameters;

    /**
     * Secondary port ID parameters of each sector.
     */
    private Enumeration[] secondaryPortIdParameters;

    /**
     * CPRI line rate parameters of each sector.
     */
    private Enumeration[] lineRateParameters;

    /**
     * RRU installed parameters of each sector.
     */
    private Enumeration[] rruInstalledParameters;

    /**
     * RBB listeners to maintain restrictions on RRU installed parameters.
     */
    private RadioBuildingBlockListener[] rbbListeners;

    /**
     * noOfSectors must be set before updateCustomerParameters, which sizes all six arrays by it.
     */
    protected void init() {

        view = (SectorOptionsDuwView) getView();
        wizardHelp = WizardHelp.getTheInstance();
        rbs = SiteCIModel.getInstance().getRbs();
        noOfSectors = rbs.getMaxNumberOfSectors();
        updateCustomerParameters();
    }

    private void updateCustomerParameters() {
        customerParameterNames.clear();

        try {

            radioBuildingBlockParameters = new Enumeration[noOfSectors];
            sectorSequenceParameters = new Enumeration[noOfSectors];
            primaryPortIdParameters = new Enumeration[noOfSectors];
            secondaryPortIdParameters = new Enumeration[noOfSectors];
            lineRateParameters = new Enumeration[noOfSectors];
            rruInstalledParameters = new Enumeration[noOfSectors];

            String sectorPrefix=null;
            String parName=null;
            for (int i = 1; i <= noOfSectors; i++) {
                // Sector n uses prefix "S<n>_" and slot n-1; for example, sector 2's line rate is
                // "S2_cpriLineRate" in lineRateParameters[1].
                sectorPrefix = MessageFormat.format("S{0}_", new Integer(i));

                parName = getRadioBuildingBlockName(sectorPrefix);
                // Unsupported names leave null slots, which are passed to the view and to the
                // listeners as they are.
                if (rbs.isParameterSupported(parName)) {
                    radioBuildingBlockParameters[i - 1] = (Enumeration) rbs.getCustomerParameterObject(parName);
                }

                parName = getSectorSequenceName(sectorPrefix);
                if (rbs.isParameterSupported(parName)) {
                    sectorSequenceParameters[i - 1] = (Enumeration) rbs.getCustomerParameterObject(parName);
                }

                parName = getPrimaryPortIdName(sectorPrefix);
                if (rbs.isParameterSupported(parName)) {
                    primaryPortIdParameters[i - 1] = (Enumeration) rbs.getCustomerParameterObject(parName);
                }

                parName = getSecondaryPortIdName(sectorPrefix);
                if (rbs.isParameterSupported(parName)) {
                    secondaryPortIdParameters[i - 1] = (Enumeration) rbs.getCustomerParameterObject(parName);
                }

                parName = getLineRateName(sectorPrefix);
                if (rbs.isParameterSupported(parName)) {
                    lineRateParameters[i - 1] = (Enumeration) rbs.getCustomerParameterObject(parName);
                }

                parName = getRruInstalledName(sectorPrefix);
                if (rbs.isParameterSupported(parName)) {
                    rruInstalledParameters[i - 1] = (Enumeration) rbs.getCustomerParameterObject(parName);
                }
            }

            view.setRadioBuildingBlock(radioBuildingBlockParameters);
            view.setSectorSequence(sectorSequenceParameters);
            view.setPrimaryPortId(primaryPortIdParameters);
            view.setSecondaryPortId(secondaryPortIdParameters);
            view.setLineRate(lineRateParameters);
            view.setRruInstalled(rruInstalledParameters);
            view.setNumberOfSectors(noOfSectors);

        } catch (Exception ce) {
            // The error is printed and also shown to the user. Arrays allocated before the failure
            // may be only partly filled.
            WizardException we = new WizardException(this.getClass().getName(), "updateCustomerParameters()", null, "Setting up window for input", ce);
            System.out.println(we.getMessage());
            super.displayError(we);
        }
    }

    private String getRadioBuildingBlockName(String sectorPrefix) {
        return sectorPrefix + "radioBuildingBlock";
    }

    private String getSectorSequenceName(String sectorPrefix) {
        return sectorPrefix + "sectorSequenceNumber";
    }

    private String getPrimaryPortIdName(String sectorPrefix) {
        return sectorPrefix + "primaryPortId";
    }

    private String getSecondaryPortIdName(String sectorPrefix) {
        return sectorPrefix + "secondaryPortId";
    }

    private String getLineRateName(String sectorPrefix) {
        return sectorPrefix + "cpriLineRate";
    }

    private String getRruInstalledName(String sectorPrefix) {
        return sectorPrefix + "rruInstalled";
    }

    protected void beforeVisible() {

        // Previous is disabled only when no previous controller class is set for this page.
        if (super.getPreviousControllerClass() == null) {
            super.setPreviousEnabled(false);
        }

        setWindowTitle();
        view.updateGui();

    }

    /**
     * Listeners are attached each time the page becomes visible. next() and previous() remove them
     * when the user leaves the page.
     */
    protected void afterVisible() {
        try {
            // Any exception from listener setup is shown in a modal error dialog that has no owner
            // window.
            setupRbbListeners();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.toString(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void setWindowTitle() {
        String currentClass = getClass().getName();
        String currentPageNr = String.valueOf(wizardHelp.getPageNumber(currentClass));
        String totalPageNr = String.valueOf(wizardHelp.getTotalPageNumbers());
        // The header is built from this class's page number and the total, for example "page
        // 2(5)".
        view.setHeaderText(MessageFormat.format("Site Equipment Configuration page {0}({1})", new Object[] {currentPageNr, totalPageNr}));
    }

    /**
     * Only RadioEquipmentCI is checked here. On failure the error is shown, the listeners stay
     * registered, and the user remains on the page.
     */
    protected boolean next() {
        boolean nextAllowed = true;
        try {
            rbs.checkConsistency("RadioEquipmentCI");
        } catch (Exception e) {
            displayNextError(view, e);
            nextAllowed = false;
        }

        if (nextAllowed) {
            removeRbbListeners();
        }

        return nextAllowed;
    }

    protected boolean previous() {
        // The null check covers leaving before afterVisible has ever created the listener array.
        // Going back is always allowed.
        if (rbbListeners != null) {
            removeRbbListeners();
        }
        return true;
    }

    private void setupRbbListeners() {
        // A new array replaces the previous one on each display; removal on leaving keeps
        // listeners from earlier visits from staying registered.
        rbbListeners = new RadioBuildingBlockListener[noOfSectors];

        for (int i = 1; i <= noOfSectors; i++) {
            int index = i - 1;
            String sectorPrefix = MessageFormat.format("S{0}_", new Integer(i));
            String radioBuildingBlockParameterName = getRadioBuildingBlockName(sectorPrefix);

            // This repeats the support check from updateCustomerParameters, so
            // radioBuildingBlockParameters[index] is non-null inside this branch. The other five
            // parameters handed to the listener may still be null if unsupported.
            if (rbs.isParameterSupported(radioBuildingBlockParameterName)) {
                RadioBuildingBlockListener listener = new RadioBuildingBlockListener(sectorSequenceParameters[index],
                                                                                     primaryPortIdParameters[index],
                                                                                     secondaryPortIdParameters[index],
                                                                                     lineRateParameters[index],
                                                                                     rruInstalledParameters[index]);
                rbbListeners[index] = listener;
                radioBuildingBlockParameters[index].addCustomerParameterListener(rbbListeners[index]);
                // Applies restrictions for the RBB value already selected, so the RRU installed
                // options match it before the user changes anything.
                rbbListeners[index].updateRruInstalledWithRbb(radioBuildingBlockParameters[index].getValue());
            }
        }
    }

    /**
     * Relies on rbbListeners having been created by setupRbbListeners.
     */
    private void removeRbbListeners() {
        for (int i = 1; i <= noOfSectors; i++) {
            int index = i - 1;
            // Sectors without a supported RBB parameter have no listener
            if (rbbListeners[index] == null) {
                continue;
            }
            // Restrictions are lifted before the listener is deregistered, so the dependent
            // parameters are not left restricted once the page is left.
            rbbListeners[index].RemoveRestrictions();
            radioBuildingBlockParameters[index].removeCustomerParameterListener(rbbListeners[index]);
        }
    }
}

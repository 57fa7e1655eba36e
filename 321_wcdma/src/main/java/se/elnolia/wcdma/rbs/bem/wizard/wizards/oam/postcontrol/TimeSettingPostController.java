package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.postcontrol;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardCommon;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.TimeSelector;

/**
 * TimeSettingPostController
 * </p>
 * This class contains the logic for writing the time settings to the node.
 */
public class TimeSettingPostController implements SubInstaller {

    private Installer theInstaller = null;
    private String theDescription = "Configuration of time settings";

    /**
     * Counts the reports still to be sent. It starts at five, with three explicit reports plus the
     * padding loop. It reaches zero after a completed run.
     */
    private int progressReports = 5;

    private final WizardCIModel oamCIModel;
    private final Rbs rbs;

    private MoHandler theMoHandler = null;
    private TimeSelector theTimeSelector = null;

    private String theName = null;

    /**
     * @param   theInstaller
     */
    public TimeSettingPostController(Installer theInstaller) {
        super();
        this.theInstaller = theInstaller;
        oamCIModel = OamCIModel.getInstance();
        rbs = oamCIModel.getRbs();
        theMoHandler = rbs.getMoHandler();
        // The shared model doubles as the time selector. This cast throws ClassCastException if
        // the instance does not implement TimeSelector.
        theTimeSelector = (TimeSelector) oamCIModel;
        theName = this.getClass().getName();
    }

    /**
     * install
     * </p>
     * This method writes the time settings to the node.
     * 
     * @return boolean
     *         True if no errors occurred.
     *         False if the operation was interrupted.
     * 
     * @throws WizardException
     *             if errors occurred writing to rbs.
     */
    public boolean install() throws WizardException {

        theInstaller.reportProgress(theName, theDescription);
        progressReports--;

        if (theInstaller.isInterrupted()) {
            return false;
        }
        String ldn = WizardCommon.WIZARD_LDN_MANAGEDELEMENTDATA;
        BemMo mo = theMoHandler.getMo(ldn);

        // From here on getTheDescription returns this text, and the remaining reports reuse it.
        theDescription = "Updating time settings";
        theInstaller.reportProgress(theName, theDescription);
        progressReports--;

        if (theInstaller.isInterrupted()) {
            return false;
        }

        // A WizardException thrown here skips the remaining progress reports.
        setTimeIfChanged(mo);

        theInstaller.reportProgress(theName, theDescription);
        progressReports--;

        // Report ok the rest of the steps...
        while (progressReports > 0) {
            theInstaller.reportProgress(theName, theDescription);
            progressReports--;
        }

        return true;
    }

    /**
     * getTotalNoOfProgressReports
     * </p>
     * This method returns the number of times this class will call the callback function in the
     * installer.
     * 
     * @return int
     */
    public int getTotalNoOfProgressReports() {
        // Returns the remaining count, not a fixed total: 5 before install, 0 after success, and 4
        // or 3 after an interrupted run. Callers must read it before install.
        return progressReports;
    }

    /**
     * getTheName
     * </p>
     * This method returns the name of the class for use in the callback upcall.
     * 
     * @return String
     */
    public String getTheName() {
        return theName;
    }

    /**
     * getTheDescription
     * </p>
     * This method returns the description of the class for use in the callback upcall.
     * 
     * @return String
     */
    public String getTheDescription() {
        return theDescription;
    }

    /**
     * setTimeIfChanged
     * </p>
     * This method sets the node UTC time on the ManagedElementData mo if the user has entered a
     * time and no NTP service is active.
     * 
     * @param mo
     * 
     * @throws WizardException
     *             If any exceptions occurred while reading or writing to node.
     */
    private void setTimeIfChanged(BemMo mo) throws WizardException {
        Vector vector = new Vector(0, 1);

        // The user's time is written only when neither NTP service is active. Otherwise no
        // attribute is added.
        if (!isAnyNtpServiceActive()) {
            if (theTimeSelector.hasUserEnteredTime()) {
                long utcTime = theTimeSelector.getNodeTimeStamp().getUtcTime();
                Long utcTimeValue = new Long(utcTime);
                vector.add(Nal.getFactory().getNameValue("nodeUTCTime", utcTimeValue));
            }
        }

        // An empty list means there is nothing to write, so setAttributes is not called.
        if (vector.size() > 0) {
            try {
                theMoHandler.setAttributes(mo, vector);
            } catch (Exception e) {
                // Any failure is wrapped together with the MO's DN.
                throw new WizardException("setAttributes()", mo.getDN(), e);
            }
        }
    }

    private boolean isAnyNtpServiceActive() throws WizardException {
        boolean ntpActive = false;
        try {

            String primaryNtpServiceActive = rbs.getCustomerParameter("primaryNtpServiceActive");
            String secondaryNtpServiceActive = rbs.getCustomerParameter("secondaryNtpServiceActive");

            // Either parameter equal to YES, in any letter case, counts as active, and any other
            // value counts as inactive. A null value throws here and surfaces from the catch below
            // as a WizardException.
            if (primaryNtpServiceActive.equalsIgnoreCase("YES")
                    || secondaryNtpServiceActive.equalsIgnoreCase("YES")) {
                ntpActive = true;
            }

        } catch (Exception e) {
            throw new WizardException("Reading NtpActive Customer Parameters", "", e);
        }
        return ntpActive;
    }
}

package se.elnolia.wcdma.rbs.bem.wizard.subcontrol;

import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.phase.Phase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;

/**
 * Uninstalls all resource items phase by phase. Every phase runs for every item, with no phase
 * check, no large-transaction handling and no install report.
 */
public class UnInstallCIsPostController implements SubInstaller {

    /** Desired number of progress reports from this class */
    private int totalNumberOfProgressReports = 50;

    /** The Installer of which this class is a sub controller */
    private Installer               theInstaller = null;

    /** Our identifying name */
    private String                  theName      = null;

    /**
     * Counter to reach the correct number of progress reports
     * (should come out in the end of method when installation is ready)
     */
    private int                     myProgressReports = 0;

    /** Description of what we are currently doing */
    private String                  theDescription = "Install according to choices";

    /** Part of the Description when we are installing a specific unit */
    private final String            PREFIX_DESCRIPTION = "Currently handling ";

    private WizardCIModel           model        = null;

    private Rbs                     rbs          = null;

    private Phase[]                 unInstallationPhases = null;

    /**
     * Our constructor
     *
     * @param theInstaller
     *            The Installer of which this class is a sub controller.
     *            Use the interface for calls back to it.
     */
    public UnInstallCIsPostController(final Installer theInstaller, final WizardCIModel aModel) {
        this.theInstaller = theInstaller;
        theName = getClass().getName();
        model = aModel;

        rbs = model.getRbs();
        unInstallationPhases = rbs.getUninstallationPhases();

        /** One progress report per uninstallation phase plus five */
        totalNumberOfProgressReports = unInstallationPhases.length + 5;
        // Example: 4 phases give 9 reports: three up front and one per phase, so 2 padding reports
        // are sent at the end. Items use none of the budget.
        myProgressReports = totalNumberOfProgressReports;
    }

    /**
     * Uninstall according to the wizard choices.
     *
     * @return boolean true when completion of the uninstallation is successful
     *         or false when being interrupted
     * @throws BemException
     *             when an functional error occurs or some
     *             non-functional error e.g. null-pointer is caught and saved
     *             in a WizardException
     */
    public boolean install() throws BemException {

        theInstaller.reportProgress(theName, theDescription);
        myProgressReports--;
        // This return does not enter the try. Later interruptions return from inside the loop,
        // right after an item finishes.
        if (theInstaller.isInterrupted()) return false;
        try {
            theDescription = "Reading resources to uninstall";
            theInstaller.reportProgress(theName, theDescription);
            myProgressReports--;

            final List rIsToUninstall = rbs.getRIsToUninstall();

            theDescription = "Starting uninstallation";
            theInstaller.reportProgress(theName, theDescription);
            myProgressReports--;

            for (int i = 0; i < unInstallationPhases.length; i++) {
                final String phaseName = unInstallationPhases[i]
                    .getName();
                String validPhaseReport = removePhaseFromName(phaseName);

                theDescription = PREFIX_DESCRIPTION + validPhaseReport;
                theInstaller.reportProgress(theName, theDescription);
                myProgressReports--;
                final String saveDescription = theDescription;

                RInsLoop: for (Iterator iter = rIsToUninstall
                              .iterator(); iter.hasNext();) {
                    // Items are not checked for null here. A null entry fails on getDisplayName
                    // and is wrapped below.
                    final ResourceItem item = (ResourceItem) iter
                        .next();
                    theDescription = saveDescription + " "
                        + item.getDisplayName();
                    item.uninstall(phaseName);
                    if (theInstaller.isInterrupted()) return false;
                } // End of RInsLoop:
            } // end for i (loop over uninstallationPhases[])

        } catch (Exception e1) {
            // Every failure, BemException included, becomes a WizardException that carries the
            // phase and item description in progress.
            final WizardException we = new WizardException(
                    "Installing data on node", "", "",
                    theDescription, e1);
            throw we;
        }

        /**
         * Send the remaining dummy progress reports.
         */
        while (myProgressReports > 0) {
            theInstaller.reportProgress(theName, theDescription);
            myProgressReports--;
        }
        return true;

    }

    /* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller#getTotalNoOfProgressReports()
     */
    public int getTotalNoOfProgressReports() {
        return totalNumberOfProgressReports;
    }

    public String getTheName() {
        return theName;
    }

    public String getTheDescription() {
        return theDescription;
    }

    /**
     * Strips a trailing "Phase" for display. "CabinetPhase" becomes "Cabinet", "Phase" alone
     * becomes an empty string, and other names are unchanged. Because the name ends with "Phase",
     * lastIndexOf finds that suffix.
     */
    private String removePhaseFromName(final String phaseName) {
        String validPhaseReport = phaseName;
        if (validPhaseReport.endsWith("Phase")) {
            validPhaseReport = validPhaseReport.substring(0, validPhaseReport.lastIndexOf("Phase"));
        }
        return validPhaseReport;
    }

}

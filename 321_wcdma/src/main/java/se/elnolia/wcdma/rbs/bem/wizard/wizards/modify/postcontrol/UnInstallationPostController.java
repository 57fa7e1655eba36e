package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.postcontrol;

import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.phase.Phase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.TransactionHelper;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.model.ModifyModel;

/**
 * Uninstall counterpart of the installation controller. It runs the uninstallation phases over the
 * items to uninstall and counts every helper or Rbs notification as a progress report.
 */
public class UnInstallationPostController implements SubInstaller, Observer {

    private int totalNumberOfProgressReports = 50; // only for when no progressreports are count (result screen etc.)
    private Installer theInstaller = null;
    private String theName = null;
    private int myProgressReports = 0;

    private String theDescription = "Uninstall according to choises";
    private final String UNINSTALLING_RBS = "Uninstall - Updating RBS with chosen configuration data";

    private final String PREFIX_DESCRIPTION = "Currently handling ";

    private ModifyModel model = null;
    private Rbs rbs = null;
    private Phase[] unInstallationPhases = null;
    private final int totalExpectedProgressReports = 0;

    private int progressReportsReceived = 0;

    /**
     * C'tor
     * 
     * @param installer
     */
    public UnInstallationPostController(final Installer installer) {
        theInstaller = installer;
        theName = this.getClass().getName();

        model = ModifyModel.getInstance();
        rbs = model.getRbs();
        // The total adds 15 reports for uninstallation resources. With 2 phases and 8 config items
        // it is 2 + 8 + 6 + 15 = 31, and the countdown starts there.
        unInstallationPhases = rbs.getUninstallationPhases();

        // Must be accurate, we use it for prog ind if we are outside the state button release!push
        totalNumberOfProgressReports = unInstallationPhases.length + rbs.getAllConfigItems().keySet().size() + 6 + 15; // uninstallation
                                                                                                                       // resources

        myProgressReports = totalNumberOfProgressReports;
    }

    /**
     * Install all caches and wrappers in RBS.
     * 
     * @throws WizardException
     * @return returns true or false depending on the successes of the install
     */
    public boolean install() throws WizardException {

        // Initiate variables before install

        final String name = theName;
        theInstaller.reportProgress(name, theDescription);
        myProgressReports--;

        // Checked before large transactions or observers are set up, so returning here leaves
        // nothing to reset.
        if (theInstaller.isInterrupted()) {
            return false;
        }

        final MoHandler moHandler = rbs.getMoHandler();
        final TransactionHelper helper = TransactionHelper.getInstance(moHandler);
        // Switched back off in the finally block, which also runs on the interrupted return inside
        // the loop.
        moHandler.setUseLargeTransactions(true);
        helper.addObserver(this);
        rbs.addObserver(this);

        try {

            theDescription = "Reading resources to uninstall";
            theInstaller.reportProgress(name, theDescription);
            myProgressReports--;

            final List rIsToUnInstall = rbs.getRIsToUninstall();

            theDescription = "Starting uninstallation";
            theInstaller.reportProgress(name, theDescription);
            myProgressReports--;

            // With no items to uninstall no phase is set at all, and the closing loop supplies
            // every remaining report.
            if (rIsToUnInstall.size() > 0) {
                for (int curPhase = 0; curPhase < unInstallationPhases.length; curPhase++) {

                    boolean commit = true;
                    final String phase = unInstallationPhases[curPhase].getName();

                    // A true result skips this phase's items. A lost connection is not tolerated
                    // here; every exception leads to the rollback below.
                    commit = helper.setPhase(phase);

                    if (!commit) {

                        final String myPhase = removePhaseFromName(phase);
                        theDescription = PREFIX_DESCRIPTION + myPhase;
                        theInstaller.reportProgress(name, theDescription);
                        myProgressReports--;

                        // Kept so each item's name replaces the previous one instead of piling up.
                        final String tmpDescription = theDescription;

                        // Walk through the RI list

                        for (Iterator itr = rIsToUnInstall.iterator(); itr.hasNext();) {
                            final ResourceItem ri = (ResourceItem) itr.next();
                            theDescription = tmpDescription + " " + ri.getDisplayName();
                            ri.uninstall(phase);

                            if (theInstaller.isInterrupted()) {
                                // Returning false here does no rollback; only the finally block
                                // runs.
                                return false;
                            }
                        }

                    }

                    // Updating..
                    theDescription = UNINSTALLING_RBS;
                    // Reported once per phase, whether or not the phase committed.
                    theInstaller.reportProgress(name, theDescription);
                    myProgressReports--;

                }
            }
        } catch (Exception ex) {

            // A failed rollback is swallowed and only changes the action, and only when its action
            // is ROLLBACK_TRANSACTION. The original exception is kept as the cause.
            String errorMessage = "commit failed, rollback to previous configuration.";
            String action = "Operation failed";
            try {
                // Def config in case of errors.
                helper.rollbackAlloperations(ex);
            } catch (Exception ee) {
                // set rollback transaction
                if (ee instanceof BemException) {
                    BemException be = (BemException) ee;
                    if ("ROLLBACK_TRANSACTION".equals(be.getAction())) {
                        action = be.getAction();
                    }
                }
            }
            BemLog.exceptionRaised(errorMessage, ex);

            throw new WizardException("Installing data on node" + errorMessage, action, "", "", ex);
        } finally {

            moHandler.setUseLargeTransactions(false);

        }

        // Update ind.
        // TODO: Remove this later when we know that we have the correct number of progress reports.
        while (myProgressReports > 0) {

            // Pads to the promised total; nothing is added once the counter is at or below zero.
            theInstaller.reportProgress(name, theDescription);
            myProgressReports--;
        }

        return true;

    }

    /**
     * Retrieve the number of progress reports needed by the undersigned to finish the installation.
     * 
     * @return Number Number of progress reports needed.
     */
    public int getTotalNoOfProgressReports() {
        return totalNumberOfProgressReports;
    }

    /**
     * Getter for theName.
     * 
     * @return Name of the installer
     */
    public String getTheName() {
        return theName;
    }

    /**
     * Getter for theDescription
     * 
     * @return Returns the description of the current progress
     */
    public String getTheDescription() {
        return theDescription;
    }

    /**
     * removes <code>phase</code> from <code>name</code>
     * 
     * @param name
     * @return renamed <code>name</code>
     */
    private String removePhaseFromName(String name) {

        String myName = name;

        // Only a trailing "Phase" is cut; other names come back unchanged.
        if (name.endsWith("Phase")) {
            myName = name.substring(0, name.lastIndexOf("Phase"));
        }

        return myName;
    }

    public void update(Observable o, Object arg) {

        final String msg = (String) arg;
        progressReportsReceived++;
        myProgressReports--;

        // Unlike installation, this shows the observer's own message rather than the current
        // description.
        theInstaller.reportProgress(theName, msg);

        BemLog.log(7, "Progress: " + progressReportsReceived + " (" + totalExpectedProgressReports + ") : " + msg);

    }
}

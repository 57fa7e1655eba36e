package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.postcontrol;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.phase.Phase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.TransactionHelper;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.util.ExceptionUtil;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.model.ModifyModel;

/**
 * Runs every installation phase over the resource items to install and passes progress to the
 * Installer. It also observes the transaction helper and the Rbs, and every notification from them
 * counts as one progress report.
 */
public class InstallationPostController implements SubInstaller, Observer {

    private int totalNumberOfProgressReports = 50; // only for when no progressreports are count (result screen etc.)
    private final Installer theInstaller;
    private final String theName;
    private int myProgressReports = 0;

    private String theDescription = "Install according to choises";

    private final String INSTALLING_RBS = "Install - Updating RBS with chosen configuration data";

    private final String PREFIX_DESCRIPTION = "Currently handling ";

    private final ModifyModel model;
    private final Rbs rbs;
    private final Phase[] installationPhases;
    private final int totalExpectedProgressReports = 0;

    private int progressReportsReceived = 0;

    /**
     * C'tor
     * 
     * @param installer
     */
    public InstallationPostController(final Installer installer) {
        theInstaller = installer;
        theName = this.getClass().getName();

        model = ModifyModel.getInstance();
        rbs = model.getRbs();
        installationPhases = rbs.getInstallationPhases();

        // Must be accurate, we use it for prog ind if we are outside the state button release/push.
        // TODO what happens if this is incorrect and we do/have different things than what we expect before we finish?
        totalNumberOfProgressReports = installationPhases.length + rbs.getAllConfigItems().keySet().size() + 6;

        // Counts down from the total with every report sent, and the loop at the end pads up to
        // it. With 3 phases and 10 config items the total is 3 + 10 + 6 = 19.
        myProgressReports = totalNumberOfProgressReports;
    }

    /**
     * Install all caches and wrappers in RBS.
     * 
     * @return returns true or false depending on the successes of the install
     * @throws BemException
     */
    public boolean install() throws BemException {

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

            theDescription = "Reading resources to install";
            theInstaller.reportProgress(name, theDescription);
            myProgressReports--;

            final ArrayList RIsToInstall = rbs.getRIsToInstall();

            theDescription = "Starting installation";
            theInstaller.reportProgress(name, theDescription);
            myProgressReports--;

            // Phases run in array order.
            for (int curPhase = 0; curPhase < installationPhases.length; curPhase++) {

                boolean commit = true;
                final String phase = installationPhases[curPhase].getName();

                try {
                    // A true result skips this phase's resource items; only a false result
                    // installs them.
                    commit = helper.setPhase(phase);
                } catch (MoHandlerException e) {
                    //
                    // during NodeInterfaceNamechange, connection to node is lost
                    //
                    if (ExceptionUtil.isCausedByCorbaConnectionLost(e)) {

                        // A lost CORBA connection counts as a committed phase, so its items are
                        // skipped and the next phase runs. Any other MoHandlerException goes to
                        // the rollback below.
                        commit = true;
                        Nal.getLog().nalTrace(
                                6,
                                this.getClass(),
                                "Connection lost during commit of transaction (timing related, expected behaviour when changing nodeInterfaceName).");
                    } else {
                        throw e;
                    }
                }

                if (!commit) {

                    final String myPhase = removePhaseFromName(phase);
                    theDescription = PREFIX_DESCRIPTION + myPhase;
                    theInstaller.reportProgress(name, theDescription);
                    myProgressReports--;

                    // Kept so each item's name replaces the previous one instead of piling up.
                    final String tmpDescription = theDescription;

                    // Walk through the RI list
                    for (Iterator itr = RIsToInstall.iterator(); itr.hasNext();) {
                        final ResourceItem ri = (ResourceItem) itr.next();
                        theDescription = tmpDescription + " " + ri.getDisplayName();
                        ri.install(phase);

                        // Checked after every item. Returning false here does no rollback; only
                        // the finally block runs.
                        if (theInstaller.isInterrupted()) {
                            return false;
                        }
                    }
                }
            }

            // Updating..
            theDescription = INSTALLING_RBS;
            theInstaller.reportProgress(name, theDescription);
            myProgressReports--;

        } catch (final Exception ex) {

            // Every failure ends in a BemException that carries the original cause. A failed
            // rollback is swallowed and only changes the action, and only when its action is
            // ROLLBACK_TRANSACTION.
            final String errorMessage = "commit failed, rollback to previous configuration.";
            String action = "Operation failed";
            try {
                // Def config in case of errors.
                helper.rollbackAlloperations(ex);
            } catch (Exception ee) {
                // set rollback transaction
                if (ee instanceof BemException) {
                    final BemException be = (BemException) ee;
                    if ("ROLLBACK_TRANSACTION".equals(be.getAction())) {
                        action = be.getAction();
                    }
                }
            }

            BemLog.exceptionRaised(errorMessage, ex);

            throw new BemException("Installing data on node " + errorMessage, action, "", "", ex);
        } finally {

            moHandler.setUseLargeTransactions(false);

        }

        // Update ind.
        // TODO: Remove this later when we know that we have the correct number of progress reports.
        while (myProgressReports > 0) {

            // Tops up so the Installer gets the promised total. If more reports were sent than
            // counted, the counter is already at or below zero and nothing is added.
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
        // Fixed in the constructor; it does not change while installing.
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
    private String removePhaseFromName(final String name) {

        String myName = name;

        // Only a trailing "Phase" is cut, so "InstallPhase" gives "Install". Other names come back
        // unchanged.
        if (name.endsWith("Phase")) {
            myName = name.substring(0, name.lastIndexOf("Phase"));
        }

        return myName;
    }

    public void update(final Observable o, final Object arg) {

        // The argument must be a String. The current description is reported again rather than the
        // message, and the expected count in the log is always 0.
        final String msg = (String) arg;
        progressReportsReceived++;
        myProgressReports--;

        theInstaller.reportProgress(theName, theDescription);

        BemLog.log(7, "Progress: " + progressReportsReceived + " (" + totalExpectedProgressReports + ") : " + msg);

    }
}

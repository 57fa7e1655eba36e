package se.elnolia.wcdma.rbs.bem.wizard.subcontrol;

import java.util.ArrayList;
import java.util.Iterator;

import se.elnolia.wcdma.rbs.bem.common.config.phase.EndUseLargeTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.Phase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.StartUseLargeTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionConstants;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.mohandler.TransactionHelper;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalLog;
import se.elnolia.wcdma.rbs.bem.common.util.ExceptionUtil;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;

/**
 * Runs each installation phase of the model's Rbs over all resource items, then collects their
 * install reports. The progress budget is one report per phase plus five, and it is padded at the
 * end so the parent's bar reaches its total.
 */
public class InstallCIsPostController implements SubInstaller, ExceptionConstants {

    private final NalLog nalLog = Nal.newLog("se.elnolia.wcdma.rbs.bem");

    /** Desired number of progress reports from this class */
    private int totalNumberOfProgressReports = 50;

    /** The Installer of which this class is a sub controller */
    private Installer theInstaller = null;

    /** Our identifying name */
    private final String theName;

    /**
     * Counter to reach the correct number of progress reports
     * (should come out in the end of method when installation is ready)
     */
    private int myProgressReports = 0;

    /** Description of what we are currently doing */
    private String theDescription = "Install according to choices";

    /** Part of the Description when we are installing a specific unit */
    private final String PREFIX_DESCRIPTION = "Currently handling ";

    private final WizardCIModel model;

    private final Rbs rbs;

    private final Phase[] installationPhases;

    /**
     * Our constructor
     * 
     * @param theInstaller
     *            The Installer of which this class is a sub controller.
     *            Use the interface for calls back to it.
     */
    public InstallCIsPostController(final Installer theInstaller, final WizardCIModel aModel) {
        this.theInstaller = theInstaller;
        theName = getClass().getName();
        model = aModel;

        rbs = model.getRbs();
        // This array is read once. The progress budget and the phase loop both use it.
        installationPhases = rbs.getInstallationPhases();

        /** One progress report per installation phase plus five */
        totalNumberOfProgressReports = installationPhases.length + 5;
        // Example: 10 phases give a budget of 15. Three reports go out before the phase loop,
        // which leaves 12.
        myProgressReports = totalNumberOfProgressReports;
    }

    /**
     * Install according to the wizard choices.
     * 
     * @return boolean true when completion of the installation is successful
     *         or false when being interrupted
     * @throws BemException
     *             when an functional error occurs or some
     *             non-functional error e.g. null-pointer is caught and saved
     *             in a WizardException
     */
    public boolean install() throws BemException {

        theInstaller.reportProgress(theName, theDescription);
        myProgressReports--;

        ExceptionProperties props = new ExceptionProperties();
        props.setProperty("Wizard", model.getWizardName());

        final MoHandler moHandler = new MoHandlerImpl();
        // The large-transaction state is read from this handler before the loop changes it. The
        // loop only toggles the setting when it started off.
        TransactionHelper transactionHelper = TransactionHelper.getInstance(moHandler);

        /**
         * Remember whether large transactions were used initially.
         */
        final boolean transactionInitialState = moHandler.getUseLargeTransactions();

        // This return comes before the try, so the finally that switches off large transactions
        // does not run. A return inside the try still runs it.
        if (theInstaller.isInterrupted()) {
            return false;
        }
        try {
            theDescription = "Reading resources to install";
            theInstaller.reportProgress(theName, theDescription);
            myProgressReports--;

            final ArrayList rIsToInstall = rbs.getRIsToInstall();

            theDescription = "Starting installation";
            theInstaller.reportProgress(theName, theDescription);
            myProgressReports--;

            // Items are installed only for phases where setPhase returns false. A phase that
            // returns true is passed over with no progress report.
            for (int i = 0; i < installationPhases.length; i++) {
                final String phaseName = installationPhases[i].getName();
                boolean phaseSet;
                try {
                    phaseSet = transactionHelper.setPhase(phaseName);
                } catch (MoHandlerException e) {
                    // Only a lost CORBA connection is absorbed here. It counts as phaseSet = true,
                    // so that phase's items are skipped. Any other handler failure propagates.
                    if (!ExceptionUtil.isCausedByCorbaConnectionLost(e)) {
                        throw e;
                    }
                    // A lost connection here is expected, e.g. when nodeInterfaceName is changed
                    phaseSet = true;
                    Nal.getLog().nalTrace(6, getClass(),
                            "Connection lost during commit of transaction (timing related, expected behaviour when changing nodeInterfaceName).");
                }
                if (!phaseSet) {
                    props.setProperty("PhaseName", phaseName);
                    String validPhaseReport = installationPhases[i].getInstallDisplayName();
                    props.setProperty("PhaseReport", validPhaseReport);

                    theDescription = PREFIX_DESCRIPTION + validPhaseReport;
                    theInstaller.reportProgress(theName, theDescription);

                    /*
                     * Log Execution of a specific phase.
                     */
                    StringBuffer stringBuff = new StringBuffer(128);
                    stringBuff.append("----- Phase ");
                    // Pads single-digit phase numbers so the columns line up. Phase 3 logs as
                    // "Phase  3 of 12" and phase 10 as "Phase 10 of 12".
                    if (i < 9) {
                        stringBuff.append(' ');
                    }
                    stringBuff.append(i + 1).append(" of ").append(installationPhases.length).append(
                            " ---- ").append(phaseName).append(" ---"); //$NON-NLS-1$ //$NON-NLS-2$

                    // Dashes pad the line to column 64, and again to column 120 after the display
                    // name. A header already past either width is left as it is.
                    while (stringBuff.length() < 64) {
                        stringBuff.append('-');
                    }
                    stringBuff.append(" ").append(validPhaseReport).append(": ---"); //$NON-NLS-1$ //$NON-NLS-2$
                    while (stringBuff.length() < 120) {
                        stringBuff.append('-');
                    }
                    nalLog.nalTrace(4, getClass(), stringBuff.toString());
                    /*
                     * End of Execution of a specific phase.
                     */

                    myProgressReports--;
                    if (theInstaller.isInterrupted()) {
                        return false;
                    }

                    final String saveDescription = theDescription;

                    // Null entries are skipped and send no progress report.
                    RInsLoop: for (Iterator iter = rIsToInstall.iterator(); iter.hasNext();) {
                        final ResourceItem item = (ResourceItem) iter.next();

                        if (item != null) {
                            props.setProperty("ResourceItem  (RI)", item.getDisplayName());
                            theDescription = saveDescription + " " + item.getDisplayName();
                            // Step 0 changes only the text. The bar moves through the budgeted
                            // reports.
                            theInstaller.reportProgress(theName, theDescription, 0);
                            // Large transactions are switched on before the item installs in the
                            // start phase and off after it installs in the end phase. Both
                            // boundary phases therefore run inside large transactions.
                            if (StartUseLargeTransactionPhase.name.equals(phaseName)) {
                                // do not call setUseLargeTransactions(true); in case transactions are already large
                                if (!transactionInitialState) {
                                    moHandler.setUseLargeTransactions(true);
                                }
                            }
                            item.install(phaseName);
                            if (EndUseLargeTransactionPhase.name.equals(phaseName)) {
                                // do not call setUseLargeTransactions(false); in case transactions are initially large
                                if (!transactionInitialState) {
                                    moHandler.setUseLargeTransactions(false);
                                }
                            }
                            // Each item also takes one report from the budget. With many items the
                            // counter goes below zero and no padding is sent at the end.
                            myProgressReports--;
                            if (theInstaller.isInterrupted()) {
                                return false;
                            }
                        }
                    } // End of RInsLoop:
                    props.setProperty("ResourceItem  (RI)", "(RI loop ended)");
                }
            } // end for i (loop over installationPhases[])
            props.setProperty("PhaseName", "(Install phases loop ended)");
            props.setProperty("PhaseReport", "(Install phases loop ended)");

            // Reports are gathered only after every phase has run, in list order. Null, empty or
            // blank reports are not passed on.
            StringBuffer tempBuffer = null;

            /* Ask each RI for its end installation code and extend the installation report with that. */
            for (Iterator iter = rIsToInstall.iterator(); iter.hasNext();) {
                final ResourceItem item = (ResourceItem) iter.next();
                if (item != null) {
                    props.setProperty("ResourceItem  (RI)", item.getDisplayName());

                    // Reset buffer
                    tempBuffer = null;

                    // Receive install Report
                    tempBuffer = item.getInstallReport();

                    // Check so that it is not null and not just empty spaces.
                    if ((tempBuffer != null) && !tempBuffer.toString().trim().equals("")) {
                        theInstaller.extendInstallReport(item.getInstallReport());
                    }
                }
            } // end for iter
            props.setProperty("ResourceItem  (RI)", "(RI loop ended)");
        } catch (BemException e) {

            String theFunction = e.getTheFunction();
            if (theFunction == null) theFunction = "";

            String theAction = "Installing data on node " + theFunction;

            String theType = e.getAction();
            if (theType == null) theType = "";

            String theParameter = e.getAdditionalInfo();
            if (theParameter == null) theParameter = "";

            theDescription = theDescription + "  " + theParameter;

            // Sibling catch clauses do not see each other's throws, so this exception is not
            // wrapped again below.
            e = new WizardException(theAction, theType, "", theDescription, e);

            throw e;
        } catch (Exception e1) {
            // Any other exception, runtime ones included, is wrapped with the props gathered so
            // far. These name the phase and item in progress.
            props.setProperty("Progress", theInstaller.getReportedProgress());
            final WizardException we = new WizardException("install() failed",
                    props, e1);
            throw we;
        }
        finally {
            // always leave large transactions switched off when done
            moHandler.setUseLargeTransactions(false);
        }

        /**
         * Send the remaining dummy progress reports.
         */
        while (myProgressReports > 0) {
            // Padding keeps the total equal to getTotalNoOfProgressReports(). None is sent once
            // the counter is zero or below.
            theInstaller.reportProgress(theName, theDescription);
            myProgressReports--;
        }
        return true;

    }

    /*
     * (non-Javadoc)
     * 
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
}

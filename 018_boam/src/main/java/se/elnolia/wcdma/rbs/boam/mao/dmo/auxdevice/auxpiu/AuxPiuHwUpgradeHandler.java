/*
 * Reconfigures an auxiliary plug-in unit after its hardware has been replaced. The public entry
 * stores the new hardware product data. It then waits until auto configuration is allowed and
 * picks a specific or a generic PiuType, ordering installation of the load module files when they
 * are missing. Finally, inside one transaction, it deletes the non-started XP program, replaces
 * the started one with a new program, and retries the transaction on failure. The preparation
 * steps fill member fields that the transaction steps read, so they must run in the order
 * reconfigure uses. If the file installation fails, the handler registers as a PiuType property
 * listener, and a later "installed" callback schedules a job that runs the whole reconfiguration
 * again.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.auxpiu;

import java.util.ArrayList;

import se.elnolia.cello.managedelement.ManagedElementDataMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.swmanagement.LoadModuleMo;
import se.elnolia.cello.swmanagement.PiuTypeMo;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.cello.upgradepackage.main.interfaces.InstallRejectReason;
import se.elnolia.cello.upgradepackage.main.interfaces.PiuTypeInstallListener;
import se.elnolia.cello.upgradepackage.main.interfaces.PiuTypeInstallSupportAccess;
import se.elnolia.cello.upgradepackage.main.interfaces.PiuTypePropertyListener;
import se.elnolia.cello.upgradepackage.main.interfaces.PiuTypePropertySupportAccess;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AuxPlugInUnitMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.XpProgramMo;
import se.elnolia.wcdma.rbs.boam.mao.pnp.Job;
import se.elnolia.wcdma.rbs.boam.mao.pnp.JobScheduler;
import se.elnolia.wcdma.rbs.boam.mao.pnp.JobSchedulerListener;

/**
 * Implements PiuTypePropertyListener so that, after a failed file installation, a later manual
 * installation of the same PiuType can restart the reconfiguration through
 * loadModuleFilesInstallState.
 */
public class AuxPiuHwUpgradeHandler implements PiuTypePropertyListener {
    public static final int FIVE_SEC = 5000;

    // -- FIELDS ---------------------------------------------------
    private static int pnpPollingRate = 20000;
    /**
     * Value of getInternalAlarmStatus meaning no internal alarm is active; any other value makes
     * swPreparation cease the alarm once files are installed.
     */
    static final int NO_ALARM = 0;

    /**
     * Besides AuxPlugInUnitMo, the methods also cast this object to UpgradeableAuxPlugInUnit, so
     * the managed object passed in must implement both types or a ClassCastException follows.
     */
    private final AuxPlugInUnitMo auxPiu;
    /**
     * Set by reconfigureProgAfterHwUpgradeRetry and possibly overwritten by
     * updateHwProductInformation with the PiuType's own product data; reset does not clear it, so
     * a job-triggered rerun reuses the latest value.
     */
    private String hwProductNumber = null;
    private String hwProductRevision = null;
    private String hwProductName = null;
    /**
     * Pre-installed software identity; swPreparation calls length() on both fields, so they must
     * be non-null before reconfigure runs, and an empty string disables the generic PiuType path.
     */
    private String preInstalledSwProdNum = null;
    private String preInstalledSwProdRev = null;
    /**
     * The fields below are derived per attempt by swPreparation and findXpProgramConfiguration and
     * cleared by reset, so each reconfigure call recomputes them from the current configuration.
     */
    private LoadModuleMo newLM;
    private PiuTypeMo piuType;
    private PiuTypeMo genericPiuType;
    private XpProgramMo currentPgm;
    private ManagedObject oldPgm;

    // -- CONSTRUCTORS ---------------------------------------------
    public AuxPiuHwUpgradeHandler(ManagedObject mo) {
        // Throws ClassCastException if the given managed object is not an AuxPlugInUnitMo.
        auxPiu = (AuxPlugInUnitMo) mo;
        reset();
    }

    /**
     * Clears all per-attempt derived state and deregisters this handler from PiuType property
     * notifications, so an install callback is only acted on after swPreparation registers again
     * on a failed installation.
     */
    private void reset() {
        newLM = null;
        piuType = null;
        genericPiuType = null;
        currentPgm = null;
        oldPgm = null;
        PiuTypePropertySupportAccess.getInterface().removeAsListener(this);
    }

    /**
     * Stops reacting to PiuType install notifications; the stored product data and piuType are
     * left as they are.
     */
    public void hwMismatchCeaseReceived() {
        PiuTypePropertySupportAccess.getInterface().removeAsListener(this);
    }

    /**
     * Called by the PiuType property service. It acts only when the files are reported as
     * installed and the PiuType's local distinguished name matches, ignoring case, the piuType
     * selected in the failed attempt. The reconfiguration itself is handed to the JobScheduler
     * instead of running inside the callback.
     */
    public void loadModuleFilesInstallState(final PiuTypeMo aPiuTypeMo, final boolean anIsInstalled) {
        MessageLog.traceEnter(this.getClass(), "loadModuleFilesInstallState()<---");
        if (anIsInstalled) {
            // piuType is null after reset or when no specific PiuType was found, in which case the
            // notification is ignored.
            if (piuType != null
                    && piuType.getLocalDistinguishedName().equalsIgnoreCase(aPiuTypeMo.getLocalDistinguishedName())) {
                JobScheduler.instance().addJob(new Job(new PiuTypeManuallyLoadedJob()));
            }
        }
    }

    /**
     * Blocks until the node allows auto configuration. It fails at once, after sending an event,
     * if the unit has no SwAllocation.
     */
    private void plugAndPlayPreparation() throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "plugAndPlayPreparation()<---");
        String msg = "Plug&Play: Auto Configuration Not Allowed Yet";
        //Plug & Play Prohibit Reconfiguration - start
        ManagedObject swa = auxPiu.getSwAllocation(null);
        // A missing SwAllocation is fatal for this attempt: an event goes to the operator and
        // HwUpgradeFailedException stops reconfigure before any PiuType lookup.
        if (swa == null) {
            MessageLog.info(this.getClass(), "No SwAllocation found. An event will be sent to the operator");
            auxPiu.generateEvent2(null);
            throw new HwUpgradeFailedException("No SwAllocation found!! auxPiu:" +
                    auxPiu.getLocalDistinguishedName());
        }

        ManagedElementDataMo managedElementData = (ManagedElementDataMo) AuxPlugInUnitUpgradeHelper
                .findManagedElementDataMO();
        boolean autoConfigAllowed = managedElementData.getAutoConfigurationAllowed(null);
        if (!autoConfigAllowed) {
            MessageLog.trace(1, this.getClass(),
                    "Plug&Play: Auto Configuration not allowed, generating Alarm!!");
            // At this point piuType is always null, because reconfigure has just called reset and
            // swPreparation has not run yet.
            auxPiu.generateInternalAlarm(piuType);

            autoConfigAllowed = managedElementData.getAutoConfigurationAllowed(null);
            // Polls without any upper bound; with the default rate the flag is read again every 20
            // seconds until an operator allows auto configuration.
            while (!autoConfigAllowed) {
                MessageLog.trace(1, this.getClass(), msg);
                AuxPlugInUnitUpgradeHelper.wait(pnpPollingRate);
                autoConfigAllowed = managedElementData.getAutoConfigurationAllowed(null);
            }

            MessageLog
                    .info(this.getClass(),
                            "Plug&Play: Auto Configuration is Allowed Now, clearing the alarm and continuing the configuration.");
            // The alarm raised above is ceased only on this path, so it is never left active once
            // the loop exits.
            auxPiu.ceaseInternalAlarm(null);
        }
        //Plug & Play Prohibit Reconfiguration - end
    }

    /**
     * Chooses the PiuType for the new hardware and fills piuType, genericPiuType and newLM. Every
     * failure raises an internal alarm and throws HwUpgradeFailedException. When a specific
     * PiuType is used, it also makes sure that type's load module files are installed.
     */
    private void swPreparation() throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "swPreparation()<---");
        boolean isPiuTypesIdentical = false;
        // The PiuType the unit currently uses, read before the new one is looked up so the two can
        // be compared.
        PiuTypeMo existingPiuType = (PiuTypeMo) ((UpgradeableAuxPlugInUnit) auxPiu).getPiuType(null);

        // Find the PiuType and related modules for the new HW

        piuType = (PiuTypeMo) AuxPlugInUnitUpgradeHelper.fetchNewPiuType(auxPiu, hwProductNumber, hwProductRevision,
                null);
        if (existingPiuType == null) {
            MessageLog.trace(1, this.getClass(), "existing piuType not found");
        } else {
            MessageLog.trace(1, this.getClass(), "existing piuType: "
                    + existingPiuType.getFullDistinguishedName());
        }
        if (piuType == null) {
            MessageLog.trace(1, this.getClass(), "piuType from UCF not found");
        } else {
            MessageLog.trace(1, this.getClass(), "selected piuType: "
                    + piuType.getFullDistinguishedName());
        }

        // Identity is decided by equal full distinguished name strings, so two distinct objects
        // with the same name count as identical.
        if (existingPiuType != null && piuType != null
                && existingPiuType.getFullDistinguishedName().equals(piuType.getFullDistinguishedName())) {
            MessageLog.trace(1, this.getClass(), "selected PiuType is same as existing piuType: "
                    + existingPiuType.getFullDistinguishedName());
            isPiuTypesIdentical = true;
        }

        // Generic PiuType 
        if ((piuType == null || isPiuTypesIdentical)
                && (preInstalledSwProdNum.length() > 0 && preInstalledSwProdRev.length() > 0)) {
            genericPiuType = (PiuTypeMo) AuxPlugInUnitUpgradeHelper.fetchNewGenericPiuType(auxPiu, hwProductName,
                    null);
            if (genericPiuType != null) { //generic PiuType found, so check it
                // A generic PiuType that exists but is not in the unit's repertoire cannot be
                // used, so the attempt ends here.
                if (!AuxPlugInUnitUpgradeHelper.isGenericPiuTypeInRepertoire(genericPiuType, auxPiu, null)) {
                    auxPiu.generateInternalAlarm(genericPiuType);

                    throw new HwUpgradeFailedException("No generic piutype in repertoire for\npreInstalledSwProdNum: "
                            + preInstalledSwProdNum + "\n" + "preInstalledSwProdRev: " + preInstalledSwProdRev + ".");

                }
            }
        }

        // The specific type equals the current one and pre-installed data was given, but no
        // generic type exists. Reusing the current PiuType is then refused. If the pre-installed
        // data is empty, the identical specific type is used as is.
        if (isPiuTypesIdentical && (preInstalledSwProdNum.length() > 0 && preInstalledSwProdRev.length() > 0)
                && genericPiuType == null) {
            auxPiu.generateInternalAlarm(piuType);

            throw new HwUpgradeFailedException("Existing and selected PiuType identical and information "
                    + "about preInstalled SW exists in HwMismatchInd, but no generic PiuType found!! "
                    + "HW upgrade closed without creating new Xp Program!!" + hwProductNumber + ", " + hwProductRevision
                    + ", " + preInstalledSwProdNum + ", " + preInstalledSwProdRev + ", " + hwProductName);
        }

        // With neither a specific nor a generic PiuType there is nothing to create an XP program
        // from; the alarm is raised with a null PiuType.
        if (piuType == null && genericPiuType == null) {

            auxPiu.generateInternalAlarm(piuType);

            throw new HwUpgradeFailedException("No piuType found!! HW upgrade closed without creating new Xp Program!!"
                    + hwProductNumber + ", " + hwProductRevision);

        }

        // Only the specific path needs a repertoire and a new load module; the generic path
        // creates its program from the pre-installed software data instead.
        if (genericPiuType == null) { //Repertoire and LM are checked only when a specific piuType is used
            ManagedObject repertoire = AuxPlugInUnitUpgradeHelper.getNewRepertoire(auxPiu, piuType, null);

            if (repertoire == null) {

                auxPiu.generateInternalAlarm(piuType);

                throw new HwUpgradeFailedException(
                        "No repertoire found!! HW upgrade closed without creating new Xp Program!!PiuType:"
                                + piuType.getFullDistinguishedName());
            }

            newLM = (LoadModuleMo) AuxPlugInUnitUpgradeHelper.getNewLoadModule(piuType, repertoire, null);

            if (newLM == null) {

                auxPiu.generateInternalAlarm(piuType);

                throw new HwUpgradeFailedException(
                        "No new LM found!! HW upgrade closed without creating new Xp Program!!PiuType:"
                                + piuType.getFullDistinguishedName());
            }

            //Check if PiuType file exists, install it if not and wait for completion
            SwInstallationListener waiter = new SwInstallationListener();

            // Installation is ordered only when piuTypeInstallNeeded reports missing files. The
            // call returns immediately, and wait4PiuTypeInstallDone blocks until the listener
            // receives a confirm or a reject.
            if (piuTypeInstallNeeded()) {
                PiuTypeInstallSupportAccess.getInterface().installPiuType(piuType, waiter);
                waiter.wait4PiuTypeInstallDone();
            }

            // The state is checked again rather than trusting the listener result, because a
            // reject only marks the wait finished. If files are still missing, the handler
            // registers for property notifications before failing, so a later manual install can
            // retrigger the upgrade.
            if (piuTypeInstallNeeded()) {
                PiuTypePropertySupportAccess.getInterface().addAsListener(this);
                auxPiu.generateInternalAlarm(piuType);

                throw new HwUpgradeFailedException(auxPiu.getFullDistinguishedName()
                        + " couldn't be upgraded. installPiuType failed "
                        + "ActionResult.information :" + waiter.getFaultInformation());
            } else if (auxPiu.getInternalAlarmStatus() != NO_ALARM) {
                // Files are now installed, so any internal alarm left active is ceased here.
                auxPiu.ceaseInternalAlarm(null);
            }
        }
    }

    /**
     * Reconfigures the XP programs for the new HW, retrying the transaction up to noOfRetry times.
     *
     * @param noOfRetry
     */
    private void reconfigure(final int noOfRetry) throws MoAccessException {
        // Validates the stored product data and clears the old derived state. It then runs the
        // blocking preparations once and repeats only the transactional part. noOfRetry is the
        // total number of attempts: with 3, the first two rollbacks are logged and followed by a
        // wait, and the third throws. A value of 1 or less throws on the first failure.
        MessageLog.traceEnter(this.getClass(), "reconfigure()<---");
        // Empty hardware data makes PiuType selection meaningless, so the attempt is rejected with
        // an alarm on the unit's current PiuType; a null value here would throw
        // NullPointerException instead.
        if (hwProductNumber.length() == 0 || hwProductRevision.length() == 0) {
            // empty product data received, raise alarm and abort
            PiuTypeMo piuType = (PiuTypeMo) ((UpgradeableAuxPlugInUnit) auxPiu).getPiuType(null);
            auxPiu.generateInternalAlarm(piuType);
            throw new HwUpgradeFailedException(
                    "Invalid signal parameters from EC, hwProductNumber and/or hwProductRevision empty");
        }

        // Clear member variables in case this is a re-try.
        reset();

        plugAndPlayPreparation();

        swPreparation();

        // Find the current and old XP programs of this aux piu.
        findXpProgramConfiguration();

        // Counts down only on the three transaction failure types below; a MoAccessException ends
        // the loop at once.
        int noOfTrials = noOfRetry;
        Control txControl = null;
        while (true) {
            try {
                // A fresh transaction is created on every attempt, and both the deletion of the
                // old program and the creation of the new one use its coordinator, so they are
                // committed or rolled back together.
                txControl = TransactionServiceImpl.instance().getTransactionFactory().create(10000);
                deleteOldXpProgram(txControl.getCoordinator());
                reconfigNewPgm(txControl.getCoordinator());
                txControl.getTerminator().commit();
                MessageLog.trace(1, this.getClass(), "reconfigure() finished successfully.");
                return;
            } catch (TransactionRolledBackException e1) {
                noOfTrials--;
                if (noOfTrials <= 0) {
                    throw new HwUpgradeFailedException("Delete old XP program or delete of new failed :"
                            + e1.toString());
                } else { // retry
                    MessageLog.trace(1, this.getClass(),
                            "Failed to create/delete XP program, retrying :" + e1);
                }
            } catch (InactiveTransactionException e1) {
                noOfTrials--;
                if (noOfTrials <= 0) {
                    throw new HwUpgradeFailedException("Delete old XP program or delete of new failed :"
                            + e1.toString());
                } else { // retry
                    MessageLog.trace(1, this.getClass(),
                            "Failed to create/delete XP program, retrying :" + e1);
                }
            } catch (TransactionRequiredException e1) {
                noOfTrials--;
                if (noOfTrials <= 0) {
                    throw new HwUpgradeFailedException("Delete old XP program or delete of new failed :"
                            + e1.toString());
                } else { // retry
                    MessageLog.trace(1, this.getClass(),
                            "Failed to create/delete XP program, retrying :" + e1);
                }
            } catch (MoAccessException e) {
                // On a MoAccessException the transaction is destroyed before the exception is
                // rethrown to the caller.
                AuxPlugInUnitUpgradeHelper.destroyTX(txControl);
                throw e;
            }
            // Reached only after a retryable failure; successful commits return from inside the
            // try block.
            AuxPlugInUnitUpgradeHelper.wait(pnpPollingRate);
        }
    }

    /**
     * Stores the new HW product data and reconfigures the XP programs.
     *
     * @param hwProductNumber
     * @param hwProductRevision
     */
    public void reconfigureProgAfterHwUpgradeRetry(final String hwProductNumber, final String hwProductRevision,
            final String hwProductName, final String preInstalledSwProdNum, final String preInstalledSwProdRev,
            final int noOfRetry) throws MoAccessException {
        // Public entry point. The pre-installed values must be non-null, and hwProductNumber and
        // hwProductRevision must be non-empty, or reconfigure throws. The values are stored in
        // fields so that a job-triggered rerun can reuse them.
        MessageLog.traceEnter(this.getClass(), "reconfigureProgAfterHwUpgradeRetry() Pid:" + hwProductNumber + " , "
                + hwProductRevision + " , " + hwProductName + " , " + preInstalledSwProdNum + " , "
                + preInstalledSwProdRev + " , " + " <---");

        // Save the hwProduct parameters passed to this method
        this.hwProductRevision = hwProductRevision;
        this.hwProductNumber = hwProductNumber;
        this.hwProductName = hwProductName;
        this.preInstalledSwProdNum = preInstalledSwProdNum;
        this.preInstalledSwProdRev = preInstalledSwProdRev;

        reconfigure(noOfRetry);
    }

    /**
     * Checks whether the PiuType files still have to be installed.
     *
     * @return boolean
     * @throws MoAccessException
     */
    private boolean piuTypeInstallNeeded() throws MoAccessException {
        // Requires piuType and newLM to be set, which holds because it is only called on the
        // specific-PiuType path after both were checked. For example, a PiuType state of
        // PARTLY_INSTALLED (1) with the new LM in file state INSTALLED (1) returns false. Any
        // other state, including NOT_INSTALLED, returns true.
        MessageLog.traceEnter(this.getClass(), "piuTypeInstallNeeded()<---");
        boolean result = true;

        // LmFilesInstallState is read again on the next branch rather than stored, so the two
        // comparisons may see different values if the state changes in between.
        if (piuType.getLmFilesInstallState(null) == LmFilesInstallState.INSTALLED) {
            MessageLog.trace(1, this.getClass(), "All LMs are installed. PiuType:"
                    + piuType.getFullDistinguishedName());
            result = false;
        } else if (piuType.getLmFilesInstallState(null) == LmFilesInstallState.PARTLY_INSTALLED) {
            if (newLM.getFileState(null) == FileState.INSTALLED) {
                MessageLog.trace(1, this.getClass(), "The new LM is installed. LM:"
                        + newLM.getFullDistinguishedName());
                result = false;
            } else {
                MessageLog.trace(1, this.getClass(), "The new LM is NOT installed. LM:"
                        + newLM.getFullDistinguishedName() + ", BOAM going to order installation!!");
            }
        } else {
            MessageLog.trace(1, this.getClass(), "The new LM is NOT installed. LM:"
                    + newLM.getFullDistinguishedName() + ", BOAM going to order installation!!");
        }
        return result;
    }

    /**
     * Sorts the XP programs of the aux piu into the started one and the old one.
     *
     * @throws MoAccessException
     */
    private void findXpProgramConfiguration() throws MoAccessException {
        // Splits the unit's XP programs by start state: 1 means started and becomes currentPgm,
        // and every other value becomes oldPgm. If several programs fall into the same group, the
        // last one in list order is kept.
        MessageLog.traceEnter(this.getClass(), "findXpProgramConfiguration() for auxPiu:"
                + auxPiu.getLocalDistinguishedName());

        ArrayList xpPgmList = AuxPlugInUnitUpgradeHelper.getAllXpProgram(auxPiu);

        for (int i = 0; i < xpPgmList.size(); i++) {
            XpProgramMo xpPr = (XpProgramMo) xpPgmList.get(i);
            int state = xpPr.getStartState(null);
            if (state == 1) {
                currentPgm = xpPr;
            } else {
                oldPgm = xpPr;
            }

        }
    }

    /**
     * Deletes the non-started program within the given transaction; when there is none, the
     * transaction proceeds straight to reconfigNewPgm.
     */
    private void deleteOldXpProgram(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "deleteOldXpProgram()<---");
        if (oldPgm == null) {
            MessageLog.trace(1, this.getClass(), "There is no old XpProgram, nothing to do!");
            return; // nothing to do
        }
        MessageLog.trace(1, this.getClass(), "deleteOldXpProgram()" + oldPgm);
        oldPgm.delete(context);
    }

    /**
     * Runs inside the transaction in this order: stop the started program (start state 0), set the
     * PiuType used for the software upgrade, with generic preferred over specific, then refresh
     * the product data, create the new XP program, delete the previously started program and
     * restart the device group.
     */
    private void reconfigNewPgm(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "reconfigNewPgm()<---");
        MessageLog.trace(1, this.getClass(), "reconfigNewPgm()" + currentPgm);
        if (currentPgm != null) {
            currentPgm.setStartState(0, context);
        }
        ((UpgradeableAuxPlugInUnit) auxPiu).setPiuTypeForSwUpgrade((genericPiuType != null) ? genericPiuType : piuType,
                context);

        // Must run before program creation, because it may replace hwProductNumber and
        // hwProductRevision with the PiuType's own product data, which the new program then uses.
        updateHwProductInformation(context);

        // A generic PiuType creates the program from the pre-installed software identity; a
        // specific one creates it from the new load module found in swPreparation.
        if (genericPiuType != null) {
            AuxPlugInUnitUpgradeHelper.createHwNewXpProgram(hwProductNumber, hwProductRevision, //
                    preInstalledSwProdNum, preInstalledSwProdRev, auxPiu, context);
        } else {
            AuxPlugInUnitUpgradeHelper.createHwNewXpProgram(hwProductNumber, hwProductRevision, //
                    auxPiu, newLM, context);
        }

        if (currentPgm != null) {
            currentPgm.delete(context);
        }

        // Exceptions from the restart are caught and only logged, so they neither roll back the
        // transaction nor stop the commit in reconfigure.
        try {
            //Restart the current aux device group.
            AuxPlugInUnitUpgradeHelper.restartCurrentAuxDeviceGroup(auxPiu, context);
        } catch (Exception e) {
            //Failure here is ignored, BOAM continues as normal
            MessageLog.trace(1, this.getClass(),
                    "EC throws an exception : But BOAM must continue as normal situation");
        }
    }

    /**
     * When piuType is set, the stored hardware number and revision are replaced by the PiuType's
     * productData values. For example, a signal carrying "A"/"R1" with a PiuType whose product
     * data is "B"/"R2" creates the program with "B"/"R2". This can happen on the generic path too,
     * when the specific type matched the existing one.
     */
    private void updateHwProductInformation(final Coordinator context) throws MoAccessException {
        if (piuType != null) {
            final Struct newPidData = (Struct) piuType.getProductData(context);
            final String newPiuPNum = (String) newPidData.getValue("productNumber");
            final String newPiuPRev = (String) newPidData.getValue("productRevision");

            MessageLog.trace(1, this.getClass(),
                    "TR HN24281: Product data from PiuType used for XpProgram creation: " + newPiuPNum + " "
                            + newPiuPRev + " instead of " + hwProductNumber + " " + hwProductRevision);

            hwProductNumber = newPiuPNum;
            hwProductRevision = newPiuPRev;
        } else {
            MessageLog.trace(1, this.getClass(), "The piuType is null, preInstalled will be used");
        }
    }

    /**
     * Sets Plug&Play polling rate. For unittesting purposes only.
     *
     * @param poolingRate
     */
    public static void _setPnPPollingTime_onlyForTest(final int poolingRate) {
        // Changes the static rate, so every handler instance uses the new value for both the
        // auto-configuration polling and the transaction retry wait.
        pnpPollingRate = poolingRate;
    }

    // -- INNER CLASSES ---------------------------------------------
    /**
     * JobSchedulerListener implemementation
     */
    private class PiuTypeManuallyLoadedJob implements JobSchedulerListener {
        /**
         * @param aJob
         */
        public void execute(Job aJob) {
            // Runs the full reconfiguration again with the product data stored from the original
            // call. A MoAccessException is only logged; other exceptions propagate to the
            // scheduler.
            MessageLog
                    .info(this.getClass(), "Start to execute Upgrade Task Hw Mismatch indication "
                            + "after manual PiuType inatll for: " + "AuxPiu : "
                            + auxPiu.getLocalDistinguishedName() + "\n new HW PID: hwProductNumber="
                            + hwProductNumber + ", hwProductRevision=" + hwProductRevision);
            try {
                // Allows up to 50 transaction attempts, with the polling wait between them, after
                // the blocking preparation steps.
                reconfigure(50);
                MessageLog
                        .info(this.getClass(), "Upgrade Task Hw Mismatch indication executed succesfully for: "
                                + "AuxPiu : " + auxPiu.getLocalDistinguishedName()
                                + "\n new HW PID: hwProductNumber=" + hwProductNumber + ", hwProductRevision="
                                + hwProductRevision);
            } catch (MoAccessException e) {
                MessageLog
                        .traceError(this.getClass(),
                                "Execution of Upgrade Task Hw Mismatch indication is failed due to exception:" + e);
            }
        }
    }

    /**
     * PiuTypeInstallListener implemementation
     */
    private static class SwInstallationListener implements PiuTypeInstallListener {
        /**
         * Poll interval in milliseconds used by wait4PiuTypeInstallDone.
         */
        public static final int ONE_SEC = 1000;
        /**
         * Guards the three state fields, which the install service writes through the callbacks
         * and the waiting thread reads through isFinnished and getFaultInformation.
         */
        private Object lock = new Object();
        private boolean _isFinnished = false;
        private InstallRejectReason _faultReason = null;
        private String _faultInfo = null;

        /**
         * A confirmation clears any earlier fault data and marks the installation finished.
         */
        public void installPiuTypeConfirmed(int anInstallId) {
            MessageLog.traceEnter(this.getClass(), "installPiuTypeConfirmed()<---");
            synchronized (lock) {
                _faultReason = null;
                _faultInfo = null;
                _isFinnished = true;
            }
            MessageLog.trace(1, this.getClass(), "SW Installation completed successfully ");
        }

        /**
         * A rejection also counts as finished, so the waiter returns; swPreparation then decides
         * success by re-reading the file install state.
         */
        public void installPiuTypeRejected(int anInstallId, InstallRejectReason aRejectReason) {
            MessageLog.traceEnter(this.getClass(), "installPiuTypeRejected()<---");
            synchronized (lock) {
                _faultReason = aRejectReason;
                _faultInfo = null;
                _isFinnished = true;
            }
            MessageLog.trace(1, this.getClass(), "SW Installation rejected, reason :" + _faultReason);
        }

        /**
         * Same as the other rejection callback, but keeps the textual fault information for
         * getFaultInformation.
         */
        public void installPiuTypeRejected(int anInstallId, InstallRejectReason aRejectReason, String aFaultInfo) {
            MessageLog.traceEnter(this.getClass(), "installPiuTypeRejected()<---");
            synchronized (lock) {
                _faultReason = aRejectReason;
                _faultInfo = aFaultInfo;
                _isFinnished = true;
            }
            MessageLog.trace(1, this.getClass(), "SW Installation rejected, reason :" + _faultReason
                    + " info :" + _faultInfo);
        }

        /**
         * Joins the optional info text and the reject reason with a space. For example, info null
         * with reason R gives " R", and after a confirmation it gives " null".
         */
        public String getFaultInformation() {
            String info;
            synchronized (lock) {
                info = ((_faultInfo != null) ? _faultInfo : "") + " " + _faultReason;
            }
            return info;
        }

        private boolean isFinnished() {
            boolean finished;
            synchronized (lock) {
                finished = _isFinnished;
            }
            return finished;
        }

        /**
         * Polls the finished flag once per second with no timeout, so a listener that is never
         * called blocks the caller indefinitely. timePassed counts loop iterations, which are
         * roughly seconds.
         */
        public void wait4PiuTypeInstallDone() {
            MessageLog.traceEnter(this.getClass(), "wait4PiuTypeInstallDone()<---");
            int timePassed = 0;
            while (isFinnished() == false) {
                AuxPlugInUnitUpgradeHelper.wait(ONE_SEC);
                timePassed++;
                MessageLog.trace(1, this.getClass(),
                        "Still waiting for PiuType's file be installed!! Seconds passed:" + timePassed);
            }
            MessageLog.traceReturn(this.getClass(), "wait4PiuTypeInstallDone()--->");
        }
    }

    /**
     * PiuType lmFilesInstallState attribute values
     */
    public static class LmFilesInstallState {
        /** Files not installed */
        public static final int NOT_INSTALLED = 0;

        /** Some files not installed */
        public static final int PARTLY_INSTALLED = 1;

        /** All files installed */
        public static final int INSTALLED = 2;
    }

    /**
     * LM fileState attribute values
     */
    public static class FileState {
        /** Files not installed */
        public static final int NOT_INSTALLED = 0;

        /** Files installed */
        public static final int INSTALLED = 1;
    }
}

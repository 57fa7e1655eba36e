/*
 * Acts as the upgrade participator that the upgrade master drives through its named triggers. On
 * START it selects the registered sub-AUEs and FroDataConverters whose revision ranges match the
 * current BOAM data revision, saves that from-revision in PersistentDictionary and cleans CMo
 * data. On FINISH it rebuilds the same kind of list from the saved revision. For every trigger,
 * each selected participator appends commands to one shared list, which CommandHandler then runs.
 * The participator list is kept between triggers, so the triggers between START and FINISH work on
 * the list that START built.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.aue;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;
import se.elnolia.wcdma.rbs.boam.upfwk.command.CommandHandler;
import se.elnolia.wcdma.rbs.boam.upfwk.common.TransactionWrapper;
import se.elnolia.wcdma.rbs.boam.upfwk.data.RecoveryHandler;
import se.elnolia.wcdma.rbs.boam.upfwk.database.DbAccessException;
import se.elnolia.wcdma.rbs.boam.upfwk.frodata.PersistentDictionary;
import se.elnolia.wcdma.rbs.boam.upfwk.frodata.TablePrinter;

public class BoamAue implements UpgradeParticipator {

    /**
     * Class used as the log source for every trace in this class.
     */
    private static final Class SELF = BoamAue.class;
    /**
     * Tried in order by getBoamDataRev, and the first class that loads and answers supplies the
     * revision.
     */
    private static final String[] BOAM_MAIN_CLASSNAMES = {"se.elnolia.wcdma.rbs.boam.main.BoamMain",
            "se.elnolia.wcdma.rbs.boam.mao.bcm.BoamMain"};
    private static final String PARTICIPATOR_NAME = "BoamAue";

    /**
     * PersistentDictionary key that carries the pre-restart from-revision over to the FINISH
     * trigger.
     */
    public static final String UPGRADE_FROM_VERSION = "boam_upgrade_from_version";

    private final BoamAueMgr boamAueMgr;
    /**
     * Holds both sub-AUEs and FroDataConverters, all cast to BoamUpgradeParticipator on dispatch,
     * and their order here is the order in which they add commands.
     */
    private final List upgradeParticipators = new LinkedList();

    public BoamAue(BoamAueMgr boamAueMgr) {
        MessageLog.traceEnter(SELF, "BoamAue()");
        this.boamAueMgr = boamAueMgr;
    }

    /**
     * Dispatches the received trigger to all selected sub-AUEs and FroDataConverters and executes
     * the commands they collect. The participator list is built on START and FINISH.
     */
    @Override
    public void triggerIndicated(UpgradeMaster req, String requestedTriggerName) {
        MessageLog.info(SELF, " triggerIndicated()" + ", Trigger " + requestedTriggerName + " received");

        // On START the pre-dump happens before the list is built, and CMo data is cleaned only
        // after selection, just before dispatch.
        try {
            if (requestedTriggerName.equals("START")) {
                checkIfFroDumpDataNeeded("fro_data_dump_pre.xml");
                initiateAueListPreRestart();
                cleanCMoData();
            } else if (requestedTriggerName.equals("FINISH")) {
                initiateAueListPostRestart();
                checkIfFroDumpDataNeeded("fro_data_dump_post.xml");
            }

            // A fresh command list for each trigger; nothing runs until every participator has
            // been asked, and then all commands run together.
            List commands = new ArrayList();
            Iterator auIter = upgradeParticipators.iterator();
            while (auIter.hasNext()) {
                BoamUpgradeParticipator next = (BoamUpgradeParticipator) auIter.next();
                if (requestedTriggerName.equals("START")) {
                    next.triggerStart(commands);
                } else if (requestedTriggerName.equals("RBSINITIATE")) {
                    next.triggerRbsInitiate(commands);
                } else if (requestedTriggerName.equals("INITIATE")) {
                    next.triggerInitiate(commands);
                } else if (requestedTriggerName.equals("SOFT_LOCK")) {
                    next.triggerSoftLock(commands);
                } else if (requestedTriggerName.equals("PRELOAD")) {
                    next.triggerPreload(commands);
                } else if (requestedTriggerName.equals("BOAM_SOAM_CONVERT")) {
                    next.triggerBoamSoamConvert(commands);
                } else if (requestedTriggerName.equals("CONVERT")
                        || requestedTriggerName.equals("RBS_CONVERT")) {
                    next.triggerConvert(commands);
                } else if (requestedTriggerName.equals("SUBRACK_TYPE")) {
                    next.triggerSubrackType(commands);
                } else if (requestedTriggerName.equals("EXECUTE")) {
                    next.triggerExecute(commands);
                } else if (requestedTriggerName.equals("FINISH")) {
                    next.triggerFinish(commands);
                } else if (requestedTriggerName.equals("RBS_FINISH")
                        || requestedTriggerName.equals("RBS_FINNISH")) {
                    next.triggerRbsFinish(commands);
                } else if (requestedTriggerName.equals("CONFIRMED")) {
                    next.triggerConfirmed(commands);
                } else {
                    // Any unrecognised trigger is handed to every participator together with its
                    // name.
                    next.handleOtherTrigger(requestedTriggerName, commands);
                }
            }
            CommandHandler.executeTheTasks(this, requestedTriggerName, req, commands);
        } catch (Exception ex) {
            MessageLog.traceError(SELF, "triggerIndicated(), Error!! " + "Operation failed due to Exception: ", ex);
            req.triggerConfirmed(this, requestedTriggerName, false);
        }
    }

    private void checkIfFroDumpDataNeeded(String fName) {
        try {
            // The marker file is deleted after a successful dump, so the FINISH dump happens only
            // if the marker exists again by then. Any Throwable is swallowed, so a failed dump
            // never fails the trigger.
            File dumpNeeded = new File("/c/fro_data_dump_needed");
            if (dumpNeeded.exists()) {
                TablePrinter froTablePrinter = new TablePrinter();
                froTablePrinter.setPrintToFile("/c/" + fName);
                froTablePrinter.printAllFroTables();
                froTablePrinter.close();
                dumpNeeded.delete();
            }
        } catch (Throwable t) {
            MessageLog.info(SELF, " checkIfFroDumpDataNeeded()" + ", Couldn't do check/dump!!: " + t);
        }
    }

    /**
     * Selects all applicable AUEs and FroDataConverters for the upgrade and stores them in the
     * internal list.
     * 
     * @throws DbAccessException
     */
    private void initiateAueListPreRestart() throws DbAccessException {
        final int targetBoamDataRev = CurrentUpgrade.getTargetBoamDataRev();
        final int fromBoamDataRev = getBoamDataRev();
        MessageLog.info(SELF, "Before restart; upgrading " + "from version <" + fromBoamDataRev + "> to <"
                + targetBoamDataRev + ">");
        // Clearing first means a repeated START does not add the same participators twice.
        upgradeParticipators.clear();
        initiateFroDCList(fromBoamDataRev, targetBoamDataRev);
        initiateAueList(fromBoamDataRev);
        // Written only after selection succeeded, and initiateAueListPostRestart reads it back on
        // FINISH.
        PersistentDictionary.instance().put(UPGRADE_FROM_VERSION, fromBoamDataRev);
        if (upgradeParticipators.isEmpty()) {
            printListOfAvailableAues();
            MessageLog.info(SELF, "initiateAueListPreRestart(), nothing to do, the sub-AUE list is empty");
        }
    }

    private void initiateAueListPostRestart() throws DbAccessException {

        final int targetBoamDataRev = CurrentUpgrade.getTargetBoamDataRev();
        final int toBoamDataRev = getBoamDataRev();
        MessageLog.trace(3, SELF, "After restart; to-version is <" + toBoamDataRev + ">");

        // A mismatch is only traced, and the list is still built against the target revision.
        if (toBoamDataRev != targetBoamDataRev) {
            MessageLog.trace(3, SELF, "target version <" + targetBoamDataRev
                    + "> differs from to-version!!");
        }

        upgradeParticipators.clear();
        try {
            // Falls back to 0 when the key is missing. Any failure in this block is rethrown as
            // RuntimeException, which triggerIndicated turns into a failed confirmation.
            final int fromVersion = PersistentDictionary.instance()
                .getInt(UPGRADE_FROM_VERSION, 0);
            MessageLog.info(SELF, "After restart; upgrading " + "from version <" + fromVersion + "> to <"
                    + targetBoamDataRev + ">");
            // AUEs are added before converters here, the reverse of the pre-restart order, so
            // command order differs between the two phases.
            initiateAueList(fromVersion);
            initiateFroDCList(fromVersion, targetBoamDataRev);
        } catch (Throwable e) {
            MessageLog.info(SELF, "Could not read From-revision from database. "
                    + "Apparently the BOAM AUE was not executed " + "in the pre-restart phase. Check the UCF file!!");
            throw new RuntimeException(e);
        }

        if (upgradeParticipators.isEmpty()) {
            printListOfAvailableAues();
            MessageLog.info(SELF, "initiateAueListPostRestart()," + " nothing to do, the sub-AUE list is empty.");
        }
    }

    /**
     * Adds all AUEs that are applicable to the given rev to the internal list.
     * 
     * @param rev
     *            the current revision
     */
    private void initiateAueList(int rev) {
        List allAues = AueRepository.instance().getAllAues();
        for (Iterator it = allAues.iterator(); it.hasNext();) {
            BoamUpgradeParticipator aue = (BoamUpgradeParticipator) it.next();
            // Half-open range: with low 100 and high 200, rev 100 and 199 are selected but rev 200
            // is not.
            if ((aue.getLowVersion() <= rev) && (rev < aue.getHighVersion())) {
                upgradeParticipators.add(aue);
            }
        }
    }

    /**
     * Adds all FroDataConverters that are applicable to the given rev to the internal list.
     * 
     * @param fromRev
     *            the from revision
     * @param toRev
     *            the to revision
     */
    private void initiateFroDCList(int fromRev, int toRev) {
        List allFroDataConverters = AueRepository.instance().getAllFroDataConverters();
        for (Iterator it = allFroDataConverters.iterator(); it.hasNext();) {
            FroDataConverter element = (FroDataConverter) it.next();
            // Beyond the half-open from-range, the converter's high version must not exceed toRev.
            // With low 100, high 200, fromRev 150 and toRev 180, it is skipped because 200 > 180.
            if ((element.getLowVersion() <= fromRev) && (fromRev < element.getHighVersion())
                    && (element.getHighVersion() <= toRev)) {
                upgradeParticipators.add(element);
            }
        }
    }

    /**
     * Gets the boam data revision upgrading to from the the BOAM MAIN. If having set the revision
     * with the xxxForTest method, return that revision instead.
     * 
     * @return the boamRev value
     */
    private int getBoamDataRev() {
        MessageLog.traceEnter(SELF, "getBoamRev()");

        // A test override, when set, takes precedence over asking BoamMain.
        if (boamAueMgr.getBoamDataRevForTest() != null) {
            int result = boamAueMgr.getBoamDataRevForTest().intValue();
            MessageLog.trace(3, SELF, "using previously set BOAM_DATA_REV: " + result);
            return result;
        }

        MessageLog.trace(3, SELF, "retrieving BOAM_DATA_REV from BoamMain");
        for (int i = 0; i < BOAM_MAIN_CLASSNAMES.length; i++) {
            try {
                // Reflection requires the class to have an accessible no-argument constructor and
                // a public getBoamDataRev returning an Integer, or the general catch below logs an
                // error and moves on.
                final Class clazz = Class.forName(BOAM_MAIN_CLASSNAMES[i]);
                final Object instance = clazz.newInstance();
                final Method method = clazz.getMethod("getBoamDataRev");
                final int result = ((Integer) method.invoke(instance)).intValue();
                MessageLog.trace(3, SELF, BOAM_MAIN_CLASSNAMES[i] + ".getBoamDataRev() = " + result);
                return result;
            } catch (ClassNotFoundException ex) {
                MessageLog.trace(3, SELF, "class not found: " + BOAM_MAIN_CLASSNAMES[i]);
            } catch (Exception ex) {
                MessageLog.traceError(SELF, "Exception when retrieving BOAM_DATA_REV", ex);
            }
        }

        MessageLog.info(SELF, "Could not retrieve BOAM_DATA_REV!! Returning 0");
        // With 0, only participators whose low version is at most 0 can be selected.
        return 0;
    }

    /**
     * Prints a list of all available AUEs and fDCs.
     */
    private void printListOfAvailableAues() {
        MessageLog.info(SELF, "Available sub-AUEs and FroDataConverters:");
        List allAues = AueRepository.instance().getAllAues();
        for (Iterator it = allAues.iterator(); it.hasNext();) {
            BoamUpgradeParticipator element = (BoamUpgradeParticipator) it.next();
            MessageLog.info(SELF, "AUE " + element.getClass().getName() + ", " + "revision low: "
                    + element.getLowVersion() + ", " + "revision high: " + element.getHighVersion());
        }
        List allFroDataConverters = AueRepository.instance().getAllFroDataConverters();
        for (Iterator it = allFroDataConverters.iterator(); it.hasNext();) {
            FroDataConverter element = (FroDataConverter) it.next();
            MessageLog.info(SELF, "FroDataConverter " + element.getClass().getName() + ", " + "revision low: "
                    + element.getLowVersion() + ", " + "revision high: " + element.getHighVersion());
        }
    }

    /**
     * Remove all data created by control function units.
     */
    private void cleanCMoData() {
        MessageLog.traceEnter(SELF, "cleanCMoData()");
        TransactionWrapper tw = null;
        try {
            // The constructor may throw TransactionRolledBackException, which is what the first
            // catch reports as failure to create the transaction.
            tw = new TransactionWrapper();
            RecoveryHandler.cleanCMoData(tw.getCoordinator());
            tw.commit();
        } catch (TransactionRolledBackException ex) {
            MessageLog.traceError(SELF, "Failed to create transaction!!," + " CMoData cannot be cleaned.", ex);
        } catch (InactiveTransactionException ex) {
            try {
                if (tw != null) {
                    tw.rollback();
                    MessageLog.trace(3, SELF, "Transaction rolled" + " back: " + tw.getID());
                }
            } catch (InactiveTransactionException ex1) {
                MessageLog.traceError(SELF, "Failed to rollback transaction: " + tw.getID(), ex1);
            }
        } catch (TransactionRequiredException ex) {
            MessageLog.traceError(SELF, "Failed to clean CMoData!!", ex);
        }
    }

    /**
     * Returns the name of the participator.
     */
    @Override
    public String participatorName() {
        // Constant name reported to the upgrade master, independent of which participators are
        // selected.
        return PARTICIPATOR_NAME;
    }
}

package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import enea.ose.system.InSignal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroStateObserver;
import se.elnolia.wcdma.rbs.boam.common.PlugAndPlayObserver;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcEulProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulEDchCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulEDchDeletedIndS;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;
import se.elnolia.wcdma.rbs.boam.pms.impl.CounterGroup;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScannerAgent;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;
import se.elnolia.wcdma.rbs.boam.pms.impl.PredefinedScannerMgr;

/**
 * This class is a singleton construct which acts as a factory for EDchResourcesMo instances. This
 * class is currently also a plug and play receiver.
 */
public class EDchResourcesMoFactory implements MoFactory, PlugAndPlayObserver, FroStateObserver {
    public static final int CLIENT_ID = 0;

    public static final int CM_OPERATION_OK = 0;

    /**
     * The single instance of this class.
     */
    private static EDchResourcesMoFactory instance = null;

    private final List counterList = new ArrayList();

    /**
     * Hold all the EDchResourcesMo.
     */
    private final HashMap edchResList = new HashMap(6);

    /**
     * Filled lazily by plugAndPlayInd through loadClass; null until the first signal arrives.
     */
    static Class lrsEulEDchCreatedIndSClass;

    static Class lrsEulEDchDeletedIndSClass;

    /**
     * Registers the factory under "EDchResources" before the counters and the predefined scanner
     * are set up. The constructor runs only through instance(), once per cleared instance.
     */
    private EDchResourcesMoFactory() {
        MessageLog.traceEnter(getClass(), "constructor");
        MoFactoryMgr.instance().register(this, getMoTypeName());
        ChcEulProxy.instance().registerForPlugAndPLayInd(null, this, -19L);
        ChcEulProxy.instance().registerForStatePropagation(null, this);
        setupCounters();
        setupRbsPredefScanner();
    }

    /**
     * Returns the single instance of this class, creating it if needed.
     * 
     * @return EDchResourcesMoFactory
     */
    public static synchronized EDchResourcesMoFactory instance() {
        if (instance == null) {
            instance = new EDchResourcesMoFactory();
        }
        return instance;
    }

    /**
     * Looks up a EDchResourcesMo in the list
     * 
     * @param carrierId
     *            the carrier froId
     * 
     * @return ManagedObject
     */
    public ManagedObject lookUpEDchResMo(final int carrierId) {
        // Returns null when no MO exists for this carrier froId.
        return (ManagedObject) edchResList.get(new Integer(carrierId));
    }

    /**
     * @return EDchResources
     */
    public String getMoTypeName() {
        return "EDchResources";
    }

    /**
     * Standard method for creating all MO classes. Always refuses, since creation and deletion are
     * relying on the arrival of plug and play signals.
     * 
     * @exception MoCanNotBeCreatedException
     *                always
     */
    public ManagedObject createMo(final ManagedObject parentMo, final AttrList attrList,
            final String moName, final ManagedObject mo, final Coordinator coordinator)
            throws MoAccessException {

        MessageLog.traceEnter(getClass(), "createMo()");

        /*
         * Refused since MO is created in relation to plug and play signals.
         */
        throw new MoCanNotBeCreatedException(getMoTypeName());
    }

    /**
     * Recovery of a stored MO; nothing is recovered.
     * 
     * @return always null
     * @param moData
     *            recovered data
     * @exception MoNameAlreadyTakenException
     */
    public ManagedObject recoverMo(final MoData moData) throws MoNameAlreadyTakenException {
        MessageLog.traceEnter(getClass(), "recoverMo()");
        return null;
    }

    /**
     * This method is called when a plug and play message is received. The possible signals are
     * LrsEulEDchCreatedInd or LrsEulEDchDeletedInd.
     * 
     * @param pnpIndSig
     *            the received plug and play signal
     */
    public void plugAndPlayInd(final InSignal pnpIndSig) {
        MessageLog.traceEnter(getClass(), "plugAndPlayInd()");

        // A null signal is logged and ignored.
        if (pnpIndSig == null) {
            MessageLog.traceError(getClass(), "The received signal is null!!");
            return;
        }

        // Signals are matched by class name, not with instanceof, so a subclass of either
        // indication type falls through to the error branch. Each signal class is loaded once on
        // first use and kept in its static field.
        if (pnpIndSig.getClass().getName().equals(
                (lrsEulEDchCreatedIndSClass == null ? (lrsEulEDchCreatedIndSClass = loadClass("se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulEDchCreatedIndS"))
                        : lrsEulEDchCreatedIndSClass).getName())) {
            createInd(pnpIndSig);
        } else if (pnpIndSig.getClass().getName().equals(
                (lrsEulEDchDeletedIndSClass == null ? (lrsEulEDchDeletedIndSClass = loadClass("se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulEDchDeletedIndS"))
                        : lrsEulEDchDeletedIndSClass).getName())) {
            deleteInd(pnpIndSig);
        } else {
            // Any other signal type is logged and dropped without changing the MO list.
            MessageLog.traceError(getClass(), "unexpected signal is received!!"
                    + " recSig:" + pnpIndSig.getClass().getName());
        }
    }

    /**
     * Method that is called when the LrsEulEDchCreatedInd message is received.
     * 
     * @param createInd
     *            the received signal
     */
    public synchronized void createInd(final InSignal createInd) {
        MessageLog.traceEnter(getClass(), "createInd()");
        ManagedObject edchResMo = null;
        final LrsEulEDchCreatedIndS indicationSig = (LrsEulEDchCreatedIndS) createInd;

        try {
            edchResMo = EDchResourcesMoImpl.createEDchResources(indicationSig);
            final Integer froId = new Integer(indicationSig.cellCarrierFroId);
            // Keyed by cell carrier froId; a second create for the same froId replaces the map
            // entry. Nothing is stored when creation throws.
            edchResList.put(froId, edchResMo);
        } catch (final Throwable e) {
            MessageLog.traceError(getClass(), "Mo couldn't be created, froId: "
                    + indicationSig.cellCarrierFroId, e);
        }
    }

    /**
     * This method is called when the LrsEulEDchDeletedInd message is received.
     * 
     * @param deleteInd
     *            the received signal
     */
    public synchronized void deleteInd(final InSignal deleteInd) {
        MessageLog.traceEnter(getClass(), "deleteInd()");
        final LrsEulEDchDeletedIndS indicationSig = (LrsEulEDchDeletedIndS) deleteInd;

        try {
            deleteEDchResources(indicationSig.cellCarrierFroId);
        } catch (final Throwable e) {
            MessageLog.traceError(getClass(), "Mo couldn't be deleted, froId: "
                    + indicationSig.cellCarrierFroId, e);
        }
    }

    /**
     * This method deletes the EDchResourcesMo instance related to the corresponding carrier froId.
     * 
     * @param carrierFroId
     *            the carrier froId
     * @exception MoAccessException
     */
    private void deleteEDchResources(final int carrierFroId) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "deleteEDchResources()");
        final Integer key = new Integer(carrierFroId);
        final EDchResourcesMoImpl edchResourcesMoImpl = (EDchResourcesMoImpl) edchResList.get(key);

        // sysDelete runs before remove, so if it throws, the entry stays in the map and a later
        // delete for the same froId finds it again.
        if (edchResourcesMoImpl != null) {
            edchResourcesMoImpl.sysDelete(null);
            edchResList.remove(key);
        } else {
            // A delete for an unknown froId ends up here and is only logged by deleteInd.
            throw new MoNotFoundException(
                    "Couldn't find EDchResourcesMo related to carrier froId:" + carrierFroId);
        }
    }

    /**
     * Method called when the CHMI service is available.
     * 
     * @param proxyName
     *            the CHMI object representing the service
     */
    public void serviceAvailable(final String proxyName) {
        // Nothing is created here; EDchResources MOs appear only through LrsEulEDchCreatedInd.
        MessageLog.traceEnter(getClass(), "serviceAvailable()" + proxyName);

    }

    /**
     * This method is called when the resource layer service is lost.
     * 
     * @param proxyName
     *            the object representing the CHMI service
     */
    public void serviceRemoved(final String proxyName) {
        MessageLog.traceEnter(getClass(), "serviceRemoved()" + proxyName);

        try {
            // Losing the service removes every MO; a failure is logged and not rethrown.
            deleteAll();
        } catch (final Throwable t) {
            MessageLog.traceError(getClass(),
                    "EDchResourcesMo could not be deleted when res. layer service lost " + t);
        }
    }

    /**
     * Defines all the counters and their corresponding counter groups.
     */
    private void setupCounters() {
        // Each counter joins the group created most recently above it; counters given null belong
        // to no group.
        CounterGroup groupObj;
        try {

            counterList.add(new Counter("pmTotRateGrantedEul", 61, null));

            groupObj = new CounterGroup("pmsActiveIntervalGroup");

            counterList.add(new Counter("pmGrantReductionReasonEul", 9, groupObj));
            counterList.add(new Counter("pmWaitingTimeEul", 29, groupObj));

            counterList.add(new Counter("pmNoActive2msIntervalsEul", 1, groupObj));

            counterList.add(new Counter("pmNoActive10msIntervalsEulTti10", 1, groupObj));

            counterList.add(new Counter("pmNoActive2msIntervalsEulTti2", 1, groupObj));

            groupObj = new CounterGroup("pmsActiveFrameGroup");

            counterList.add(new Counter("pmNoActive10msFramesEul", 1, groupObj));
            counterList.add(new Counter("pmNoActive2msFramesEul", 1, groupObj));

            counterList.add(new Counter("pmCommonChPowerEul", 41, null));

            groupObj = new CounterGroup("pmsEulSchedRotCoverage");

            counterList.add(new Counter("pmTotalRotCoverage", 51, groupObj));
            counterList.add(new Counter("pmDynRotCoverage", 51, groupObj));

            counterList.add(new Counter("pmOwnUuLoad", 51, null));

            counterList.add(new Counter("pmNoAllowedEul", 1, null));

            counterList.add(new Counter("pmNoUlUuLoadLimitEul", 1, null));

            counterList.add(new Counter("pmNoiseFloor", 56, null));

            groupObj = new CounterGroup("pmsEulNumSchUsr");

            counterList.add(new Counter("pmNoSchEdchEul", 21, groupObj));

            counterList.add(new Counter("pmCapacityAllocAttServEDchUsers", 1, null));

            counterList.add(new Counter("pmCapacityServEDchUsers", 11, null));

            counterList.add(new Counter("pmCapacityAllocRejServEDchUsers", 1, null));

            groupObj = new CounterGroup("capacityNumServEDchUsers");
            counterList.add(new Counter("pmSumCapacityServEDchUsers", 1, groupObj));

            counterList.add(new Counter("pmSumSqrCapacityServEDchUsers", 1, groupObj));

            counterList.add(new Counter("pmSamplesCapacityServEDchUsers", 1, groupObj));

            groupObj = new CounterGroup("pmsSumNackedBitsCellEul");
            counterList.add(new Counter("pmSumNackedBitsCellEulTti10", 1, groupObj));

            counterList.add(new Counter("pmSumNackedBitsCellEulTti2", 1, groupObj));

            groupObj = new CounterGroup("pmsSumAckedBitsCellEul");
            counterList.add(new Counter("pmSumAckedBitsCellEulTti10", 1, groupObj));

            counterList.add(new Counter("pmSumAckedBitsCellEulTti2", 1, groupObj));

            groupObj = new CounterGroup("pmsLedchmaxedch");
            counterList
                    .add(new Counter("pmLMaxEDch", 50, groupObj));

            counterList
                    .add(new Counter("pmLEDchTot", 50, groupObj));

            counterList.add(new Counter("pmLDch", 50, groupObj));

            counterList
                    .add(new Counter("pmLOther", 50, groupObj));

            // If any step throws PmsException, the counters added before it stay in counterList
            // and getCounter still returns them.
            new MoScannerAgent(getMoTypeName(), counterList);
        } catch (final PmsException pmse) {
            MessageLog.traceError(getClass(), "setupCounter(): Setup counters failed!!", pmse);
        }
    }

    /**
     * this method is only for test purpose.
     */
    public static synchronized void _setupCounter_onlyForTest() {
        // Only the MoFactoryMgr registration and the singleton are reset; the next instance() call
        // runs the constructor again and repeats every registration.
        if (instance != null) {
            MoFactoryMgr.instance().deregister(instance.getMoTypeName());
            instance = null;
        }
    }

    /**
     * This method deletes all the EDchResourcesMo instances. This method is called when the
     * resource layer service is lost.
     * 
     * @exception MoAccessException
     */
    private synchronized void deleteAll() throws MoAccessException {
        MessageLog.traceEnter(getClass(), "deleteAll()");
        // values() is a live view of the map, so the map is cleared only after the loop; removing
        // entries while iterating would make the iterator throw ConcurrentModificationException.
        final Collection set = edchResList.values();

        for (final Iterator objs = set.iterator(); objs.hasNext();) {

            final EDchResourcesMoImpl edchResourceMoImpl = (EDchResourcesMoImpl) objs.next();
            // If one sysDelete throws, the loop stops before clear, so the map keeps every entry
            // and the exception reaches serviceRemoved.
            edchResourceMoImpl.sysDelete(null);
        }
        edchResList.clear();
    }

    /**
     * Returns the currently set up counters.
     */
    public Counter[] getCounter() {
        // Returns a fresh array in the order the counters were added; it is empty if setup failed
        // before the first add.
        return (Counter[]) counterList.toArray(new Counter[counterList.size()]);
    }

    /**
     * Sets up the predefined RBS scanner for the primary statistics.
     */
    private void setupRbsPredefScanner() {
        MessageLog.traceEnter(getClass(), "setupRbsPredefScanner()");
        final String[] classnames = { getMoTypeName(), };

        // Every name here must match a counter defined in setupCounters for the same MO type.
        final String counterArray[][] = {
                { "pmCapacityAllocAttServEDchUsers", "pmCapacityAllocRejServEDchUsers",
                        "pmSumCapacityServEDchUsers", "pmSamplesCapacityServEDchUsers" }, };

        PredefinedScannerMgr.instance().createPredefinedScanner("PREDEF.PRIMARY.STATS", classnames,
                counterArray, 5);
    }

    /**
     * Loads a class by name for the signal type checks.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException e) {
            // A missing signal class surfaces as an Error carrying the original
            // ClassNotFoundException as its cause, so the catch clauses for checked exceptions do
            // not absorb it.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}

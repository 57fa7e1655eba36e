package se.elnolia.wcdma.rbs.boam.mao.rmo.links;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;
import se.elnolia.wcdma.rbs.boam.pms.impl.CounterGroup;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScannerAgent;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;

public class RadioLinksMoFactory implements MoFactory {

    private static RadioLinksMoFactory instance = null;

    /**
     * Represents the list of PMS counters created per instance.
     */
    private final List counterList = new ArrayList();

    /**
     * Constructor for RadioLinksMoFactory
     */
    private RadioLinksMoFactory() {
        // Registration with MoFactoryMgr happens before the counters are set up, so the factory is
        // registered even if counter setup fails.
        MessageLog.traceEnter(getClass(), "constructor");
        // The registered type name must stay "RadioLinks", matching RadioLinksMoImpl.getType() and
        // the MoScannerAgent name in setupPmsCounters.
        MoFactoryMgr.instance().register(this, getMoTypeName());
        setupPmsCounters();
    }

    /**
     * Method for obtaining RadioLinksMoFactory instance
     * 
     * @return RadioLinksMoFactory
     */
    public static synchronized RadioLinksMoFactory instance() {
        // Lazy singleton. The synchronized method ensures only one factory registers with
        // MoFactoryMgr and builds the counter list.
        if (instance == null) {
            instance = new RadioLinksMoFactory();
        }
        return instance;
    }

    /**
     * Method to create the managed object.
     * 
     * @param parent
     *            The parent of the managed object.
     * @param attributes
     *            The attributes of the managed object.
     * @param identity
     *            The identity of the managed object.
     * @param source
     *            The source of the managed object.
     * @param txContext
     *            The transaction of the managed object.
     * @return obj The managed object.
     */
    public ManagedObject createMo(final ManagedObject parent, final AttrList attributes,
            final String identity, final ManagedObject source, final Coordinator txContext)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "createMo()");
        // The MO name is taken from this factory's type name, not from the attributes.
        return new RadioLinksMoImpl(parent, getMoTypeName(), identity, txContext,
                attributes, source);
    }

    /**
     * Method to recover the managed object.
     * 
     * @param recoveredData
     *            The data of the managed object to be recovered.
     * @return obj The recoverd managed object.
     * @exception MoNameAlreadyTakenException
     */
    public ManagedObject recoverMo(final MoData recoveredData) throws MoNameAlreadyTakenException {
        MessageLog.traceEnter(getClass(), "recoverMo()");
        // Recovery skips the parent check and attribute setup of the normal constructor; the MO's
        // state comes from the recovered data.
        return new RadioLinksMoImpl(recoveredData);
    }

    /**
     * Method to get the type of the managed object.
     * 
     * @return String The type of the Mo.
     */
    public String getMoTypeName() {
        return "RadioLinks";
    }

    /**
     * Returns a fresh array on each call, so callers cannot change the factory's list through it.
     * It is empty or partial if setupPmsCounters failed.
     */
    public Counter[] getPmsCounterList() {
        return (Counter[]) counterList.toArray(new Counter[counterList.size()]);
    }

    /**
     * Method to set up PMS counters
     */
    private void setupPmsCounters() {
        // Each RadioLinksMoImpl reads these counters by name through its scanner. A counter
        // renamed here must also be renamed in the matching getter, or that getter's lookup will
        // no longer match.
        MessageLog.traceEnter(getClass(), "setupPmsCounters()");
        try {
            CounterGroup cntGrp = new CounterGroup("RlsPmMeasCodepower");
            Counter cnt = new Counter("pmDpchCodePowerSf4", 38, cntGrp);
            counterList.add(cnt);

            cnt = new Counter("pmDpchCodePowerSf8", 38, cntGrp);
            counterList.add(cnt);

            cnt = new Counter("pmDpchCodePowerSf16", 38, cntGrp);
            counterList.add(cnt);

            cnt = new Counter("pmDpchCodePowerSf32", 38, cntGrp);
            counterList.add(cnt);

            cnt = new Counter("pmDpchCodePowerSf64", 38, cntGrp);
            counterList.add(cnt);

            cnt = new Counter("pmDpchCodePowerSf128", 38, cntGrp);
            counterList.add(cnt);

            cnt = new Counter("pmDpchCodePowerSf256", 38, cntGrp);
            counterList.add(cnt);

            cnt = new Counter("pmFDpchCodePower", 38, cntGrp);
            counterList.add(cnt);

            cntGrp = new CounterGroup("RlsPmMeasSir");
            cnt = new Counter("pmAverageSir", 38, cntGrp);
            counterList.add(cnt);

            cnt = new Counter("pmAverageSirError", 42, cntGrp);
            counterList.add(cnt);

            // Counters built with a null group belong to no CounterGroup.
            cnt = new Counter("pmOutOfSynch", 50, null);
            counterList.add(cnt);

            cnt = new Counter("pmDpcchBer", 25, null);
            counterList.add(cnt);

            cnt = new Counter("pmDpdchBer", 25, null);
            counterList.add(cnt);

            cnt = new Counter("pmUlSynchTime", 16, null);
            counterList.add(cnt);
            cnt = new Counter("pmUlSynchTimeSHO", 16, null);
            counterList.add(cnt);

            cnt = new Counter("pmBranchDeltaSir", 61, null);
            counterList.add(cnt);

            cntGrp = new CounterGroup("RlsPmStateTransition");
            cnt = new Counter("pmRLSSupWaitToOutOfSynch", 1, cntGrp);
            counterList.add(cnt);

            cnt = new Counter("pmRLSSupSynchToUnsynch", 1, cntGrp);
            counterList.add(cnt);

            // The agent is created only after the full list is built. If any earlier Counter or
            // CounterGroup throws, no agent is created.
            new MoScannerAgent("RadioLinks", counterList);
        } catch (PmsException pmse) {
            // The failure is only logged. counterList keeps the counters added before the
            // exception, and every MO scanner is then built from that partial list.
            MessageLog.traceError(getClass(),
                    " Could not setup boam.pms.MoScannerAgent." + pmse);
        }
    }

    /*
     * For unit test only. Removes the singleton instance of RadioLinksMoFactory and deregisters the
     * factory.
     */
    public static synchronized void _reset_onlyForTest() {
        // Deregistering lets the next instance() call build a new factory that registers again.
        // Without it, that registration would clash with the stale one.
        if (instance != null) {
            MoFactoryMgr.instance().deregister(instance.getMoTypeName());
            instance = null;
        }
    }

}

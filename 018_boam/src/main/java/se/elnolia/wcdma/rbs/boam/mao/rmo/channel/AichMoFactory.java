/*
 * Singleton factory for the "Aich" managed-object type. The first call to instance() registers it
 * with MoFactoryMgr under that type name, builds the counters of group "AichPmMeasPosneg" and
 * hands them to a MoScannerAgent. Framework create and recover requests are refused, because
 * instances come from AichMoImpl.create. Each AichMoImpl reads getPmsCounterList for its own
 * MoScanner. The test hook drops the singleton so that the next instance() call registers and
 * builds the counters again.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.common.ErrorMgr;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;
import se.elnolia.wcdma.rbs.boam.pms.impl.CounterGroup;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScannerAgent;

public class AichMoFactory implements MoFactory {
    /**
     * Set lazily by instance() and reset to null only by the test hook.
     */
    private static AichMoFactory instance = null;
    /**
     * Filled once by setupPmsCounters; if a Counter constructor throws partway, it keeps only what
     * was added before, possibly nothing.
     */
    private List counterList = new ArrayList();

    private AichMoFactory() {
        MessageLog.traceEnter(this.getClass(), "constructor");
        // Registration sits in the constructor, so it happens once per singleton and before the
        // counters exist.
        MoFactoryMgr.instance().register(this, getMoTypeName());
        setupPmsCounters();
    }

    /**
     * Synchronized so concurrent first callers cannot build two factories, which would register
     * the type twice.
     */
    public synchronized static AichMoFactory instance() {
        if (instance == null) {
            instance = new AichMoFactory();
        }
        return instance;
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
                                  ManagedObject source, Coordinator context)
        throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "createMo()");
        //Aich MO must always be exist, no create/delete for this MO
        throw new MoCanNotBeCreatedException(getMoTypeName());
    }

    public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException {
        MessageLog.traceEnter(this.getClass(), "recoverMo()");
        // The first argument is a literal null, so whatever shotDownIfNull does for null always
        // happens here with this message; the return below only satisfies the compiler.
        ErrorMgr.shotDownIfNull(null, "SW error!!, this shouldn't be happened. No recovery for "
                                + getMoTypeName());
        //never happen
        return null;
    }

    public String getMoTypeName() {
        return "Aich";
    }

    /**
     * Function getPmsCounterList.
     * 
     * @returns an array of type Counter containting the counters for this mo.
     */
    public Counter[] getPmsCounterList() {
        // Copies into a new array sized to the list, so callers cannot change counterList; it is
        // empty if setup failed before the first add.
        return (Counter[]) counterList.toArray(new Counter[counterList.size()]);
    }

    /**
     * Construct and setup the required counter parameters
     */
    private void setupPmsCounters() {
        MessageLog.traceEnter(this.getClass(), "setupPmsCounters()");

        try {
            Counter cnt = null;
            CounterGroup cntGrp = new CounterGroup("AichPmMeasPosneg");
            cnt = new Counter("pmPositiveMessages", 1, cntGrp);
            counterList.add(cnt);
            cnt = new Counter("pmNegativeMessages", 1, cntGrp);
            counterList.add(cnt);

            // The agent receives the same list object that getPmsCounterList reads, and it is not
            // stored in a field here.
            new MoScannerAgent("Aich", counterList);

        } catch (Exception pmse) {
            // Any setup failure is only logged, so the factory stays registered, possibly with
            // fewer counters.
            MessageLog.traceError(this.getClass(), " Could not setup boam.pms.MoScannerAgent."
                                                   + pmse);
        }

    }

    /**
     * Deregisters and forgets the singleton; counters are rebuilt only when instance() is next
     * called.
     */
    public static synchronized void _setupCounter_onlyForTest() {
        if (instance != null) {
            MoFactoryMgr.instance().deregister(instance.getMoTypeName());
            instance = null;
        }
    }
}

/*
 * A lazily created singleton factory for "IubDataStreams" managed objects. On first access it
 * registers itself with MoFactoryMgr, builds an ordered list of performance counters and hands
 * that list to a new MoScannerAgent. createMo and recoverMo build IubDataStreamsMoImpl instances,
 * either from fresh attributes or from recovered data. The counter list is filled only during
 * construction and is later read back by getCounter. The test hook deregisters and drops the
 * instance, so the next instance() call repeats registration and counter setup.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.iub;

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

/**
 * This class implements the MoFactory Interface and is responsible for creating and recovering MOs
 * of all the IubDataStreams type.
 */
public class IubDataStreamsMoFactory implements MoFactory {

    /**
     * The single factory, or null before first use. It is read and written only inside the
     * class-locked methods instance() and _setupCounter_onlyForTest, which keeps creation and
     * reset from interleaving.
     */
    private static IubDataStreamsMoFactory instance = null;

    /**
     * Counters in the order setupCounter adds them. The same list object is given to
     * MoScannerAgent and is what getCounter turns into an array.
     */
    private List counterList;

    /**
     * Constructor.
     */
    private IubDataStreamsMoFactory() {
        // The list must exist before setupCounter runs, because every add in setupCounter and its
        // helpers writes into it.
        counterList = new ArrayList();
        MessageLog.traceEnter(this.getClass(), "constructor");
        // Registration comes before counter setup, so the factory stays registered even when
        // setupCounter logs a PmsException and returns early.
        MoFactoryMgr.instance().register(this, getMoTypeName());
        // If setup fails partway, the list keeps only the counters added before the exception.
        setupCounter();
    }

    /**
     * Returns an instance of this class.
     * 
     * @return the factory instance.
     */
    public static synchronized IubDataStreamsMoFactory instance() {
        // Because the method is synchronized, concurrent first calls construct, and therefore
        // register, only one factory.
        if (instance == null) {
            instance = new IubDataStreamsMoFactory();
        }
        return instance;
    }

    /**
     * Creates an instance of a IubDataStreams MO with the specified parent and identity and
     * optional initial attribute values.
     * 
     * @param parent
     *            the parent MO of this MO instance.
     * @param attributes
     *            initial values for the attributes.
     * @param identity
     *            the unique identity for this MO among its siblings.
     * @param source
     * @param context
     *            the Coordinator for the managed object.
     * @return a new Managed Object.
     * @throws MoAccessException
     *             when an error occurs creating the MO.
     */
    public ManagedObject createMo(ManagedObject parent, AttrList attributes,
                                  String identity, ManagedObject source, Coordinator context)
        throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "createMo()");
        // The factory's own type name is passed as the MO type. The argument order here (parent,
        // type, identity, context, attributes, source) differs from this method's parameter order,
        // so it needs care when editing.
        return new IubDataStreamsMoImpl(parent, getMoTypeName(), identity, context, attributes,
                source);
    }

    /**
     * Recovers a IubDataStreams MO.
     * 
     * @param recoveredData
     *            the recovered managed object data.
     * @return the recovered Ma from the given Ma Data.
     * @throws MoNameAlreadyTakenException
     *             when there is a name clash from another object being recovered.
     */
    public ManagedObject recoverMo(MoData recoveredData) throws MoNameAlreadyTakenException {
        MessageLog.traceEnter(this.getClass(), "recoverMo()");
        // Any MoNameAlreadyTakenException thrown while rebuilding the MO from recovered data is
        // not caught here and propagates to the caller.
        return new IubDataStreamsMoImpl(recoveredData);
    }

    /**
     * Returns the name of the IubDataStreams MO type that this factory creates/recovers.
     * 
     * @return an aliasNamespace type.
     */
    public String getMoTypeName() {
        // This one string is the registration key, the deregistration key in the test hook, the
        // scanner agent's name and the type given to created MOs, so changing it changes all four.
        return "IubDataStreams";
    }

    /**
     * Returns counter object array to PMS.
     * 
     * @return Counter[]
     */
    public Counter[] getCounter() {
        // Builds a new array sized to the current list. After a complete setup it holds 74
        // counters: 5 DCH, 48 single-dimension SPI, 16 delay and 5 ungrouped.
        return (Counter[]) counterList.toArray(new Counter[counterList.size()]);
    }

    /**
     * Setups the counter.
     */
    private void setupCounter() {

        /**
         * PM Related code..
         */
        try {
            // This group holds the five DCH frame counters added below, each created with one
            // dimension.
            CounterGroup dchCntGrp = new CounterGroup("PmDbchTxb");
            // Arguments -
            // String counterName, int numberOfDimension,
            // CounterGroup cntrGroup
            Counter cnt = new Counter("pmDchFramesCrcMismatch", 1, dchCntGrp);
            counterList.add(cnt);

            cnt = new Counter("pmDchFramesLate", 1, dchCntGrp);
            counterList.add(cnt);

            cnt = new Counter("pmDchFramesReceived", 1, dchCntGrp);
            counterList.add(cnt);

            cnt = new Counter("pmDchFramesTooLate", 1, dchCntGrp);
            counterList.add(cnt);

            cnt = new Counter("pmDchFramesOutOfSequenceDl", 1, dchCntGrp);
            counterList.add(cnt);

            // This group gets 48 counters: three series, each indexed 00 to 15, all with one
            // dimension through addCounter1ToGroup.
            CounterGroup capAllocHsDataSips = new CounterGroup("PmCapAllocHsDataSips");

            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi00", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi01", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi02", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi03", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi04", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi05", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi06", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi07", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi08", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi09", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi10", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi11", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi12", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi13", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi14", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmCapAllocIubHsLimitingRatioSpi15", capAllocHsDataSips, counterList);

            addCounter1ToGroup("pmHsDataFramesLostSpi00", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi01", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi02", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi03", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi04", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi05", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi06", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi07", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi08", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi09", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi10", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi11", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi12", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi13", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi14", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesLostSpi15", capAllocHsDataSips, counterList);

            addCounter1ToGroup("pmHsDataFramesReceivedSpi00", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi01", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi02", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi03", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi04", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi05", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi06", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi07", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi08", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi09", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi10", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi11", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi12", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi13", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi14", capAllocHsDataSips, counterList);
            addCounter1ToGroup("pmHsDataFramesReceivedSpi15", capAllocHsDataSips, counterList);

            // This group gets 16 delay counters, indexed 00 to 15, each created with 16 dimensions
            // through addSpiCounterToGroup.
            CounterGroup hsDataFrameDelayIub = new CounterGroup("PmHsDataFrameDelayIub");

            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi00", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi01", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi02", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi03", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi04", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi05", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi06", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi07", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi08", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi09", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi10", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi11", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi12", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi13", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi14", hsDataFrameDelayIub, counterList);
            addSpiCounterToGroup("pmHsDataFrameDelayIubSpi15", hsDataFrameDelayIub, counterList);

            // Counters given a null group belong to no CounterGroup. This one is created with 101
            // dimensions, the only count of that size here.
            cnt = new Counter("pmIubMacdPduRbsReceivedBits", 101, null);
            counterList.add(cnt);

            cnt = new Counter("pmRbsHsPdschCodePrio", 1, null);
            counterList.add(cnt);

            cnt = new Counter("pmNoUlIubLimitEul", 1, null);
            counterList.add(cnt);

            cnt = new Counter("pmEdchIubLimitingRatio", 1, null);
            counterList.add(cnt);

            // This counter has 16 dimensions like the delay counters, but it is added directly
            // without a group.
            cnt = new Counter("pmIubFrameLossIntensity", 16, null);
            counterList.add(cnt);

            // The agent is created only after every counter has been added, so it receives the
            // full list. It is reached only if no PmsException was thrown earlier, and the object
            // is not kept in a field.
            new MoScannerAgent(getMoTypeName(), counterList);
        } catch (PmsException pmse) {
            // The failure is only logged. Construction then finishes with a registered factory, a
            // partial counter list and no scanner agent.
            MessageLog.traceError(this.getClass(),
                    "setupCounter(): Setup counters failed!!", pmse);
        }
    }

    /**
     * Adds a one-dimension counter in the given group. The parameter shadows the field, but every
     * caller passes the field, so counters land in the shared list.
     */
    private void addCounter1ToGroup(String name, CounterGroup cGroup, List counterList) {
        Counter cnt = new Counter(name, 1, cGroup);
        counterList.add(cnt);
    }

    /**
     * Same as addCounter1ToGroup except that each counter gets 16 dimensions, matching the 16
     * indexed delay counters above.
     */
    private void addSpiCounterToGroup(String name, CounterGroup cGroup, List counterList) {
        Counter cnt = new Counter(name, 16, cGroup);
        counterList.add(cnt);
    }

    /*
     * Only used for JUNIT testing, or i will not be able to test that the counter creation works
     */
    public static synchronized void _setupCounter_onlyForTest() {
        // Does nothing when no factory exists. Otherwise it deregisters the type name and clears
        // the field, so the next instance() call builds a new factory that registers again and
        // reruns setupCounter.
        if (instance != null) {
            MoFactoryMgr.instance().deregister(instance.getMoTypeName());
            instance = null;
        }
    }

}

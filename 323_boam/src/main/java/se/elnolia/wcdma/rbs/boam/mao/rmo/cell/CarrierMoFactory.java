/*
 * Provides the single factory that builds and recovers "Carrier" managed objects and sets up their
 * performance counters. The first call to instance() runs the constructor, which registers the
 * factory with MoFactoryMgr under "Carrier". It then builds eleven counters in three groups and
 * hands them to a MoScannerAgent. Next it defines a predefined scanner over five of those
 * counters, and finally touches two proxy singletons. Object creation and recovery are delegated
 * to CarrierMoImpl.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScRfAccessProxy;
import se.elnolia.wcdma.rbs.boam.pms.iface.PmCapableMoFactory;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;
import se.elnolia.wcdma.rbs.boam.pms.impl.CounterGroup;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScannerAgent;
import se.elnolia.wcdma.rbs.boam.pms.impl.PredefinedScannerMgr;

public class CarrierMoFactory implements PmCapableMoFactory {

    /**
     * Lazily created by instance() and cleared only by _reset_onlyForTest; while non-null the
     * factory stays registered with MoFactoryMgr.
     */
    private static CarrierMoFactory instance = null;

    /**
     * List of Counter objects
     */
    private List counterList = new ArrayList();

    /**
     * Registration comes first, so the factory is known under "Carrier" before counters and
     * scanners reference that type name; the proxy instance() calls at the end only force those
     * singletons to exist.
     */
    private CarrierMoFactory() {

        MessageLog.traceEnter(getClass(), " constructor");

        MoFactoryMgr.instance().register(this, getMoTypeName());

        setupPmsCounters();

        setupRbsPredefScanner();

        // Registration of all proxies for the MO should be done here!!!
        ScCellCarrierProxy.instance();

        ScRfAccessProxy.instance();

    }

    /**
     * Access the CarrierMoFactory instance.
     * 
     * @return CarrierMoFactory
     */
    public synchronized static CarrierMoFactory instance() {

        // The method is synchronized, so concurrent first callers cannot build two factories, each
        // of which would register itself and create its own scanner agent. If the constructor
        // throws, instance stays null and the next call tries again.
        if (instance == null) {
            instance = new CarrierMoFactory();
        }

        return instance;

    }

    /**
     * Creates a new Carrier MO.
     */
    public ManagedObject createMo(final ManagedObject parent, final AttrList attributes, final String identity, final ManagedObject source,
            final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "createMo()");
        // Validation and construction are left to CarrierMoImpl.create; the factory only supplies
        // its type name.
        ManagedObject mo = CarrierMoImpl.create(parent, getMoTypeName(), identity, context, attributes, source);
        return mo;
    }

    /**
     * Recreates a Carrier MO from recovered data.
     */
    public ManagedObject recoverMo(final MoData recoveredData) throws MoNameAlreadyTakenException {
        MessageLog.traceEnter(getClass(), "recoverMo()");
        // Recovery rebuilds the object straight from stored data without a transaction
        // coordinator.
        return new CarrierMoImpl(recoveredData);
    }

    /**
     * Returns the Name of the MO
     */
    public String getMoTypeName() {

        return "Carrier";

    }

    /**
     * Return the list of counters
     * 
     * @return List of Counter objects.
     */
    public List getCounters() {
        // Returns the same list object filled during construction, not a copy.
        return counterList;
    }

    private void setupPmsCounters() {
        MessageLog.traceEnter(getClass(), "setupPmsCounters()");

        // Both catches only trace, so the constructor carries on; an exception leaves counterList
        // holding just the counters added before it and no MoScannerAgent. For example, if the
        // third Counter throws, the list holds two counters.
        try {

            Counter cnt;

            // Counters are appended in order, five in this group and three in each of the next
            // two, eleven in all. The MoScannerAgent receives the full list only after the last
            // add.
            CounterGroup counterGroup = new CounterGroup("pmsAverageRssi");

            cnt = new Counter("pmAverageRssi", 65, counterGroup);
            counterList.add(cnt);

            cnt = new Counter("pmAverageRssi1", 65, counterGroup);
            counterList.add(cnt);

            cnt = new Counter("pmAverageRssi2", 65, counterGroup);
            counterList.add(cnt);

            cnt = new Counter("pmAverageRssi3", 65, counterGroup);
            counterList.add(cnt);

            cnt = new Counter("pmAverageRssiHigh", 142, counterGroup);
            counterList.add(cnt);

            counterGroup = new CounterGroup("pmsTransmittedCarrierPowerGrp2");

            cnt = new Counter("pmTransmittedCarrierPower", 54, counterGroup);
            counterList.add(cnt);

            cnt = new Counter("pmTransmittedCarrierPowerW", 100, counterGroup);
            counterList.add(cnt);

            cnt = new Counter("pmTransmittedCarrierPowerWLimit", 1, counterGroup);
            counterList.add(cnt);

            counterGroup = new CounterGroup("pmsUsedDlCodesGrp");

            cnt = new Counter("pmSumUsedDlCodes", 1, counterGroup);
            counterList.add(cnt);

            cnt = new Counter("pmSampledUsedDlCodes", 1, counterGroup);
            counterList.add(cnt);

            cnt = new Counter("pmUsedDlCodesUtilisation", 20, counterGroup);
            counterList.add(cnt);

            /* Register the counters to the BOAM PMS */

            new MoScannerAgent(getMoTypeName(), counterList);

        } catch (RuntimeException exception) {
            MessageLog.traceError(getClass(), " Could not setup boam.pms.MoScannerAgent." + exception);

        } catch (Exception exception) {
            MessageLog.traceError(getClass(), " Could not setup boam.pms.MoScannerAgent." + exception);
        }
    }

    private void setupRbsPredefScanner() {

        MessageLog.traceEnter(getClass(), "setupRbsPredefScanner()");

        // For each class create one inner array which holds the classes counters
        String[] classnames = new String[] {getMoTypeName()};

        // Row i lists the counters for classnames[i]. This single row picks five counters from
        // setupPmsCounters and leaves out the Rssi1 to Rssi3 and downlink-code counters.
        String[][] counterArray = new String[][] {{"pmAverageRssi", "pmAverageRssiHigh", "pmTransmittedCarrierPower", "pmTransmittedCarrierPowerW",
                "pmTransmittedCarrierPowerWLimit"}};

        // Nothing here is caught, so a failure propagates out of the constructor and instance()
        // leaves instance null.
        PredefinedScannerMgr.instance().createPredefinedScanner("PREDEF.PRIMARY.STATS", classnames, counterArray, 5);

    }

    /* NOTE: Below is for test tool use */
    public synchronized static void _reset_onlyForTest() {
        // Deregistering under the same type name lets the next instance() call register a fresh
        // factory without a name clash.
        if (instance != null) {
            MoFactoryMgr.instance().deregister(instance.getMoTypeName());
            instance = null;
        }
    }

}

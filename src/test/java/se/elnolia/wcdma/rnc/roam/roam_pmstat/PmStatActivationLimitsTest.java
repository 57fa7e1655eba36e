/*
 * Checks the limits the statistics scanner factory applies when a scanner is created active on the
 * shared RoamNode. A FlexPmStats feature MO is set to featureState 1, which
 * PmStatScannerFactoryTest shows is needed for a 5 minute period. Each test creates scanners
 * through active, which commits or rolls back its own transaction, and expects the over-limit one
 * to throw. Every scanner a test activates is suspended at its end, so the next test starts with
 * no periods or counters in use. After the class, the feature and Licensing MOs are removed before
 * the node.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.pms.generic.DataConsumer;
import se.elnolia.cello.pms.generic.GranularityAndAttributeActivationException;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.MeasuredData;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rnc.roam.RoamNode;
import se.elnolia.wcdma.rnc.roam.mao.rncfeature.RncFeatureMo;

/**
 * The limits on resuming statistics scanners: at most two granularity periods active at once, a
 * counter active in one period only, and the counters of 5 minute scanners within a tenth of the
 * PmService's maxNoOfCounters (100 on the test node, so 10 counter values over its two cells).
 */
public class PmStatActivationLimitsTest {

    /**
     * Discards pushed data; these tests only check activation.
     */
    private static final DataConsumer CONSUMER = new DataConsumer() {
        public void push(MeasuredData[] data, int seqNo) {
        }
    };

    private static Licensing licensing;

    private static RncFeatureMo flexPmStats;

    /**
     * Parent MO of the feature, under SystemFunctions=1,Licensing=1.
     */
    private static final class Licensing extends ManagedObjectBase {
        Licensing() throws MoAccessException {
            super("ManagedElement=1,SystemFunctions=1,Licensing=1");
        }
    }

    @BeforeClass
    public static void node() throws Exception {
        RoamNode.start();
        licensing = new Licensing();
        flexPmStats = new RncFeatureMo(licensing, "FlexPmStats", 1, null);
        flexPmStats.setAttribute("featureState", new Integer(1), null);
    }

    @AfterClass
    public static void cleanUp() {
        // The child feature is removed before its Licensing parent.
        MoRepository.instance().remove(flexPmStats, null);
        MoRepository.instance().remove(licensing, null);
        RoamNode.stop();
    }

    /** Creates the scanner active; a refused activation rolls its transaction back. */
    private static PmStatInternalScanner active(String name, GranularityPeriod gp, String[] counters) throws Exception {
        Control control = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        try {
            // Created ACTIVE, so the activation limits are checked at creation; the cast needs the
            // factory to return a PmStatInternalScanner.
            PmStatInternalScanner scanner = (PmStatInternalScanner) PmStatScannerFactory.instance().create(
                    new ObservationClass[] { new ObservationClass("UtranCell", counters) }, new ObservationObject[0], gp,
                    PerformanceMonitoringState.ACTIVE, CONSUMER, name, control.getCoordinator());
            control.getTerminator().commit();
            return scanner;
        } catch (Exception e) {
            try {
                control.getTerminator().rollback();
            } catch (InactiveTransactionException ended) {
                // rolled back already
            }
            throw e;
        }
    }

    /**
     * Suspends the scanner in its own committed transaction, which frees its period and counters
     * for later activations.
     */
    private static void suspend(PmStatInternalScanner scanner) throws Exception {
        Control control = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        scanner.setScannerState(PerformanceMonitoringState.SUSPENDED, control.getCoordinator());
        control.getTerminator().commit();
    }

    @Test
    public void aThirdGranularityPeriodIsRefusedUntilOneOfTheTwoIsSuspended() throws Exception {
        // 15 and 5 minutes make two periods active, the most allowed, so the hour request must be
        // refused.
        PmStatInternalScanner quarter = active("gpQuarter", GranularityPeriod.MINUTES_15,
                new String[] { "pmNoCellUpdSuccess" });
        PmStatInternalScanner five = active("gpFive", GranularityPeriod.MINUTES_5,
                new String[] { "pmNoCellDchDisconnectNormal" });
        try {
            active("gpHour", GranularityPeriod.HOURS_1, new String[] { "pmNoCellFachDisconnectNormal" });
            fail("a third granularity period was activated");
        } catch (OverloadException e) {
            // refused
        }
        // Suspending the 5 minute scanner frees a period, so an hour scanner under a new name is
        // now taken.
        suspend(five);
        PmStatInternalScanner hour = active("gpHour2", GranularityPeriod.HOURS_1,
                new String[] { "pmNoCellFachDisconnectNormal" });
        assertTrue(hour.isActive());
        // Both remaining scanners are suspended so no period stays active for the next test.
        suspend(hour);
        suspend(quarter);
    }

    @Test
    public void aCounterIsActiveInOneGranularityPeriodOnly() throws Exception {
        PmStatInternalScanner quarter = active("sameQuarter", GranularityPeriod.MINUTES_15,
                new String[] { "pmNoTimesRlDelFrActSet" });
        try {
            // The same counter in a second period is refused even though only one period is
            // active.
            active("sameHour", GranularityPeriod.HOURS_1, new String[] { "pmNoTimesRlDelFrActSet" });
            fail("a counter was activated in two periods");
        } catch (GranularityAndAttributeActivationException e) {
            // refused
        }
        suspend(quarter);
    }

    @Test
    public void fiveMinuteScannersTakeAtMostATenthOfThePmServicesCounters() throws Exception {
        // 2 + 3 = 5 counters over the node's two cells make 10 values, exactly a tenth of
        // maxNoOfCounters 100.
        PmStatInternalScanner first = active("fiveA", GranularityPeriod.MINUTES_5, new String[] {
                "pmNoTimesRlAddToActSet", "pmNoTimesRlRepInActSet" });
        PmStatInternalScanner second = active("fiveB", GranularityPeriod.MINUTES_5, new String[] {
                "pmNoTimesCellFailAddToActSet", "pmNoLoadSharingRrcConn", "pmUlTrafficVolumePsIntEulFach" });
        try {
            // One more counter adds 2 values (one per cell), which goes past 10.
            active("fiveC", GranularityPeriod.MINUTES_5, new String[] { "pmNoCellFachDiscAbnormEulFach" });
            fail("5 minute scanners went over a tenth of the PmService's counters");
        } catch (OverloadException e) {
            // refused: 10 values taken, 2 more asked for
        }
        suspend(second);
        suspend(first);
    }
}

package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.pms.generic.DataConsumer;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.MeasuredData;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.ValueContainerUpdatable;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rnc.roam.RoamNode;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;
import se.elnolia.wcdma.rnc.roam.roam_pmconstants.RoamIfPmCounters;

/**
 * A statistics scanner of the RNC reports, for each period, the counters that the RNC's central
 * O&M pushes for it; a suspended scanner takes no counters.
 */
public class PmStatCounterReportingTest {

    private static final class Captured implements DataConsumer {
        final List pushes = new ArrayList();

        public synchronized void push(MeasuredData[] data, int seqNo) {
            pushes.add(data);
            notifyAll();
        }

        synchronized MeasuredData[] await(int count) throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (pushes.size() < count && System.currentTimeMillis() < end) {
                wait(200);
            }
            return pushes.size() < count ? null : (MeasuredData[]) pushes.get(count - 1);
        }
    }

    @BeforeClass
    public static void node() throws Exception {
        RoamNode.start();
        long end = System.currentTimeMillis() + 20000;
        while (!PmStatAgent.instance().isScannerAllowedToStart() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertTrue("the PM statistics did not start", PmStatAgent.instance().isScannerAllowedToStart());
    }

    @AfterClass
    public static void takeTheNodeDown() {
        RoamNode.stop();
    }

    private static void push(int scannerId, int counterId, int[] froIdsAndValues) {
        int n = froIdsAndValues.length / 2;
        int[] words = new int[3 + 3 * n];
        words[0] = scannerId;
        words[1] = 1;
        words[2] = n;
        for (int i = 0; i < n; i++) {
            words[3 + 3 * i] = counterId;
            words[4 + 3 * i] = froIdsAndValues[2 * i];
            words[5 + 3 * i] = froIdsAndValues[2 * i + 1];
        }
        RoamNode.send(RoamNode.PUSH_PM_COUNTER_IND, words);
    }

    private static void setState(PmStatInternalScanner scanner, PerformanceMonitoringState state) throws Exception {
        Control control = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        scanner.setScannerState(state, control.getCoordinator());
        control.getTerminator().commit();
    }

    /** The mid-period handling at minute 4, which clears the values for the next period. */
    private static void midPeriod() {
        System.setProperty("SPARC", "1");
        System.setProperty("CurrentMinute", "4");
        PmUtil.rereadProperties();
        try {
            PmStatAgent.instance().midRop(GranularityPeriod.MINUTES_5.inSeconds());
        } finally {
            System.clearProperty("SPARC");
            System.clearProperty("CurrentMinute");
            PmUtil.rereadProperties();
        }
    }

    private static long value(MeasuredData[] data, String ldn) {
        for (int i = 0; i < data.length; i++) {
            ValueContainerUpdatable v = data[i].getMeasuredValues(ldn);
            if (v != null) {
                return v.getLongValues()[0];
            }
        }
        throw new AssertionError("no values of " + ldn);
    }

    @Test
    public void aScannerReportsItsPeriodsCountersAndTakesNoneWhileSuspended() throws Exception {
        Captured consumer = new Captured();
        Control control = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        PmStatInternalScanner scanner = (PmStatInternalScanner) PmStatScannerFactory.instance().create(
                new ObservationClass[] { new ObservationClass("UtranCell", new String[] { "pmNoCellUpdAttempt" }) },
                new ObservationObject[0], GranularityPeriod.MINUTES_15, PerformanceMonitoringState.SUSPENDED,
                consumer, "reported", control.getCoordinator());
        control.getTerminator().commit();
        assertTrue(scanner.isSuspended());

        setState(scanner, PerformanceMonitoringState.ACTIVE);
        assertTrue(scanner.isActive());
        assertNotNull("the start of the scanner did not reach the central O&M", RoamNode.receive(RoamNode.START_SCANNER_IND));

        int counterId = CounterHelper.getCounterProperties("UtranCell", "pmNoCellUpdAttempt").getId();
        assertEquals(RoamIfPmCounters.ROAM_UTRANCELL_PM_COUNTER_BASE + 11, counterId);

        // The period in which the scanner was resumed is incomplete: its counters are dropped.
        scanner.scan();
        push(scanner.getScannerId(), counterId, new int[] { 1, 5, 2, 7 });
        Thread.sleep(500);
        assertEquals("the first, incomplete period was reported", 0, consumer.pushes.size());

        midPeriod();
        scanner.scan();
        push(scanner.getScannerId(), counterId, new int[] { 1, 3, 2, 4 });
        MeasuredData[] data = consumer.await(1);
        assertNotNull("the period's counters were not reported", data);
        assertEquals(3, value(data, RoamNode.CELL_1));
        assertEquals(4, value(data, RoamNode.CELL_2));

        setState(scanner, PerformanceMonitoringState.SUSPENDED);
        assertNotNull("the stop of the scanner did not reach the central O&M", RoamNode.receive(RoamNode.STOP_SCANNER_IND));
        midPeriod();
        scanner.scan();
        push(scanner.getScannerId(), counterId, new int[] { 1, 9, 2, 9 });
        Thread.sleep(500);
        assertEquals("a suspended scanner reported", 1, consumer.pushes.size());
    }
}

/*
 * Checks the statistics scanner factory on its own, with a Licensing MO in place and the SPARC
 * property set and reread through PmUtil. A 15 minute scanner is made without a feature, and a 5
 * minute one only once a FlexPmStats feature MO with featureState 1 exists. A measurement name can
 * be used only once. Scanners are created SUSPENDED, each in its own transaction, so activation
 * limits play no part.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.pms.generic.BasicScanner;
import se.elnolia.cello.pms.generic.DataConsumer;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.GranularityPeriodNotSupportedException;
import se.elnolia.cello.pms.generic.MeasuredData;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.ParameterNotAcceptedException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rnc.roam.mao.rncfeature.RncFeatureMo;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;

/**
 * The granularity periods and the limits that the statistics scanner factory applies when the PM
 * service asks it for a scanner.
 */
public class PmStatScannerFactoryTest {

    /**
     * Discards pushed data; no scanner here is ever active.
     */
    private static final DataConsumer CONSUMER = new DataConsumer() {
        public void push(MeasuredData[] data, int seqNo) {
        }
    };

    private static Licensing licensing;

    private static RncFeatureMo flexPmStats;

    /** The parent of the RncFeature MOs, under the name the licence check looks them up. */
    private static final class Licensing extends ManagedObjectBase {
        Licensing() throws MoAccessException {
            super("ManagedElement=1,SystemFunctions=1,Licensing=1");
        }
    }

    @BeforeClass
    public static void licensing() throws Exception {
        // Set before the reread so PmUtil sees it; cleanUp clears it and rereads again, so later
        // classes see it unset.
        System.setProperty("SPARC", "1");
        PmUtil.rereadProperties();
        licensing = new Licensing();
    }

    @AfterClass
    public static void cleanUp() {
        // Still null if the feature test did not run or failed before making it.
        if (flexPmStats != null) {
            MoRepository.instance().remove(flexPmStats, null);
        }
        MoRepository.instance().remove(licensing, null);
        System.clearProperty("SPARC");
        PmUtil.rereadProperties();
    }

    /**
     * Commits on success; on failure it rolls back and rethrows, so a refused scanner leaves
     * nothing committed.
     */
    private static BasicScanner create(String name, GranularityPeriod gp, String[] counters) throws Exception {
        Control control = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        try {
            BasicScanner scanner = PmStatScannerFactory.instance().create(
                    new ObservationClass[] { new ObservationClass("UtranCell", counters) }, new ObservationObject[0],
                    gp, PerformanceMonitoringState.SUSPENDED, CONSUMER, name, control.getCoordinator());
            control.getTerminator().commit();
            return scanner;
        } catch (Exception e) {
            control.getTerminator().rollback();
            throw e;
        }
    }

    @Test
    public void periodsOtherThanFifteenMinutesNeedTheFlexPmStatsFeature() throws Exception {
        // 15 minutes needs no feature.
        BasicScanner quarter = create("gp15", GranularityPeriod.MINUTES_15, new String[] { "pmNoCellUpdAttempt" });
        assertEquals(GranularityPeriod.MINUTES_15, ((PmStatInternalScanner) quarter).getGranularityPeriod());
        try {
            // The name gp5 is free again later because this refused attempt is rolled back.
            create("gp5", GranularityPeriod.MINUTES_5, new String[] { "pmNoCellUpdAttempt" });
            fail("a 5 minute scanner was made without the FlexPmStats feature");
        } catch (GranularityPeriodNotSupportedException e) {
            // refused
        }

        // With the feature at featureState 1, the same 5 minute request must now pass.
        flexPmStats = new RncFeatureMo(licensing, "FlexPmStats", 1, null);
        flexPmStats.setAttribute("featureState", new Integer(1), null);
        BasicScanner scanner = create("gp5", GranularityPeriod.MINUTES_5, new String[] { "pmNoCellUpdAttempt" });
        assertEquals(GranularityPeriod.MINUTES_5, ((PmStatInternalScanner) scanner).getGranularityPeriod());
    }

    @Test
    public void aMeasurementNameIsTakenOnce() throws Exception {
        // The first scanner of the name commits; the second must be refused at creation.
        create("twice", GranularityPeriod.MINUTES_15, new String[] { "pmNoCellUpdSuccess" });
        try {
            create("twice", GranularityPeriod.MINUTES_15, new String[] { "pmNoCellUpdSuccess" });
            fail("two scanners of one measurement name");
        } catch (ParameterNotAcceptedException e) {
            // The reason must contain already used after its first character.
            assertTrue(e.reason().indexOf("already used") > 0);
        }
    }
}

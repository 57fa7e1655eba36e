/*
 * Tests, on one TestCellCarrier MO, how RBScannerFactory creates, refuses and deletes scanners and
 * how their scans reach a consumer or a result file. The class setup registers the counters, the
 * MO and its MoScanner once. Each test then creates scanners through create, each in its own
 * committed transaction, and removes them through delete. Factory and group state is shared across
 * tests, so every test deletes what it creates; that keeps the tests independent of the order they
 * run in.
 */
package se.elnolia.wcdma.rbs.boam.pms.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.pms.generic.BasicScanner;
import se.elnolia.cello.pms.generic.DataConsumer;
import se.elnolia.cello.pms.generic.GranularityAndAttributeActivationException;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.MeasuredData;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.ParameterNotAcceptedException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.pms.generic.ValueContainerUpdatable;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.mao.bcm.PlainTestMo;
import standin.boards.BoardServices;

/**
 * RBS scanners made by RBScannerFactory over the counters of an MO that an MoScanner measures
 * through its proxy (ScCellCarrierProxy, answered by the board stand-in), and the rules of their
 * creation: the observation classes, the counter groups' periods, the predefined scanners.
 */
public class RBScannerFactoryTest {

    /**
     * Serves as the MO type of the agent, the MO and the observation classes, and as the key
     * prefix of measured values, which take the form TYPE + "=1" for MO id "1".
     */
    private static final String TYPE = "TestCellCarrier";

    /** What the scanners push. */
    private static final List<MeasuredData> pushed = new ArrayList<MeasuredData>();

    /**
     * Appends every element of each push to the shared list in order and ignores the sequence
     * number. Tests clear the list right before scanning, so only that scan's data is counted.
     */
    private static final DataConsumer consumer = new DataConsumer() {
        public void push(MeasuredData[] data, int seqNo) {
            for (int i = 0; i < data.length; i++) {
                pushed.add(data[i]);
            }
        }
    };

    /**
     * The order matters here: the agent for TYPE and the predefined scanner definition are
     * registered before the factory is initialised and started, and only then are the MO and its
     * MoScanner created. The second Counter argument is the number of values a counter holds, as
     * the 52 + 1 check and the 65 zeros in the result file show. Three counters share the power
     * group, and pmAverageRssi belongs to none.
     */
    @BeforeClass
    public static void measuredCarrier() throws Exception {
        BoardServices.start();
        CounterGroup power = new CounterGroup("pmsTransmittedCarrierPowerGrp2");
        Counter[] counters = { new Counter("pmAverageRssi", 65, null),
                new Counter("pmTransmittedCarrierPower", 52, power), new Counter("pmTransmittedCarrierPowerW", 50, power),
                new Counter("pmTransmittedCarrierPowerWLimit", 1, power) };
        List<Counter> list = new ArrayList<Counter>();
        for (Counter c : counters) {
            list.add(c);
        }
        new MoScannerAgent(TYPE, list);
        PredefinedScannerMgr.instance().createPredefinedScanner("PREDEF.TEST.STATS", new String[] { TYPE },
                new String[][] { { "pmAverageRssi" } }, 15);
        RBScannerFactory.instance().init();
        RBScannerFactory.instance().start();

        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        PlainTestMo mo = new PlainTestMo(null, TYPE, "1", c.getCoordinator());
        new MoScanner(mo, ScCellCarrierProxy.instance(), 7, 0, counters, null, false, c.getCoordinator());
        c.getTerminator().commit();
    }

    /**
     * If creation throws, the transaction is rolled back and the exception rethrown unchanged, so
     * refusal tests can catch the factory's own exception type and no transaction is left open.
     * Otherwise the transaction is committed and the scanner returned.
     */
    private static BasicScanner create(String name, ObservationClass[] ocs, ObservationObject[] oos, int gpSeconds)
            throws Exception {
        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        BasicScanner scanner;
        try {
            scanner = RBScannerFactory.instance().create(ocs, oos, GranularityPeriod.convertFromSeconds(gpSeconds),
                    PerformanceMonitoringState.ACTIVE, consumer, name, c.getCoordinator());
        } catch (Exception e) {
            c.getTerminator().rollback();
            throw e;
        }
        c.getTerminator().commit();
        return scanner;
    }

    private static void delete(BasicScanner scanner) throws Exception {
        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        scanner.delete(c.getCoordinator());
        c.getTerminator().commit();
    }

    /**
     * Wraps the given counter names in a single observation class of TYPE.
     */
    private static ObservationClass[] carrier(String... counters) {
        return new ObservationClass[] { new ObservationClass(TYPE, counters) };
    }

    @Test
    public void createdScannerPushesTheCountersOfTheMo() throws Exception {
        RBScanner scanner = (RBScanner) create("USER.1", carrier("pmAverageRssi", "pmTransmittedCarrierPower"),
                null, 900);
        assertFalse(scanner.isSuspended());
        // Deleting before the assertions means a failed assertion cannot leave the scanner alive
        // to disturb later tests.
        pushed.clear();
        scanner.scan();
        delete(scanner);

        // One scan is expected to give one MeasuredData, holding one value for each requested
        // counter under the MO's key.
        assertEquals(1, pushed.size());
        ValueContainerUpdatable values = pushed.get(0).getMeasuredValues(TYPE + "=1");
        assertNotNull(values);
        assertEquals(2, values.getObjectValues().length);
        for (Object v : values.getObjectValues()) {
            assertNotNull(v);
        }
    }

    /**
     * Three refusals, each expected as ParameterNotAcceptedException: an MO type with no agent,
     * any observation object array (even one holding only null), and an empty class array.
     */
    @Test
    public void observationClassesMustBeKnownAndObjectsAreRefused() throws Exception {
        try {
            create("USER.2", new ObservationClass[] { new ObservationClass("NoSuchType", new String[] { "x" }) }, null,
                    900);
            fail("unknown MO type accepted");
        } catch (ParameterNotAcceptedException expected) {
        }
        try {
            create("USER.3", carrier("pmAverageRssi"), new ObservationObject[] { null }, 900);
            fail("observation objects accepted");
        } catch (ParameterNotAcceptedException expected) {
        }
        try {
            create("USER.4", new ObservationClass[0], null, 900);
            fail("no observation class accepted");
        } catch (ParameterNotAcceptedException expected) {
        }
    }

    /**
     * USER.5 claims the power group at 900 s. A second counter of the same group at 300 s is
     * refused, while the same period is accepted. Once both scanners are deleted the group is free
     * again, so 300 s is taken.
     */
    @Test
    public void aCounterGroupHasOnePeriodAcrossScanners() throws Exception {
        BasicScanner first = create("USER.5", carrier("pmTransmittedCarrierPower"), null, 900);
        try {
            create("USER.6", carrier("pmTransmittedCarrierPowerW"), null, 300);
            fail("group measured with two periods");
        } catch (GranularityAndAttributeActivationException expected) {
        }
        BasicScanner second = create("USER.7", carrier("pmTransmittedCarrierPowerW"), null, 900);
        delete(second);
        delete(first);
        delete(create("USER.8", carrier("pmTransmittedCarrierPowerW"), null, 300));
    }

    /**
     * Creating and deleting a second scanner at the group's period must not release the group
     * while USER.13 still measures it, so another period is still refused.
     */
    @Test
    public void aCounterGroupKeepsItsPeriodWhileAScannerStillMeasuresIt() throws Exception {
        BasicScanner first = create("USER.13", carrier("pmTransmittedCarrierPower"), null, 900);
        delete(create("USER.14", carrier("pmTransmittedCarrierPower"), null, 900));
        try {
            delete(create("USER.15", carrier("pmTransmittedCarrierPowerW"), null, 300));
            fail("group measured with two periods");
        } catch (GranularityAndAttributeActivationException expected) {
        }
        delete(first);
    }

    @Test
    public void aScannerRefusedWithoutATransactionLeavesItsCountersFree() throws Exception {
        try {
            // A null coordinator is expected to be refused.
            RBScannerFactory.instance().create(carrier("pmTransmittedCarrierPower"), null,
                    GranularityPeriod.convertFromSeconds(900), PerformanceMonitoringState.ACTIVE, consumer, "USER.11",
                    null);
            fail("scanner created without a transaction");
        } catch (ParameterNotAcceptedException expected) {
        }
        // the group is measured by no scanner, so another period is taken
        delete(create("USER.12", carrier("pmTransmittedCarrierPowerW"), null, 300));
    }

    /**
     * PREDEF.TEST.STATS was defined in setup with pmAverageRssi only. The checks in turn: an
     * undefined predefined name is refused; the defined name with another counter is refused; the
     * defined name with its own counter is accepted, but only once while it exists; after deletion
     * it can be created again.
     */
    @Test
    public void predefinedScannerOnlyAsDefinedAndOnce() throws Exception {
        try {
            create("PREDEF.OTHER.STATS", carrier("pmAverageRssi"), null, 900);
            fail("undefined predefined scanner created");
        } catch (ParameterNotAcceptedException expected) {
        }
        try {
            create("PREDEF.TEST.STATS", carrier("pmTransmittedCarrierPower"), null, 900);
            fail("predefined scanner with counters it does not measure");
        } catch (ParameterNotAcceptedException expected) {
        }
        BasicScanner predef = create("PREDEF.TEST.STATS", carrier("pmAverageRssi"), null, 900);
        try {
            create("PREDEF.TEST.STATS", carrier("pmAverageRssi"), null, 900);
            fail("predefined scanner created twice");
        } catch (ParameterNotAcceptedException expected) {
        }
        delete(predef);
        delete(create("PREDEF.TEST.STATS", carrier("pmAverageRssi"), null, 900));
    }

    @Test
    public void eachCounterOfAGroupGetsItsValueOfTheGroupRead() throws Exception {
        // The two requested counters belong to the same group, with 52 and 1 values.
        RBScanner scanner = (RBScanner) create("USER.9",
                carrier("pmTransmittedCarrierPower", "pmTransmittedCarrierPowerWLimit"), null, 900);
        pushed.clear();
        scanner.scan();
        delete(scanner);
        Object[] values = pushed.get(0).getMeasuredValues(TYPE + "=1").getObjectValues();
        assertEquals(2, values.length);
        // Each counter has its own value of the group's read (the stand-in's zeros), none the
        // "no value" mark (-2).
        int lengths = 0;
        for (Object v : values) {
            // Each value is expected to be an int array of that counter's own length.
            int[] counter = (int[]) v;
            lengths += counter.length;
            assertEquals(0, counter[0]);
        }
        // 52 values of pmTransmittedCarrierPower plus 1 of pmTransmittedCarrierPowerWLimit give
        // 53.
        assertEquals(52 + 1, lengths);
    }

    @Test
    public void aMonitoringOfThePmServiceWritesTheNumbersOfEachCounterToItsResultFile() throws Exception {
        // A fresh temporary directory holds only what this monitoring writes, so exactly one file
        // is expected.
        File dir = Files.createTempDirectory("rbs-pm").toFile();
        PmsPortalImpl pms = PmsPortalImpl.getPortal();
        pms.setPerformanceDataPath(dir.getPath());
        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        // This goes through the PM portal rather than the factory, with an empty observation
        // object array and the limit counter listed first.
        int id = pms.createPerformanceMonitoring(carrier("pmTransmittedCarrierPowerWLimit", "pmAverageRssi"),
                new ObservationObject[0], 300, "USER.10", PerformanceMonitoringState.ACTIVE, c.getCoordinator());
        c.getTerminator().commit();
        pms.getPerformanceMonitoring(id).scan();
        c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        pms.deletePerformanceMonitoring(id, c.getCoordinator());
        c.getTerminator().commit();

        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        String xml = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
        // the group's limit (one value) and the 65 values of pmAverageRssi, as the board gave them
        StringBuilder rssi = new StringBuilder("0");
        for (int i = 1; i < 65; i++) {
            rssi.append(",0");
        }
        assertTrue(xml, xml.contains("<measResults>0 " + rssi + "</measResults>"));
    }
}

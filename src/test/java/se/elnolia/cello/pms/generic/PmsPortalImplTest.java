/*
 * Exercises the node's singleton PmsPortalImpl, with MO types that each test registers under its
 * own names. These are backed by a BasicScannerFactory whose scanners do nothing, so only the
 * portal's checks, state handling and settings are observed. createPerformanceMonitoring asks the
 * registered factory for a scanner and passes it a ResultFileWriter as its consumer. Tests that
 * change shared settings restore them in finally blocks, and the last test drives a
 * ResultFileWriter directly to check the XML it writes.
 */
package se.elnolia.cello.pms.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import se.elnolia.cello.transaction.Coordinator;

/**
 * The PM service's rules for monitorings and settings, and the result file its scanners' data
 * goes to. The MO types are this test's own (the PM service is the node's one).
 */
public class PmsPortalImplTest {

    /** Makes scanners that collect nothing and keeps the consumer each was given. */
    static final class Factory implements BasicScannerFactory {
        /**
         * Filled in creation order, so consumers.get(0) is the consumer of the first scanner this
         * factory made.
         */
        final List<DataConsumer> consumers = new ArrayList<DataConsumer>();

        public BasicScanner create(ObservationClass[] classes, ObservationObject[] objects, GranularityPeriod period,
                PerformanceMonitoringState state, DataConsumer consumer, String name, Coordinator coordinator) {
            consumers.add(consumer);
            // scan does nothing, so no data reaches the consumer during a test.
            return new BasicScanner(period, state, consumer, name, coordinator) {
                public void scan() {
                }
            };
        }
    }

    private static ObservationClass[] classes(String type, String... counters) {
        return new ObservationClass[] { new ObservationClass(type, counters) };
    }

    /**
     * Tries to create a suspended 900-second monitoring of the classes, with no objects, and
     * expects a ParameterNotAcceptedException whose message is exactly reason.
     */
    private static void refused(ObservationClass[] classes, String reason) throws Exception {
        try {
            PmsPortalImpl.getPortal().createPerformanceMonitoring(classes, new ObservationObject[0], 900, "t",
                    PerformanceMonitoringState.SUSPENDED);
            fail("created");
        } catch (ParameterNotAcceptedException e) {
            assertEquals(reason, e.getMessage());
        }
    }

    @Test
    public void aMonitoringTakesRegisteredClassesOfOneFactoryWithTheirOwnCounters() throws Exception {
        PmsPortalImpl pms = PmsPortalImpl.getPortal();
        Factory one = new Factory();
        // The int array gives how many counters each counter counts as towards the maximum: 1 each
        // here.
        pms.registerCounterTypes("PmsTestA", new String[] { "pmX", "pmY" }, new int[] { 1, 1 }, one);
        pms.registerCounterTypes("PmsTestB", new String[] { "pmZ" }, new int[] { 1 }, new Factory());
        refused(classes("PmsTestNone", "pmX"), "MO type not registered: PmsTestNone");
        refused(classes("PmsTestA", "pmZ"), "Unknown counter: pmZ");
        // Each class alone is valid; together they are refused because their types were registered
        // with different Factory objects.
        refused(new ObservationClass[] { classes("PmsTestA", "pmX")[0], classes("PmsTestB", "pmZ")[0] },
                "MO types of different scanner factories");
        refused(new ObservationClass[0], "No observation class");
        // 60 seconds is refused with its own exception, while 300 seconds below is accepted.
        try {
            pms.createPerformanceMonitoring(classes("PmsTestA", "pmX"), new ObservationObject[0], 60, "t",
                    PerformanceMonitoringState.SUSPENDED);
            fail("a one minute period");
        } catch (GranularityPeriodNotSupportedException e) {
            // 5 and 15 minutes and an hour only
        }
        // A 300-second period with both of PmsTestA's counters; the returned id is what deletion
        // and state changes take.
        int id = pms.createPerformanceMonitoring(classes("PmsTestA", "pmX", "pmY"), new ObservationObject[0], 300,
                "t", PerformanceMonitoringState.SUSPENDED);
        assertTrue("the scanner's data goes to the result file", one.consumers.get(0) instanceof ResultFileWriter);
        pms.deletePerformanceMonitoring(id);
        try {
            // After deletion the id is unknown, and the exception's message names it.
            pms.setPerformanceMonitoringState(id, PerformanceMonitoringState.ACTIVE, null);
            fail("a deleted monitoring resumed");
        } catch (ParameterNotAcceptedException e) {
            assertEquals("No monitoring " + id, e.getMessage());
        }
    }

    @Test
    public void aMonitoringIsNotResumedBeyondThePmServicesMaximumOfCounters() throws Exception {
        PmsPortalImpl pms = PmsPortalImpl.getPortal();
        // pmPdf counts as 10 counters and pmZ as 1, 11 in all.
        pms.registerCounterTypes("PmsTestC", new String[] { "pmPdf", "pmZ" }, new int[] { 10, 1 }, new Factory());
        int id = pms.createPerformanceMonitoring(classes("PmsTestC", "pmPdf", "pmZ"), new ObservationObject[0], 900,
                "t", PerformanceMonitoringState.SUSPENDED);
        try {
            // The monitoring already exists, and this limit of 10, one below its 11, is tested
            // when it is resumed.
            pms.setMaxNoOfCounters(10);
            try {
                pms.setPerformanceMonitoringState(id, PerformanceMonitoringState.ACTIVE, null);
                fail("11 counters resumed with 10 allowed");
            } catch (NumberOfCountersExceededException e) {
                // a PDF counter counts its values
            }
            // Back at the default limit, the same resume succeeds, which shows that the earlier
            // failure came from the limit alone.
            pms.setMaxNoOfCounters(PmsPortalImpl.MAX_NO_OF_COUNTERS);
            pms.setPerformanceMonitoringState(id, PerformanceMonitoringState.ACTIVE, null);
        } finally {
            // Restored even when the test fails, because the portal is shared with the other
            // tests.
            pms.setMaxNoOfCounters(PmsPortalImpl.MAX_NO_OF_COUNTERS);
            pms.deletePerformanceMonitoring(id);
        }
    }

    @Test
    public void anActiveMonitoringMadeWhileThePmServiceIsSuspendedStartsWithTheResume() throws Exception {
        PmsPortalImpl pms = PmsPortalImpl.getPortal();
        pms.registerCounterTypes("PmsTestD", new String[] { "pmX" }, new int[] { 1 }, new Factory());
        // While all monitorings are suspended, a monitoring requested as ACTIVE is made SUSPENDED,
        // and the resume of all monitorings then activates it.
        pms.suspendPerformanceMonitorings();
        int id = -1;
        try {
            id = pms.createPerformanceMonitoring(classes("PmsTestD", "pmX"), new ObservationObject[0], 900, "t",
                    PerformanceMonitoringState.ACTIVE);
            assertEquals(PerformanceMonitoringState.SUSPENDED, pms.getPerformanceMonitoring(id).getScannerState());
        } finally {
            // Resumed in finally, so a failure does not leave the shared portal suspended for
            // other tests.
            pms.resumePerformanceMonitorings();
        }
        assertEquals(PerformanceMonitoringState.ACTIVE, pms.getPerformanceMonitoring(id).getScannerState());
        pms.deletePerformanceMonitoring(id);
    }

    @Test
    public void aSettingsListenerThatRegistersLateIsToldThePathAndTheFiles() {
        final List<String> told = new ArrayList<String>();
        // Both settings are made before the listener exists, so registering must replay them, path
        // first and then files, before the later change is reported.
        PmsPortalImpl.getPortal().setPerformanceDataPath("target/pms-test/");
        PmsPortalImpl.getPortal().setMaxNoOfPmFiles(7);
        PmAttributeSettingListenerMgr.getInstance().registerListener(new PmAttributeSettingListener() {
            public void maxNoOfPmFilesChanged(int maxNoOfFiles) {
                told.add("files " + maxNoOfFiles);
            }

            public void performanceDataPathChanged(String path) {
                told.add("path " + path);
            }
        });
        PmsPortalImpl.getPortal().setPerformanceDataPath("target/pms-test2/");
        assertEquals("[path target/pms-test/, files 7, path target/pms-test2/]", told.toString());
    }

    @Test
    public void thePeriodsPushesAreWrittenToItsResultFileOneMeasInfoEach() throws Exception {
        File folder = new File("target/pms-result-test");
        PmsPortalImpl.getPortal().setPerformanceDataPath(folder.getPath() + "/");
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        // The measurement name "a b" appears in the file name with its space turned into an
        // underscore, as a_b.
        ResultFileWriter writer = new ResultFileWriter(PmsPortalImpl.getPortal(), "a b", GranularityPeriod.HOURS_1);
        MeasuredDataUpdatable first = new MeasuredDataUpdatable(new String[] { "pmA", "pmPdf", "pmB" });
        // One MO's values are an int, an Integer array for the PDF counter and a null, written as
        // 5, the comma-joined 1,2 and NIL, with suspect true.
        first.addMeasuredValues("ManagedElement=1,X=1", new Object[] { 5, new Integer[] { 1, 2 }, null }, true);
        MeasuredDataUpdatable second = new MeasuredDataUpdatable(new String[] { "pmC" });
        // The quotes in this LDN must be escaped as &quot; inside the attribute, and suspect false
        // writes no suspect element at all.
        second.addMeasuredValues("ManagedElement=1,Y=\"2\"", new Object[] { 9L }, false);
        // Two pushes with the same sequence number 3 go to one file, each as its own measInfo.
        writer.push(new MeasuredData[] { first }, 3);
        writer.push(new MeasuredData[] { second }, 3);
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("A\\d{8}\\.\\d{4}-\\d{4}_a_b\\.xml"));
        String xml = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
        // HOURS_1 is written as a duration of 3600 seconds.
        assertTrue(xml, xml.contains("<granPeriod duration=\"PT3600S\" endTime=\""));
        assertTrue(xml, xml.contains("<measTypes>pmA pmPdf pmB</measTypes>\n"
                + "      <measValue measObjLdn=\"ManagedElement=1,X=1\">\n"
                + "        <measResults>5 1,2 NIL</measResults>\n        <suspect>true</suspect>\n"));
        assertTrue(xml, xml.contains("<measTypes>pmC</measTypes>\n"
                + "      <measValue measObjLdn=\"ManagedElement=1,Y=&quot;2&quot;\">\n"
                + "        <measResults>9</measResults>\n      </measValue>\n"));
        assertFalse(xml, xml.contains("<suspect>false"));
    }
}

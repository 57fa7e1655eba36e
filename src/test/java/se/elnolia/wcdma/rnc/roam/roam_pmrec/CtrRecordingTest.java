/*
 * Checks the refusals of a cell traffic recording scanner on the shared RoamNode. It takes the
 * second CTR scanner the PM recording agent lists and gives it filters with a wrong output mode, a
 * cell the node lacks, too many event lists and an unknown event. Each case must throw its own
 * exception, and a filter that is accepted fails the test.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmrec;

import static org.junit.Assert.fail;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.pms.generic.DestinationAddress;
import se.elnolia.cello.pms.generic.Filter;
import se.elnolia.cello.pms.generic.FilterInfo;
import se.elnolia.cello.pms.generic.InvalidFilterException;
import se.elnolia.cello.pms.generic.InvalidObservationObjectListException;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.OutputMode;
import se.elnolia.cello.pms.generic.RecordingType;
import se.elnolia.wcdma.rnc.roam.RoamNode;

/**
 * A cell traffic recording (CTR) of the RNC: the filters it refuses (the job itself runs from the
 * node start, RoamPmJobsTest).
 */
public class CtrRecordingTest {

    private static File dataPath;

    @BeforeClass
    public static void node() throws Exception {
        dataPath = RoamNode.start();
    }

    @AfterClass
    public static void takeTheNodeDown() {
        RoamNode.stop();
    }

    /**
     * Only CtrScanner instances are counted, so index is the position among CTR scanners; found++
     * compares before it grows, so index 0 is the first CTR. If fewer than index + 1 exist, it
     * throws AssertionError.
     */
    private static CtrScanner ctr(int index) {
        PmRecScanner[] scanners = PmRecAgent.instance().getScanners();
        int found = 0;
        for (int i = 0; i < scanners.length; i++) {
            if (scanners[i] instanceof CtrScanner && found++ == index) {
                return (CtrScanner) scanners[i];
            }
        }
        throw new AssertionError("no CTR scanner " + index);
    }

    /**
     * Filters on ACCESS_CELL with one cell LDN; the other fields are fixed, so each case varies
     * only the events, the cell and the mode.
     */
    private static FilterInfo filter(ObservationObject[] events, String cell, OutputMode mode) {
        return new FilterInfo(RecordingType.EVENT_DATA, null, events,
                new Filter(new String[] { "ACCESS_CELL" }, new String[] { cell }), new int[0], 0, mode,
                new DestinationAddress("", 0));
    }

    private static ObservationObject[] rrcEvents() {
        return new ObservationObject[] { new ObservationObject(new String[] { "RRC" },
                new String[] { "RRC_ACTIVE_SET_UPDATE", "RRC_ACTIVE_SET_UPDATE_COMPLETE" }) };
    }

    @Test
    public void aCellRecordingRefusesOtherOutputModesUnknownCellsAndTooManyEventLists() throws Exception {
        CtrScanner ctr = ctr(1);
        // Both modes other than FILE must be refused; the later cases use FILE.
        OutputMode[] refused = { OutputMode.FILE_AND_STREAMING, OutputMode.STREAMING };
        for (int i = 0; i < refused.length; i++) {
            try {
                ctr.setFilter(filter(rrcEvents(), RoamNode.CELL_1, refused[i]));
                fail("output mode " + refused[i].value() + " taken");
            } catch (InvalidFilterException e) {
                // refused
            }
        }
        try {
            // A cell LDN under the node's RncFunction that start never made.
            ctr.setFilter(filter(rrcEvents(), "ManagedElement=1,RncFunction=1,UtranCell=None", OutputMode.FILE));
            fail("a cell that does not exist taken");
        } catch (InvalidFilterException e) {
            // refused
        }
        // Nine copies of one valid list, so only the number of lists can cause the refusal.
        ObservationObject[] tooMany = new ObservationObject[9];
        for (int i = 0; i < tooMany.length; i++) {
            tooMany[i] = rrcEvents()[0];
        }
        try {
            ctr.setFilter(filter(tooMany, RoamNode.CELL_1, OutputMode.FILE));
            fail("more event lists than protocols taken");
        } catch (InvalidObservationObjectListException e) {
            // refused
        }
        // The RRC protocol with an event name the scanner must not accept.
        try {
            ctr.setFilter(filter(new ObservationObject[] { new ObservationObject(new String[] { "RRC" },
                    new String[] { "NO_SUCH_EVENT" }) }, RoamNode.CELL_1, OutputMode.FILE));
            fail("an unknown event taken");
        } catch (InvalidObservationObjectListException e) {
            // refused
        }
    }
}

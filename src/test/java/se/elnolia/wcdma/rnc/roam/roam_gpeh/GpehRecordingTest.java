/*
 * Checks that a GPEH recording scanner refuses filters it cannot run. The shared RoamNode is
 * brought up before the class and its MOs are taken down after. The second GPEH scanner is then
 * given two bad filters, and each must be refused with its own exception.
 */
package se.elnolia.wcdma.rnc.roam.roam_gpeh;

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
 * A GPEH recording of the RNC: the filters it refuses (the job itself runs from the node start,
 * RoamPmJobsTest).
 */
public class GpehRecordingTest {

    private static File dataPath;

    @BeforeClass
    public static void node() throws Exception {
        // start returns the data folder; the node and PM application are built once per JVM and
        // reused by the other test classes.
        dataPath = RoamNode.start();
    }

    @AfterClass
    public static void takeTheNodeDown() {
        RoamNode.stop();
    }

    /**
     * Event-data filter with empty filter lists, no extra ints and an empty destination, so only
     * the event lists and the output mode vary between cases.
     */
    private static FilterInfo filter(ObservationObject[] events, OutputMode mode) {
        return new FilterInfo(RecordingType.EVENT_DATA, null, events, new Filter(new String[0], new String[0]),
                new int[0], 0, mode, new DestinationAddress("", 0));
    }

    private static ObservationObject[] rrcEvents() {
        return new ObservationObject[] { new ObservationObject(new String[] { "RRC" },
                new String[] { "RRC_ACTIVE_SET_UPDATE", "RRC_ACTIVE_SET_UPDATE_COMPLETE" }) };
    }

    @Test
    public void aGpehFileRecordingRefusesStreamingAndMoreEventListsThanProtocols() throws Exception {
        // Index 1 is the second scanner the GPEH agent lists.
        GPEHScanner gpeh = GPEHAgent.instance().getScanners()[1];
        try {
            gpeh.setFilter(filter(rrcEvents(), OutputMode.STREAMING));
            fail("a file recording took the streaming output mode");
        } catch (InvalidFilterException e) {
            // refused
        }
        // Ten copies of one valid single-protocol list, so only the number of lists can cause the
        // refusal.
        ObservationObject[] tooMany = new ObservationObject[10];
        for (int i = 0; i < tooMany.length; i++) {
            tooMany[i] = rrcEvents()[0];
        }
        try {
            gpeh.setFilter(filter(tooMany, OutputMode.FILE));
            fail("more event lists than protocols taken");
        } catch (InvalidObservationObjectListException e) {
            // refused
        }
    }
}

package se.elnolia.wcdma.rnc.roam.roam_pmrec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import se.elnolia.cello.moframework.NodeStart;
import se.elnolia.wcdma.rnc.roam.roam_pmapplication.RoamPmApplication;

/**
 * The UE traffic recordings of examples/roam/uetr.ops, run on the node start with the RNC stand-in
 * and the PM application: the UETR of an IMSI that the traffic names records that UE's events.
 */
public class UetrJobTest {

    @Test
    public void theUeOfTheImsiHasTheEventsItObservesRecorded() throws Exception {
        File data = new File("target/roam-uetr");
        data.mkdirs();
        for (File old : data.listFiles()) {
            old.delete();
        }
        System.setProperty("rnc.traffic", "examples/roam/traffic.txt");
        System.setProperty("ROAM_PM_REC_ROP", "5");
        NodeStart node = new NodeStart(new PrintStream(new ByteArrayOutputStream(), true, "UTF-8"));
        node.loadMopplets(Arrays.asList("standin.rnc.RncNode", RoamPmApplication.class.getName()));
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream("examples/roam/uetr.ops"),
                "UTF-8"));
        try {
            node.run(in);
        } finally {
            in.close();
        }
        // one file a recording period: the 7 s of recording may end a second period
        File[] files = data.listFiles((dir, name) -> name.endsWith("_UETR_10000.bin"));
        Arrays.sort(files);
        assertTrue(Arrays.toString(data.list()), files.length == 1 || files.length == 2);
        // each record: its length (2 bytes, with themselves), its type, its fields; an event
        // record (type 4) begins with the event's id (2 bytes)
        List<Integer> events = new ArrayList<Integer>();
        for (File file : files) {
            DataInputStream records = new DataInputStream(new FileInputStream(file));
            try {
                while (records.available() > 0) {
                    byte[] record = new byte[records.readUnsignedShort() - 2];
                    records.readFully(record);
                    if (record[0] == 4) {
                        events.add(Integer.valueOf((record[1] & 255) << 8 | record[2] & 255));
                    }
                }
            } finally {
                records.close();
            }
        }
        // RRC_ACTIVE_SET_UPDATE and RRC_ACTIVE_SET_UPDATE_COMPLETE, not its RRC_MEASUREMENT_REPORT
        assertEquals("[0, 1]", events.toString());
    }
}

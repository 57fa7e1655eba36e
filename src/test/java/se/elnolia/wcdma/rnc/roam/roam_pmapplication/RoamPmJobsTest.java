/*
 * Runs the PM jobs of an ops script once for the whole class, on a node start loaded with the RNC
 * mopplet and the PM application. It then checks the files the jobs left in target/roam-pm and the
 * text the node start printed. The BeforeClass step empties the folder, sets the traffic file and
 * the GPEH period as system properties, runs the script and keeps the printed text in a static
 * field. The tests only read that text and the folder.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.moframework.NodeStart;

/**
 * The RNC PM jobs of examples/roam/rnc.ops, run on the node start with the RNC stand-in and the
 * PM application: a statistics scanner's period reported to a result file (numbered), a CTR, a
 * UETR and a GPEH recording writing their files, and what is refused.
 */
public class RoamPmJobsTest {

    /**
     * Folder the tests search for job files; it is emptied before the run so only files of this
     * run are found.
     */
    private static final File DATA = new File("target/roam-pm");

    private static String output;

    @BeforeClass
    public static void runTheJobs() throws Exception {
        DATA.mkdirs();
        // listFiles gives null when the folder is not a directory; the loop condition then skips
        // the deletion.
        File[] old = DATA.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        // System properties are JVM-wide and are never cleared here, so later test classes in the
        // same JVM see them too.
        System.setProperty("rnc.traffic", "examples/roam/traffic.txt");
        System.setProperty("ROAM_PM_GPEH_ROP", "5");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflushing UTF-8 stream into memory; it is decoded with the same charset after the
        // run.
        NodeStart node = new NodeStart(new PrintStream(bytes, true, "UTF-8"));
        node.loadMopplets(Arrays.asList(new String[] { "standin.rnc.RncNode", RoamPmApplication.class.getName() }));
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream("examples/roam/rnc.ops"),
                "UTF-8"));
        try {
            node.run(in);
        } finally {
            in.close();
        }
        output = bytes.toString("UTF-8");
    }

    /**
     * Returns the last file, in listFiles order, whose name ends with the suffix, or null if there
     * is none or the folder cannot be listed.
     */
    private static File file(String suffix) {
        File found = null;
        File[] files = DATA.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].getName().endsWith(suffix)) {
                found = files[i];
            }
        }
        return found;
    }

    @Test
    public void theScannersSecondPeriodIsWrittenToTheResultFile() throws Exception {
        File result = file(".xml");
        assertNotNull("no result file in " + DATA, result);
        String xml = new String(Files.readAllBytes(result.toPath()), "UTF-8");
        // Whitespace is stripped before matching, so the fragment is written without it: <r
        // p="pmNoCellUpdAttempt"> becomes <rp="pmNoCellUpdAttempt">; > 0 requires a match after
        // the first character.
        assertTrue(xml, xml.replaceAll("\\s+", "").indexOf("UtranCell=C1\"><rp=\"pmNoCellUpdAttempt\">3</r>"
                + "<rp=\"pmNoCellUpdSuccess\">2</r>") > 0);
        assertTrue(xml, xml.replaceAll("\\s+", "").indexOf("UtranCell=C2\"><rp=\"pmNoCellUpdAttempt\">1</r>") > 0);
        // The printed output must show a scanner in the SUSPENDED state.
        assertTrue(output, output.indexOf("state=\"SUSPENDED\"") > 0);
    }

    @Test
    public void theRecordingsWriteTheirFiles() {
        // Matched by suffix because the start of the file name is not fixed by this test.
        File ctr = file("_CTR_20000.bin.tmp");
        assertNotNull("no CTR recording file in " + DATA, ctr);
        assertTrue(ctr.length() > 0);
        assertNotNull("no GPEH main file in " + DATA, file("_gpehfile:2.lnk.gz"));
    }

    @Test
    public void aUeIsRecordedByItsImsiAndEachPeriodHasItsNumber() throws Exception {
        File uetr = file("_UETR_10000.bin.tmp");
        assertNotNull("no UETR recording file in " + DATA, uetr);
        assertTrue(new String(Files.readAllBytes(uetr.toPath()), "ISO-8859-1").contains("262011234567890"));
        File result = file("_2.xml");
        assertNotNull("no result file of period 2: " + Arrays.toString(DATA.list()), result);
        assertTrue(new String(Files.readAllBytes(result.toPath()), "UTF-8").contains("<measData seqNo=\"2\">"));
    }

    @Test
    public void periodsFiltersAndEventListsNotTakenAreRefused() {
        // Each exception name is counted in the printed output; the five ERROR lines equal the 2 +
        // 2 + 1 refusals counted above.
        assertEquals(output, 2, count("GranularityPeriodNotSupportedException"));
        assertEquals(output, 2, count("InvalidFilterException"));
        assertEquals(output, 1, count("InvalidObservationObjectListException"));
        assertEquals(output, 5, count("\nERROR "));
    }

    /**
     * Overlapping matches are counted, because each search restarts one character after the last
     * hit; for example, aa occurs twice in aaa.
     */
    private static int count(String text) {
        int n = 0;
        for (int i = output.indexOf(text); i >= 0; i = output.indexOf(text, i + 1)) {
            n++;
        }
        return n;
    }
}

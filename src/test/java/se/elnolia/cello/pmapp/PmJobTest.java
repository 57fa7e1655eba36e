/*
 * Runs whole nodes as separate JVMs through NodeRun and checks both their printed output and the
 * XML result files they leave in pm_data. runNode builds one script from the example script, cut
 * before its period section, plus extra commands. It runs that script once for the whole class and
 * fills out and xml, which every test except the last one reads. value extracts one MO's
 * measResults from a scanner's file. The last test runs the unmodified example script in its own
 * folder and checks its whole output and its single file.
 */
package se.elnolia.cello.pmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.moframework.NodeRun;

/**
 * The PM job from the node start (examples/pm/pm.ops, README "Performance management"): a
 * scanner of E1PhysPathTerm counters made by CelloScannerFactory, resumed (its proxy adapter
 * subscribes the FROs of both path terms), the period that the board's PM FRO reports written to
 * the result file under the PmService's performance data path; the refused scanners. The node is
 * a JVM of its own, working in target/pm-node-test. The other tests share one node run (in
 * target/pm-node-items) of scanners of several services and states, ended by a period whose
 * counts a file gives.
 */
public class PmJobTest {

    /**
     * LDN prefixes of the plug-in unit and of its exchange terminal, under which the path terms
     * are created.
     */
    private static final String PIU = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1";

    private static final String ET = PIU + ",ExchangeTerminal=1";

    /** What the node printed, and its result files' XML by measurement name. */
    private static String out;

    /**
     * Keyed by the part of the file name between its last underscore and .xml, for example mixed
     * for the file of the scanner named mixed.
     */
    private static final Map<String, String> xml = new HashMap<String, String>();

    @BeforeClass
    public static void runNode() throws Exception {
        // Counts per LDN for the one period. E1PhysPathTerm=2 is given no pmEs, so its pmEs must
        // come out as 0, and the T1 term's pmEs of 9 must not reach the E1 term that has the same
        // number.
        File counts = NodeRun.opsFile("counts", ET + ",E1PhysPathTerm=1 pmEs=7 pmSes=3\n" + ET + ",E1PhysPathTerm=2 pmSes=5\n"
                + ET + ",T1PhysPathTerm=1 pmUas=42 pmEs=9\n" + PIU + " pmProcessorLoad=64\n");
        // Read as UTF-8 and cut at the example's period section, so the first scanner made is one
        // created here. Resume and suspend numbers then follow creation order: mixed is 1, ses1 2,
        // ses2 3, never 4, piu 5 and energy 6.
        String ops = new String(Files.readAllBytes(new File("examples/pm/pm.ops").toPath()), "UTF-8");
        // ses1 is resumed and then suspended while ses2 stays active on the same counter; never is
        // not resumed, and energy is only created. The script ends with pmperiod on the counts
        // file, followed by a sleep.
        ops = ops.substring(0, ops.indexOf("# a 15 minute")) + "create " + ET + ",T1PhysPathTerm=1 lineNo=3\n"
                + "scanner create mixed 900 E1PhysPathTerm:pmEs T1PhysPathTerm:pmUas\nscanner resume 1\n"
                + "scanner create ses1 900 E1PhysPathTerm:pmSes\nscanner create ses2 900 E1PhysPathTerm:pmSes\n"
                + "scanner resume 2\nscanner resume 3\nscanner suspend 2\nscanner create never 900 E1PhysPathTerm:pmEs\n"
                + "scanner create piu 900 PlugInUnit:se.elnolia.cello.equipment.osa_pluginunit:pmProcessorLoad\n"
                + "scanner resume 5\nscanner create energy 900 EnergyMeasurement:pmPowerConsumption\n"
                + "pmperiod " + counts.getAbsolutePath() + "\nsleep 1000\n";
        // Absolute, because this folder is both the process's working directory and the simulation
        // root.
        File dir = new File("target/pm-node-items").getAbsoluteFile();
        dir.mkdirs();
        // Files from an earlier run are removed first, since onlyActiveScannersWriteResultFiles
        // compares the full set of file names.
        File[] old = new File(dir, "pm_data").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        // Unlike the other node runs, this one also starts OmfApplication, whose counters the
        // energy test expects to be registered.
        ProcessBuilder pb = new ProcessBuilder(NodeRun.command(Arrays.asList("-DSIM=true", "-Doms.javasim.root.dir="
                + dir.getPath()), NodeRun.opsFile("pmitems", ops).getPath(), "se.elnolia.cello.managedelement.ManagedElementMgr",
                "se.elnolia.cello.equipment.EquipMgr", "se.elnolia.cello.pdhsdhtrans.PdhSdhTransMgr",
                "se.elnolia.crbs.supsys.omfapplication.OmfApplication")).directory(dir);
        // Errors go directly to the test's own stderr; only stdout is captured, with 180 passed to
        // NodeRun.output as its limit.
        pb.redirectError(ProcessBuilder.Redirect.INHERIT);
        out = NodeRun.output(pb, 180);
        File[] files = new File(dir, "pm_data").listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            xml.put(files[i].getName().replaceAll(".*_(.*)\\.xml", "$1"),
                    new String(Files.readAllBytes(files[i].toPath()), "UTF-8"));
        }
    }

    /**
     * Finds the measValue element of ldn that is directly followed by its newline-indented
     * measResults, and returns the text between that tag and the next closing tag; 13 is the
     * length of "<measResults>". Returns null when the scanner wrote no file or the MO is absent
     * from it.
     */
    private static String value(String scanner, String ldn) {
        String x = xml.get(scanner);
        int at = x == null ? -1 : x.indexOf("measObjLdn=\"" + ldn + "\">\n        <measResults>");
        return at < 0 ? null : x.substring(x.indexOf("<measResults>", at) + 13, x.indexOf("</measResults>", at));
    }

    /** Pmperiod takes the counts of the period from a file; a counter not given counts 0. */
    @Test
    public void thePeriodsCountsOfTheFileReachTheResultFile() {
        assertEquals(out, "7", value("mixed", ET + ",E1PhysPathTerm=1"));
        assertEquals(out, "0", value("mixed", ET + ",E1PhysPathTerm=2"));
    }

    /** A report counts only for the MOs of the proxy it came from (both number FROs from 1). */
    @Test
    public void aScannerOfTwoServicesHasEachMoOnceWithItsOwnServicesValue() {
        assertEquals("42", value("mixed", ET + ",T1PhysPathTerm=1"));
        String x = xml.get("mixed");
        // The first and last positions of the LDN with its closing quote must be equal, meaning
        // the MO appears once, even though both services report an FRO numbered 1.
        assertEquals(x, x.indexOf("E1PhysPathTerm=1\""), x.lastIndexOf("E1PhysPathTerm=1\""));
        assertEquals(x, x.indexOf("T1PhysPathTerm=1\""), x.lastIndexOf("T1PhysPathTerm=1\""));
    }

    /** A scanner suspended, or never resumed, writes no result file. */
    @Test
    public void onlyActiveScannersWriteResultFiles() {
        // ses1 was suspended, and never and energy were never resumed, so only these three names
        // remain; TreeSet makes the comparison independent of order.
        assertEquals(new TreeSet<String>(Arrays.asList("mixed", "piu", "ses2")), new TreeSet<String>(xml.keySet()));
    }

    /** Suspending one of two scanners of a counter leaves the other's subscription. */
    @Test
    public void aSuspendLeavesTheOtherScannersOfTheCounterTheirValues() {
        // These are the pmSes counts of the file for the two terms, 3 and 5.
        assertEquals("3", value("ses2", ET + ",E1PhysPathTerm=1"));
        assertEquals("5", value("ses2", ET + ",E1PhysPathTerm=2"));
    }

    /** A scanner of a plug-in unit's extended type gets its period's values. */
    @Test
    public void aScannerOfAPlugInUnitCounterGetsItsValues() {
        assertTrue(out, out.contains("scanner 5 created: piu, SUSPENDED\n"));
        assertTrue(out, out.contains("OSA_PIU_PM_SERVICE: 1 FROs reported\n"));
        assertEquals("64", value("piu", PIU));
    }

    /** The support system's counters are registered with the node's PM service. */
    @Test
    public void aScannerOfAnEnergyMeasurementCounterIsAccepted() {
        assertTrue(out, out.contains("scanner 6 created: energy, SUSPENDED\n"));
    }

    @Test
    public void aResumedScannerHasThePeriodReportedByTheBoardWrittenToTheResultFile() throws Exception {
        // A folder separate from runNode's, so the single-file check below sees only this run's
        // files.
        File dir = new File("target/pm-node-test").getAbsoluteFile();
        File data = new File(dir, "pm_data");
        dir.mkdirs();
        File[] old = data.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        // Runs the example script unchanged, by its absolute path, and without OmfApplication.
        List<String> cmd = NodeRun.command(Arrays.asList("-DSIM=true", "-Doms.javasim.root.dir=" + dir.getPath()),
                new File("examples/pm/pm.ops").getAbsolutePath(), "se.elnolia.cello.managedelement.ManagedElementMgr", "se.elnolia.cello.equipment.EquipMgr",
                "se.elnolia.cello.pdhsdhtrans.PdhSdhTransMgr");
        ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir);
        pb.redirectError(ProcessBuilder.Redirect.INHERIT);
        String out = NodeRun.output(pb, 180);

        // The script's counts path is relative: from the working folder target/pm-node-test,
        // ../../ leads back to the project folder that holds examples.
        assertTrue(out, out.contains("> scanner resume 1\nscanner 1 ACTIVE\n> pmperiod ../../examples/pm/counts.txt\n"
                + "PHY_E1_PM_SERVICE: 2 FROs reported\n"));
        // The refused scanners appear as ERROR lines while the script still runs to the end, as
        // the endsWith check shows.
        assertTrue(out, out.contains("ERROR ParameterNotAcceptedException: MO type not registered: NoSuchClass\n"));
        assertTrue(out, out.contains("ERROR ParameterNotAcceptedException: Unknown counter: pmNoSuchCounter\n"));
        assertTrue(out, out.endsWith("scanner 1 SUSPENDED\n> scanner delete 1\nscanner 1 deleted\n"));

        File[] files = data.listFiles();
        assertEquals(1, files.length);
        // The name is A, eight digits, a dot, two four-digit fields joined by a hyphen, an
        // underscore and the measurement name e1stats.
        assertTrue(files[0].getName(), files[0].getName().matches("A\\d{8}\\.\\d{4}-\\d{4}_e1stats\\.xml"));
        String xml = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
        String term = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminal=1,E1PhysPathTerm=";
        // measTypes lists the counters once, and each measResults gives their values in that same
        // order, separated by spaces.
        assertTrue(xml, xml.contains("<measTypes>pmEs pmSes pmUas</measTypes>\n"
                + "      <measValue measObjLdn=\"" + term + "1\">\n        <measResults>4 1 0</measResults>\n"));
        assertTrue(xml, xml.contains("<measValue measObjLdn=\"" + term + "2\">\n        <measResults>0 0 30</measResults>\n"));
    }
}

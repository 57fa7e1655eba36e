/*
 * Starts a separate node process through NodeRun on an operations script made from
 * examples/pm/pm.ops. The script is cut at a marker and its own create, scanner, pmperiod and get
 * lines are added after it. The pmperiod line points at a counts file in which each line gives an
 * LDN followed by name=value counts. The tests then search the node's printed output, and the one
 * PM result file it writes, for those values under the MO's class. nodeInPmFolder runs the node in
 * a working folder whose pm_data it empties first, so that exactly one result file can be
 * asserted.
 */
package se.elnolia.cello.mao;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import se.elnolia.cello.moframework.NodeRun;

/**
 * A get of a counter (pm attribute) from the node start gives the current value that the MO's PM
 * FRO on the board gives: the count of the last period; a counter of one value whose getter asks for
 * an array gives it as one; a MediumAccessUnit's counts are scanned and read as well.
 */
public class PmCounterReadTest {

    private static final String PIU = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1";

    private static final String ET = PIU + ",ExchangeTerminal=1";

    @Test
    public void aCounterReadsTheBoardsCountOfThePeriod() throws Exception {
        // The counts file covers three MOs, with two counters for the PlugInUnit; these are the
        // values the gets below must print.
        File counts = NodeRun.opsFile("counts", ET + ",E1PhysPathTerm=3 pmUas=5\n" + ET + ",Os155SpiTtp=1 pmMsEs=2\n"
                + PIU + " pmProcessorLoad=37 pmProcessorCoreLoad=12\n");
        String ops = new String(Files.readAllBytes(new File("examples/pm/pm.ops").toPath()), "UTF-8");
        // The cut ends just before the LDN of the first E1PhysPathTerm=1 line, so the text in
        // front of it is kept and goes on with E1PhysPathTerm=3 in its place. If the marker is
        // absent, indexOf returns -1 and substring throws.
        ops = ops.substring(0, ops.indexOf(ET + ",E1PhysPathTerm=1")) + ET + ",E1PhysPathTerm=3 lineNo=3\ncreate " + ET
                + ",Os155SpiTtp=1 lineNo=6 standardMode=1 muxMode=1\npmperiod " + counts.getAbsolutePath() + "\nget " + ET + ",E1PhysPathTerm=3 pmUas\nget "
                + ET + ",Os155SpiTtp=1 pmMsEs\nget " + PIU + " pmProcessorLoad pmProcessorCoreLoad\n";
        String out = NodeRun.node("target/pm-read-node", NodeRun.opsFile("pmread", ops).getPath(),
                "se.elnolia.cello.managedelement.ManagedElementMgr", "se.elnolia.cello.equipment.EquipMgr",
                "se.elnolia.cello.pdhsdhtrans.PdhSdhTransMgr");
        // pmProcessorCoreLoad prints as [12] while pmProcessorLoad prints as 37. The one value
        // given is thus handed back as an array where the getter asks for one.
        assertTrue(out, out.contains("(E1PhysPathTerm)\n  pmUas=5\n") && out.contains("(Os155SpiTtp)\n  pmMsEs=2\n")
                && out.contains("(PlugInUnit)\n  pmProcessorLoad=37\n  pmProcessorCoreLoad=[12]\n"));
    }

    /**
     * A counter of several values (tag "0:0,20") takes its list from the count line: the result file
     * and a get hold it.
     */
    @Test
    public void aCounterOfSeveralValuesHasTheListOfItsCountLine() throws Exception {
        String ops = new String(Files.readAllBytes(new File("examples/pm/pm.ops").toPath()), "UTF-8");
        // The script is cut before the first create of an ExchangeTerminal child, and a scanner
        // for pmAal2ConnectionNo is added and resumed instead. Only the first three values are
        // given in the counts line.
        ops = ops.substring(0, ops.indexOf("create " + ET + ",")) + "scanner create aal2 900 ExchangeTerminal:pmAal2ConnectionNo\n"
                + "scanner resume 1\npmperiod " + NodeRun.opsFile("counts", ET + " pmAal2ConnectionNo=3,0,7\n").getPath()
                + "\nsleep 1000\nget " + ET + " pmAal2ConnectionNo\n";
        String[] run = nodeInPmFolder("target/pm-several-node", ops, "se.elnolia.cello.pdhsdhtrans.PdhSdhTransMgr");
        // The list has 21 entries, indexes 0 to 20 as the tag "0:0,20" gives. Entries that the
        // count line does not supply show as 0. The get prints the list in brackets, and the
        // result file writes it comma-separated.
        assertTrue(run[0], run[0].contains("pmAal2ConnectionNo=[3, 0, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0]\n"));
        assertTrue(run[1], run[1].contains("<measResults>3,0,7,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0</measResults>"));
    }

    /** A MediumAccessUnit's counts are scanned and read. */
    @Test
    public void aMediumAccessUnitsCountsGoToTheResultFileAndTheGet() throws Exception {
        String mau = PIU + ",MediumAccessUnit=1";
        String ops = new String(Files.readAllBytes(new File("examples/pm/pm.ops").toPath()), "UTF-8");
        // The ExchangeTerminal creates are dropped and the MediumAccessUnit is created in their
        // place. The scanner covers only pmIfInOctets, while the get asks for both counters.
        ops = ops.substring(0, ops.indexOf("create " + ET)) + "create " + mau + "\nscanner create mau 900 "
                + "MediumAccessUnit:pmIfInOctets\nscanner resume 1\npmperiod " + NodeRun.opsFile("counts", mau
                + " pmIfInOctets=1234 pmIfOutOctets=5\n").getPath() + "\nsleep 1000\nget " + mau + " pmIfInOctets pmIfOutOctets\n";
        String[] run = nodeInPmFolder("target/pm-node-mau", ops);
        assertTrue(run[0], run[0].contains("(MediumAccessUnit)\n  pmIfInOctets=1234\n  pmIfOutOctets=5\n"));
        // Only the scanned counter, 1234, appears in the result file's measResults for the
        // MediumAccessUnit's LDN.
        assertTrue(run[1], run[1].contains("<measValue measObjLdn=\"" + mau + "\">\n        <measResults>1234</measResults>\n"));
    }

    /**
     * Runs the node start on the operations with ManagedElementMgr, EquipMgr and the Mopplets named,
     * in the working folder dir, whose result files it empties first: what it prints and its one
     * result file.
     */
    private static String[] nodeInPmFolder(String dir, String ops, String... mopplets) throws Exception {
        // The path is made absolute so that the root dir property and the process's working
        // directory name the same place.
        File folder = new File(dir).getAbsoluteFile();
        // listFiles returns null when the folder does not exist yet, as on a first run, and the
        // loop guard covers that case. Old files are removed so that the one-file assertion below
        // sees only this run's output.
        File[] files = new File(folder, "pm_data").listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
        folder.mkdirs();
        List<String> loaded = new ArrayList<String>(Arrays.asList("se.elnolia.cello.managedelement.ManagedElementMgr",
                "se.elnolia.cello.equipment.EquipMgr"));
        loaded.addAll(Arrays.asList(mopplets));
        // The JVM options, the ops file and the mopplet class names go to NodeRun.command. The
        // process runs in the working folder, where the assertions below look for pm_data.
        ProcessBuilder pb = new ProcessBuilder(NodeRun.command(Arrays.asList("-DSIM=true", "-Doms.javasim.root.dir="
                + folder.getPath()), NodeRun.opsFile("pmops", ops).getPath(), loaded.toArray(new String[0]))).directory(folder);
        // The error stream goes to the test's own console instead of into out, so out holds only
        // what the node prints.
        pb.redirectError(ProcessBuilder.Redirect.INHERIT);
        String out = NodeRun.output(pb, 180);
        files = new File(folder, "pm_data").listFiles();
        // Exactly one result file must exist; otherwise the failure message shows the node's
        // output.
        assertTrue(out, files != null && files.length == 1);
        return new String[] {out, new String(Files.readAllBytes(files[0].toPath()), "UTF-8")};
    }
}

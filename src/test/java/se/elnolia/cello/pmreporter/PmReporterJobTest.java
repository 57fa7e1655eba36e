/*
 * Runs one node with high capacity PM switched on. Its script holds only the example's create
 * lines, a PmService file limit of 10, eleven active scanners of pmEs on E1PhysPathTerm, and one
 * period without a counts file. The test checks that both FROs were reported, that the folder
 * keeps ten of the eleven result files, and that a file holds term 2's value.
 */
package se.elnolia.cello.pmreporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import se.elnolia.cello.moframework.NodeRun;

/**
 * High capacity PM (-Dpms.highCapacityPm=1) from the node start: the PM service's result files
 * go through PmReporter to the node's PM reporter service, which writes them in the folder the
 * PmService sets and keeps at most its maxNoOfPmFiles of them. The node is a JVM of its own,
 * working in target/pm-reporter-test.
 */
public class PmReporterJobTest {

    @Test
    public void theReporterWritesTheScannersPeriodsAndKeepsAtMostTheMaximumNumberOfFiles() throws Exception {
        File dir = new File("target/pm-reporter-test").getAbsoluteFile();
        File data = new File(dir, "pm_data");
        dir.mkdirs();
        File[] old = data.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        StringBuilder ops = new StringBuilder();
        // Only the create lines are taken, so the example's own scanners and period add no files.
        for (String line : Files.readAllLines(new File("examples/pm/pm.ops").toPath())) {
            if (line.startsWith("create ")) {
                ops.append(line).append('\n');
            }
        }
        // 10 is one fewer than the eleven scanners below, so one result file beyond the limit must
        // be dropped.
        ops.append("set ManagedElement=1,SystemFunctions=1,PmService=1 maxNoOfPmFiles=10\n");
        // Scanner i is created with the name e1stats followed by i and resumed by number i, which
        // holds because this script makes no other scanner.
        for (int i = 1; i <= 11; i++) {
            ops.append("scanner create e1stats").append(i).append(" 900 E1PhysPathTerm:pmEs\nscanner resume ")
                    .append(i).append('\n');
        }
        // pmperiod is given no counts file, and the check below expects 0 for term 2's pmEs.
        ops.append("pmperiod\nsleep 1000\n");
        List<String> cmd = NodeRun.command(Arrays.asList("-DSIM=true", "-Dpms.highCapacityPm=1",
                "-Doms.javasim.root.dir=" + dir.getPath()), NodeRun.opsFile("pmr", ops.toString()).getPath(),
                "se.elnolia.cello.managedelement.ManagedElementMgr", "se.elnolia.cello.equipment.EquipMgr",
                "se.elnolia.cello.pdhsdhtrans.PdhSdhTransMgr");
        ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir);
        pb.redirectError(ProcessBuilder.Redirect.INHERIT);
        String out = NodeRun.output(pb, 180);

        assertTrue(out, out.contains("scanner 11 ACTIVE\n> pmperiod\nPHY_E1_PM_SERVICE: 2 FROs reported\n"));
        File[] files = data.listFiles();
        // Ten of the eleven periods' files remain; the file list is printed if the check fails.
        assertEquals(Arrays.toString(files), 10, files.length);
        // Any file will do, since listFiles gives no fixed order and every file holds the same
        // single counter.
        String xml = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
        assertTrue(xml, xml.contains("E1PhysPathTerm=2\">\n        <measResults>0</measResults>\n"));
    }
}

package se.elnolia.cello.pmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import se.elnolia.cello.moframework.NodeRun;

/**
 * The PM job from the node start (examples/pm/pm.ops, README "Performance management"): a
 * scanner of E1PhysPathTerm counters made by CelloScannerFactory, resumed (its proxy adapter
 * subscribes the FROs of both path terms), the period that the board's PM FRO reports written to
 * the result file under the PmService's performance data path; the refused scanners. The node is
 * a JVM of its own, working in target/pm-node-test.
 */
public class PmJobTest {

    @Test
    public void aResumedScannerHasThePeriodReportedByTheBoardWrittenToTheResultFile() throws Exception {
        File dir = new File("target/pm-node-test").getAbsoluteFile();
        File data = new File(dir, "pm_data");
        dir.mkdirs();
        File[] old = data.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        List<String> cmd = NodeRun.command(Arrays.asList("-DSIM=true", "-Doms.javasim.root.dir=" + dir.getPath()),
                new File("examples/pm/pm.ops").getAbsolutePath(), "se.elnolia.cello.managedelement.ManagedElementMgr", "se.elnolia.cello.equipment.EquipMgr",
                "se.elnolia.cello.pdhsdhtrans.PdhSdhTransMgr");
        ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir);
        pb.redirectError(ProcessBuilder.Redirect.INHERIT);
        String out = NodeRun.output(pb, 180);

        assertTrue(out, out.contains("> scanner resume 1\nscanner 1 ACTIVE\n> pmperiod\n"
                + "PHY_E1_PM_SERVICE: 2 FROs reported\n"));
        assertTrue(out, out.contains("ERROR ParameterNotAcceptedException: MO type not registered: NoSuchClass\n"));
        assertTrue(out, out.contains("ERROR ParameterNotAcceptedException: Unknown counter: pmNoSuchCounter\n"));
        assertTrue(out, out.endsWith("scanner 1 SUSPENDED\n> scanner delete 1\nscanner 1 deleted\n"));

        File[] files = data.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().matches("A\\d{8}\\.\\d{4}-\\d{4}_e1stats\\.xml"));
        String xml = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
        String term = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminal=1,E1PhysPathTerm=";
        assertTrue(xml, xml.contains("<measTypes>pmEs pmSes pmUas</measTypes>\n"
                + "      <measValue measObjLdn=\"" + term + "1\">\n        <measResults>0 0 0</measResults>\n"));
        assertTrue(xml, xml.contains("<measValue measObjLdn=\"" + term + "2\">\n        <measResults>0 0 0</measResults>\n"));
    }
}

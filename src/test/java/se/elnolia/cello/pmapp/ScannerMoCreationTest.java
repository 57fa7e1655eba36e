/*
 * Runs a node from the example's setup, cut before its period section, with lines appended that
 * create and resume a scanner of pmEs and pmUas on E1PhysPathTerm. Only after that resume does the
 * script create a third path term and report one period from a counts file. The output must show
 * three FROs reported, and the single result file must hold the new term with the counts 6 and 17.
 */
package se.elnolia.cello.pmapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

import se.elnolia.cello.moframework.NodeRun;

/**
 * An MO of a measured class created after its scanner is resumed (README "Performance
 * management"): its create's commit tells the scanner factory (event 107), whose scanner subscribes
 * it, so the next period's result file holds it with its counts.
 */
public class ScannerMoCreationTest {

    @Test
    public void anE1PathTermCreatedAfterTheResumeIsInTheNextPeriodsResultFile() throws Exception {
        String term = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminal=1,E1PhysPathTerm=";
        String ops = new String(Files.readAllBytes(new File("examples/pm/pm.ops").toPath()), "UTF-8");
        // The order matters: the term is created after the resume, so it can reach the scanner
        // only through its own creation.
        ops = ops.substring(0, ops.indexOf("# a 15 minute")) + "scanner create late 900 E1PhysPathTerm:pmEs,pmUas\n"
                + "scanner resume 1\ncreate " + term + "3 lineNo=3\npmperiod "
                + NodeRun.opsFile("counts", term + "3 pmEs=6 pmUas=17\n").getPath() + "\nsleep 1000\n";
        File dir = new File("target/pm-node-mocreation").getAbsoluteFile();
        File data = new File(dir, "pm_data");
        dir.mkdirs();
        // Old files are removed, so that exactly one new file is expected.
        File[] old = data.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        ProcessBuilder pb = new ProcessBuilder(NodeRun.command(Arrays.asList("-DSIM=true", "-Doms.javasim.root.dir="
                + dir.getPath()), NodeRun.opsFile("mocreation", ops).getPath(), "se.elnolia.cello.managedelement.ManagedElementMgr",
                "se.elnolia.cello.equipment.EquipMgr", "se.elnolia.cello.pdhsdhtrans.PdhSdhTransMgr")).directory(dir);
        pb.redirectError(ProcessBuilder.Redirect.INHERIT);
        String out = NodeRun.output(pb, 180);

        // Three FROs are the two terms of the example's setup plus the one created here.
        assertTrue(out, out.contains("PHY_E1_PM_SERVICE: 3 FROs reported\n"));
        File[] files = data.listFiles();
        assertEquals(out, 1, files.length);
        String xml = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
        // 6 and 17 appear in the order of the scanner's counter list, pmEs then pmUas.
        assertTrue(xml, xml.contains("<measValue measObjLdn=\"" + term + "3\">\n        <measResults>6 17</measResults>\n"));
    }
}

/*
 * Runs examples/cv/cv.ops in a separate node JVM with ManagedElementMgr, EquipMgr,
 * ViewFileCreatorMopplet and ConfigurationVersionMopplet. It then reads what the node printed and
 * the CV_Example_1 folder written under the temporary file-system root. The checks cover the
 * stored CV list, a refused create of a taken name, and the node, software, subrack and dump
 * files.
 */
package se.elnolia.cello.configurationversion.main;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import se.elnolia.cello.moframework.NodeRun;

/**
 * The configuration version job from the node start (examples/cv/cv.ops) on the node of
 * ManagedElementMgr and EquipMgr: the CV holds the node's information, its subrack and the slot
 * of its Java virtual machine. A node (JVM) of its own, as the Mopplets' MOs and factories are
 * the node's singletons.
 */
public class ConfigurationVersionNodeTest {

    /**
     * Passed to the child JVM as cello.fs.root, so the node writes its cv folder here and the test
     * reads it back.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    @Test
    public void cvOfTheExampleNodeHoldsItsFiles() throws Exception {
        File sim = new File("target/node-sim-test");
        // mkdirs does nothing when the folder already exists.
        sim.mkdirs();
        // NodeRun.command takes the JVM options, then the operations file, then the Mopplet class
        // names.
        List<String> cmd = NodeRun.command(Arrays.asList("-DSIM=true", "-Doms.javasim.root.dir=" + sim.getPath(),
                "-Dcello.fs.root=" + tmp.getRoot().getPath(),
                // the daily backup twelve hours away: a dump is refused in the five minutes before it
                "-Dcello.cv.backupTime=" + (java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY) + 12) % 24 + ":00"),
                "examples/cv/cv.ops",
                "se.elnolia.cello.managedelement.ManagedElementMgr", "se.elnolia.cello.equipment.EquipMgr",
                "se.elnolia.cello.viewfilecreator.mao.ViewFileCreatorMopplet", ConfigurationVersionMopplet.class.getName());
        ProcessBuilder pb = new ProcessBuilder(cmd);
        // The child's error output goes to the test's own, so only standard output is collected
        // and searched.
        pb.redirectError(ProcessBuilder.Redirect.INHERIT);
        String out = NodeRun.output(pb);
        assertTrue(out, out.contains("  storedConfigurationVersions=[\"CV_Example_1\"]\n"));
        assertTrue(out, out.contains("ERROR CVAlreadyExistsException: "));
        File cv = new File(tmp.getRoot(), "cv/CV_Example_1");
        String node = read(new File(cv, "NodeInformation.xml"));
        assertTrue(node, node.contains("<FDN>") && node.contains("ManagedElement=1</FDN>"));
        String software = read(new File(cv, "SoftwareInformation.xml"));
        // The Jvm MO is tied to slot 1 of subrack 1, and the LoadModule created by the operations
        // is listed as well.
        assertTrue(software, software.contains(
                "  <JvmSlot ldn=\"ManagedElement=1,Jvm=1\" slots=\"ManagedElement=1,Equipment=1,Subrack=1,Slot=1\"/>\n"));
        assertTrue(software, software.contains("  <LoadModule ldn=\"LoadModule=CXC1320123_R3B\" productNumber=\"CXC 132 0123\""));
        String subracks = read(new File(cv, "SubrackInformation.xml"));
        assertTrue(subracks, subracks.contains(
                "  <Subrack ldn=\"ManagedElement=1,Equipment=1,Subrack=1\" id=\"1\" userLabel=\"Main subrack\"/>\n"));
        // The dump holds the software file too, under its "== name" line.
        assertTrue(read(new File(cv, "db_dump.txt")).contains("== SoftwareInformation.xml\n"));
    }
}

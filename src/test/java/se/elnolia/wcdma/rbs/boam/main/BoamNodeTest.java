package se.elnolia.wcdma.rbs.boam.main;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The BOAM jobs from the node start: BoamMain loaded by class name after ManagedElementMgr (through
 * the example start examples/boam/BoamNode.java, which gives the Equipment MO), then the operations
 * of examples/boam/boam.ops. The node is a JVM of its own, as the Mopplets' MOs and factories are
 * the node's singletons.
 */
public class BoamNodeTest {

    private static String output;

    /** Runs the example once and returns what it prints on standard output. */
    static synchronized String node() throws Exception {
        if (output == null) {
            File sim = new File("target/node-sim-boam");
            sim.mkdirs();
            List<String> cmd = Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "-DSIM=true", "-Doms.javasim.root.dir=" + sim.getPath(), "-cp",
                    System.getProperty("java.class.path"), "examples/boam/BoamNode.java", "-f",
                    "examples/boam/boam.ops", "se.elnolia.cello.managedelement.ManagedElementMgr",
                    BoamMain.class.getName());
            ProcessBuilder pb = new ProcessBuilder(cmd);
            pb.redirectError(new File(sim, "node.log"));
            Process p = pb.start();
            p.getOutputStream().close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = p.getInputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0;) {
                out.write(b, 0, n);
            }
            assertTrue("the node start ended", p.waitFor(180, TimeUnit.SECONDS));
            output = out.toString("UTF-8").replace("\r\n", "\n");
        }
        return output;
    }

    @Test
    public void boamMainCreatesNodeBFunctionAndTheSystemMos() throws Exception {
        String out = node();
        assertTrue(out, out.contains("started se.elnolia.wcdma.rbs.boam.main.BoamMain\n"));
        for (String mo : new String[] { "ManagedElement=1,NodeBFunction=1\n",
                "ManagedElement=1,NodeBFunction=1,RbsSynchronization=1\n", "ManagedElement=1,NodeBFunction=1,CommContexts=1\n",
                "ManagedElement=1,Equipment=1,ConnectionField=1\n", "ManagedElement=1,Equipment=1,PredefRbsScannerGpeh=1\n",
                "ManagedElement=1,NodeBFunction=1,SystemConstants=1\n",
                "ManagedElement=1,NodeBFunction=1,RbsConfiguration=1\n" }) {
            assertTrue(mo + out, out.contains(mo));
        }
        assertTrue(out, out.contains("  boamDataRevision=12092000\n"));
        assertTrue(out, out.contains("  mimVersion=\"1.80\"\n  mimName=\"RBS_NODE_MODEL_S2\"\n"));
    }
}

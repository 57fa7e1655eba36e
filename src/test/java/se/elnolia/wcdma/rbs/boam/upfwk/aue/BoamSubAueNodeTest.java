package se.elnolia.wcdma.rbs.boam.upfwk.aue;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The BOAM sub-AUEs from the node start (examples/upgrade/boam-aues.ops): an upgrade from BOAM
 * data revision 11000000 runs each sub-AUE whose window holds it on its trigger. A node (JVM) of
 * its own, as the Mopplets' MOs and factories are the node's singletons.
 */
public class BoamSubAueNodeTest {

    @Test
    public void subAuesOfTheRevisionRunOnTheirTriggers() throws Exception {
        File sim = new File("target/node-sim-test");
        sim.mkdirs();
        List<String> cmd = Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(), "-DSIM=true",
                "-Doms.javasim.root.dir=" + sim.getPath(), "-DboamDataRevForTest=11000000", "-Dcello.trace.level=3",
                "-cp", System.getProperty("java.class.path"), "se.elnolia.cello.moframework.NodeStart",
                "-f", "examples/upgrade/boam-aues.ops", "se.elnolia.cello.managedelement.ManagedElementMgr",
                BoamAueMgr.class.getName());
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.redirectErrorStream(true);
        Process p = pb.start();
        p.getOutputStream().close();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0;) {
            bytes.write(b, 0, n);
        }
        assertTrue("the node start ended", p.waitFor(120, TimeUnit.SECONDS));
        String out = bytes.toString("UTF-8").replace("\r\n", "\n");
        int rbsInitiate = out.indexOf("Start to execute sub-AUE FixRbs3303MainCbuRepertoireListAue, trigger: RBSINITIATE");
        int execute = out.indexOf("Start to execute sub-AUE CheckProductnameConfiguredAue, trigger: EXECUTE");
        int sent = out.indexOf("Signal MpswTaAueCreateSupportSystemAvailableReqS successfully sent to TA AUE!");
        int finish = out.indexOf("Start to execute sub-AUE InitializeSpareSystemConstantsAue, trigger: FINISH");
        assertTrue(out, rbsInitiate > 0 && rbsInitiate < execute && execute < sent && sent < finish);
        // the node start has no SystemConstants MO (the BOAM's MOs are not started)
        assertTrue(out, out.indexOf("no SystemConstants MO, the system constants are not initialized") > finish);
        assertTrue(out, out.contains("trigger START: BoamAue ok\n"));
        assertTrue(out, out.contains("trigger EXECUTE: BoamAue ok\n"));
        assertTrue(out, out.contains("trigger FINISH: BoamAue ok\n"));
    }
}

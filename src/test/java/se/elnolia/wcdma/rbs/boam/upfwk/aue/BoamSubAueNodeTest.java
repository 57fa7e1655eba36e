/*
 * Starts a whole node in a separate JVM and checks from its merged console output that the BOAM
 * sub-AUEs ran on their triggers, in trigger order. NodeRun.command builds the command line from
 * these parts: system properties for simulation, a simulation root directory and BOAM data
 * revision 11000000; the example ops file; and the managers to start. The test then finds where
 * the trace lines of chosen sub-AUEs, the signal line and the constants line sit in the output. It
 * checks that these positions rise in the expected order, that a sub-AUE whose window starts above
 * the revision never ran, and that BoamAue confirmed every trigger.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.aue;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import se.elnolia.cello.moframework.NodeRun;

/**
 * The BOAM sub-AUEs from the node start (examples/upgrade/boam-aues.ops): an upgrade from BOAM
 * data revision 11000000 of the BOAM node runs each sub-AUE whose window holds it on its trigger.
 * A node (JVM) of its own, as the Mopplets' MOs and factories are the node's singletons.
 */
public class BoamSubAueNodeTest {

    @Test
    public void subAuesOfTheRevisionRunOnTheirTriggers() throws Exception {
        // mkdirs does nothing if the directory already exists; its path becomes the simulation
        // root of the node.
        File sim = new File("target/node-sim-test");
        sim.mkdirs();
        List<String> cmd = NodeRun.command(Arrays.asList("-DSIM=true", "-Doms.javasim.root.dir=" + sim.getPath(),
                "-DboamDataRevForTest=11000000", "-Dcello.trace.level=3"), "examples/upgrade/boam-aues.ops",
                "se.elnolia.cello.managedelement.ManagedElementMgr",
                "se.elnolia.cello.equipment.EquipMgr", "se.elnolia.wcdma.rbs.boam.main.BoamMain", BoamAueMgr.class.getName());
        ProcessBuilder pb = new ProcessBuilder(cmd);
        // Standard error is merged into the output so that indexOf searches both streams and a
        // failing assertion prints everything.
        pb.redirectErrorStream(true);
        String out = NodeRun.output(pb);
        int rbsInitiate = out.indexOf("Start to execute sub-AUE FixRbs3303MainCbuRepertoireListAue, trigger: RBSINITIATE");
        int convert = out.indexOf("Start to execute sub-AUE DpclTpaDeviceCardinalityWP145Aue, trigger: CONVERT");
        int execute = out.indexOf("Start to execute sub-AUE CheckProductnameConfiguredAue, trigger: EXECUTE");
        int sent = out.indexOf("Signal MpswTaAueCreateSupportSystemAvailableReqS successfully sent to TA AUE!");
        int finish = out.indexOf("Start to execute sub-AUE InitializeSpareSystemConstantsAue, trigger: FINISH");
        int written = out.indexOf("initialized 10 system constants");
        // indexOf gives -1 for a missing line, so rbsInitiate > 0 requires the first line to be
        // found. A later line that is missing fails its < step; for example, a missing CONVERT
        // line gives convert = -1, which is less than rbsInitiate.
        assertTrue(out, rbsInitiate > 0 && rbsInitiate < convert && convert < execute && execute < sent && sent < finish
                && finish < written);
        // from 11000000 WcdmaLCSonLegacyHWDuwAue (from 11030000) is not selected
        assertTrue(out, !out.contains("sub-AUE WcdmaLCSonLegacyHWDuwAue"));
        // The trailing newline makes each match end right after "ok", so a longer status on the
        // same line does not pass.
        assertTrue(out, out.contains("trigger START: BoamAue ok\n"));
        assertTrue(out, out.contains("trigger CONVERT: BoamAue ok\n"));
        assertTrue(out, out.contains("trigger EXECUTE: BoamAue ok\n"));
        assertTrue(out, out.contains("trigger FINISH: BoamAue ok\n"));
    }
}

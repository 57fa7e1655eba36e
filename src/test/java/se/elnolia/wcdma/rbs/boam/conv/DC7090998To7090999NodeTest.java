/*
 * Launches the node as a child process, with BoamAueMgr as its main class. The test captures all
 * of the node's output as one string and searches it for log lines and dumped MOs. Every assertion
 * prints that output when it fails.
 */
package se.elnolia.wcdma.rbs.boam.conv;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import se.elnolia.cello.moframework.NodeRun;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.BoamAueMgr;

/**
 * The BOAM upgrade from BOAM data revision 7090998 from the node start
 * (examples/upgrade/boam-7090998.ops): FixConfGroupAue and DC7090998To7090999 run on CONVERT; the
 * converter completes the SAU's OutDevices through the TA AUE (keeping those present) and has the
 * RfCable reserve the RRU. A node (JVM) of its own, as BoamAue and its sub-AUEs are singletons.
 */
public class DC7090998To7090999NodeTest {

    @Test
    public void upgradeFrom7090998CreatesOutDevicesAndReservations() throws Exception {
        // The system property forces the stored BOAM data revision the node starts from.
        ProcessBuilder pb = new ProcessBuilder(NodeRun.command(Arrays.asList("-DboamDataRevForTest=7090998"),
                "examples/upgrade/boam-7090998.ops", BoamAueMgr.class.getName()));
        // stderr is merged in, so log lines written to either stream are searched.
        pb.redirectErrorStream(true);
        String out = NodeRun.output(pb);
        // The LDN prefix shared by the OutDevices under the SAU's device set.
        String set = "ManagedElement=1,Equipment=1,AuxPlugInUnit=SAU-1,DeviceGroup=SAU,OutDeviceSet=1,";
        assertTrue(out, out.contains("Start to execute sub-AUE FixConfGroupAue, trigger: CONVERT"));
        assertTrue(out, out.contains("BOAM data converted from 7090998 to 12092000, 3 data converters run"));
        // OutDevice=2 already existed, so it stays at its old revision with auxDeviceFroId 304.
        assertTrue(out, out.contains(set + "OutDevice=2 (OutDevice, revision 7090998)\n  auxDeviceFroId=304\n"));
        // OutDevice=8 is created at the new revision, and its FRO id is not fixed, so only the
        // attribute name is checked.
        assertTrue(out, out.contains(set + "OutDevice=8 (OutDevice, revision 7090999)\n  auxDeviceFroId="));
        assertTrue(out, out.contains("RRU-1 (AuxPlugInUnit, revision 7090998)\n  userLabel=\"RRU sector 1\"\n"
                + "  persistentReservers=[ManagedElement=1,Equipment=1,RfCable=1]\n"));
        // The whole CONVERT trigger must end ok.
        assertTrue(out, out.contains("trigger CONVERT: BoamAue ok\n"));
    }
}

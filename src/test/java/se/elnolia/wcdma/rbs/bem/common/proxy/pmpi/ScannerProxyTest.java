/*
 * Writes a node with two GPEH scanners, both with scanState 1, and an action that sets scanState
 * to 0. It then lists the scanners through ScannerProxy and suspends only the second one.
 */
package se.elnolia.wcdma.rbs.bem.common.proxy.pmpi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Test;

import se.elnolia.cello.neal.Node;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;

/**
 * Scanners listed and suspended through the NAL, on the node stand-in.
 */
public class ScannerProxyTest {

    @Test
    public void listsTheScannersOfTheNodeAndSuspendsOne() throws IOException, NalCmException {
        File mo = File.createTempFile("scanners", ".mo");
        mo.deleteOnExit();
        FileWriter w = new FileWriter(mo);
        // A suspend action on either scanner sets scanState of that scanner alone to 0.
        w.write("ManagedElement=1\n"
                + "ManagedElement=1,SwManagement=1\n"
                + "ManagedElement=1,SwManagement=1,PmService=1\n"
                + "ManagedElement=1,SwManagement=1,PmService=1,PredefRbsScannerGpeh=1\n    scanState int 1\n"
                + "ManagedElement=1,SwManagement=1,PmService=1,PredefRbsScannerGpeh=2\n    scanState int 1\n"
                + "action PredefRbsScannerGpeh suspend set scanState=int:0\n");
        w.close();
        Node.load("scanner-test.localhost", mo);

        // The scanners come back in the file's order, so index 0 is PredefRbsScannerGpeh=1.
        ScannerProxy[] scanners = ScannerProxy.listScanners("scanner-test.localhost");
        assertEquals(2, scanners.length);
        // getMeasurmentName gives "1" for this MO.
        assertEquals("1", scanners[0].getMeasurmentName());
        assertEquals("1", scanners[1].getStateString());
        assertTrue(scanners[1].suspendScanner());
        assertEquals("0", scanners[1].getStateString());
        // The first scanner keeps state 1, so the suspend acted on just the MO it was called on.
        assertEquals("1", scanners[0].getStateString());
    }
}

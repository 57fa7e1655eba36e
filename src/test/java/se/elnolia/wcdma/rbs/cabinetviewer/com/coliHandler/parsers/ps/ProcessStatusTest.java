/*
 * Checks that ProcessStatus groups process names by the SERVER column of each ps line and skips
 * the heading. Servers keep the order in which they are first seen, and names keep the order
 * within their server.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.ps;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProcessStatusTest {

    @Test
    public void processesAreGroupedByServerAndHeadingsSkipped() {
        String response = "PID NAME SERVER\n0x10a fanServer_1 fanSer\n0x10b almServer almSer\n0x10c fanServer_2 fanSer\n";
        assertEquals("{fanSer=[fanServer_1, fanServer_2], almSer=[almServer]}",
                new ProcessStatus(response).parse().toString());
    }
}

/*
 * Checks that CapiTot takes the whole number from the "Total CPU load: N %" line, skipping the
 * heading line, and throws ParseException when the response has no total line.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.capitot;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CapiTotTest {

    @Test
    public void totalLoadIsReadFromTheTotalLine() throws Exception {
        assertEquals(23, new CapiTot("CPU load of board 000200\nTotal CPU load: 23 %\n").parse());
    }

    @Test(expected = ParseException.class)
    public void responseWithoutTotalIsRefused() throws Exception {
        new CapiTot("capi: command not found\n").parse();
    }
}

/*
 * Checks that Pmdumps takes the second word of each "dump" line as the dump id and skips blank
 * lines, that a "No dumps" response gives an empty list, and that any other line makes it throw
 * ParseException.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.pmdumps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PmdumpsTest {

    @Test
    public void dumpIdsAreTheSecondWordOfEachDumpLine() throws Exception {
        // Two dump lines separated by a blank line give two ids, in the order they appear.
        assertEquals("[pmd-1, pmd-7]", new Pmdumps("dump pmd-1 2026-12-14\n\ndump pmd-7 2026-12-13\n").parse().toString());
    }

    @Test
    public void noDumpsGivesAnEmptyList() throws Exception {
        assertTrue(new Pmdumps("No dumps\n").parse().isEmpty());
    }

    @Test(expected = ParseException.class)
    public void otherLinesAreRefused() throws Exception {
        new Pmdumps("pmdumps: command not found\n").parse();
    }
}

/*
 * Checks that ViiForAuxPiu reads one "colour state" pair per line into a map, with the colour
 * lower-cased ("Green" gives green) and blank lines skipped, and throws ParseException for a line
 * that has a third word.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.viiauxpiu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ViiForAuxPiuTest {

    @Test
    public void ledStatesAreReadOneALine() throws Exception {
        assertEquals("{red=OFF, green=ON}", new ViiForAuxPiu("red OFF\n\nGreen ON\n").parse().toString());
    }

    @Test(expected = ParseException.class)
    public void lineWithMoreThanColourAndStateIsRefused() throws Exception {
        new ViiForAuxPiu("red OFF slow\n").parse();
    }
}

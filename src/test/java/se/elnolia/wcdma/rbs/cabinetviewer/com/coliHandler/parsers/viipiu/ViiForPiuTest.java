/*
 * Checks that ViiForPiu keys each LED's state by the colour in parentheses, lower-cased ("Red"
 * gives red), takes the state from after the colon, and throws ParseException when no LED line is
 * present.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.viipiu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ViiForPiuTest {

    @Test
    public void ledStatesAreKeyedByColour() throws Exception {
        assertEquals("{red=OFF, green=ON}",
                new ViiForPiu("Fault LED (Red): OFF\nOperational LED (green): ON\n").parse().toString());
    }

    @Test(expected = ParseException.class)
    public void responseWithoutLedsIsRefused() throws Exception {
        new ViiForPiu("vii: board not found\n").parse();
    }
}

/*
 * Checks that FanTemp reads the float after "Temperature:" whether or not a line comes before it,
 * accepts a decimal such as 31.5 and a negative value such as -4, and throws ParseException for a
 * value that is not a number.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.fantemp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FanTempTest {

    @Test
    public void temperatureMayBeDecimalOrBelowZero() throws Exception {
        assertEquals(31.5f, new FanTemp("Fan unit 1\nTemperature: 31.5 C\n").parse(), 0f);
        assertEquals(-4f, new FanTemp("Temperature: -4 C").parse(), 0f);
    }

    @Test(expected = ParseException.class)
    public void responseWithoutTemperatureIsRefused() throws Exception {
        new FanTemp("Temperature: n/a").parse();
    }
}

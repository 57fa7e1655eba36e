/*
 * Reads the temperature from a fantemp response as one float, using a regular expression; the
 * constructor only stores the text.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.fantemp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parser of the response to the COLI command "fantemp": the temperature in degrees Celsius,
 * read from the line "Temperature: 31.5 C".
 */
public class FanTemp {

    /**
     * A minus sign and a fraction are both optional, and group 2, the fraction, is only ever read
     * as part of group 1. "temperature:-3" gives -3.0 and "Temperature: 20.25" gives 20.25.
     */
    private static final Pattern TEMP = Pattern.compile("(?i)temperature\\s*:\\s*(-?\\d+(\\.\\d+)?)");

    private final String response;

    public FanTemp(String response) {
        this.response = response;
    }

    /** Returns the temperature. */
    public float parse() throws ParseException {
        Matcher m = TEMP.matcher(response);
        if (!m.find()) {
            throw new ParseException("No temperature in fantemp response: " + response);
        }
        return Float.parseFloat(m.group(1));
    }
}

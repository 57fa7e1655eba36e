/*
 * Reads the fan count from a fancount response as one integer, using a regular expression; the
 * constructor only stores the text.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.fancount;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parser of the response to the COLI command "fancount": the number of fans of the auxiliary
 * unit, read from the line "Number of fans: 4".
 */
public class FanCount {

    /**
     * Case-insensitive and matched anywhere in the response, with optional spaces around the
     * colon, and the first match wins: "NUMBER OF FANS:6" gives 6.
     */
    private static final Pattern COUNT = Pattern.compile("(?i)number of fans\\s*:\\s*(\\d+)");

    private final String response;

    public FanCount(String response) {
        this.response = response;
    }

    /** Returns the number of fans. */
    public int parse() throws ParseException {
        Matcher m = COUNT.matcher(response);
        if (!m.find()) {
            throw new ParseException("No fan count in fancount response: " + response);
        }
        return Integer.parseInt(m.group(1));
    }
}

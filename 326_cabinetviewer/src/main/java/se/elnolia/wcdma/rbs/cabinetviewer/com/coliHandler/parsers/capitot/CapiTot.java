/*
 * Reads the total load from a capi tot response as one integer, using a regular expression; the
 * constructor only stores the text.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.capitot;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parser of the response to the COLI command "capi tot": the processor load in percent, read
 * from the line that begins with "Total" (for example "Total CPU load: 17 %").
 */
public class CapiTot {

    /**
     * The flags make the match case-insensitive and let ^ match at any line start. After "total"
     * every non-digit is skipped and the first digit run is taken: "  total load 42%" gives 42,
     * and "17.5" would give 17.
     */
    private static final Pattern TOTAL = Pattern.compile("(?im)^\\s*total\\D*(\\d+)");

    private final String response;

    public CapiTot(String response) {
        this.response = response;
    }

    /** Returns the total load. */
    public int parse() throws ParseException {
        Matcher m = TOTAL.matcher(response);
        if (!m.find()) {
            throw new ParseException("No total load in capi tot response: " + response);
        }
        return Integer.parseInt(m.group(1));
    }
}

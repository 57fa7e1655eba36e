/*
 * Turns a par get response, read line by line, into a map from name to value that keeps the
 * response's order.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.parget;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parser of the response to the COLI command "par get": one parameter a line, "NAME = value"
 * (for example "SYS_HW_SERIAL = T01F123456"). Other lines are skipped.
 */
public class ParGet {

    private final String response;

    public ParGet(String response) {
        this.response = response;
    }

    /** Returns the parameters by name, in response order. */
    public Map parse() throws ParseException {
        Map<String, String> result = new LinkedHashMap<String, String>();
        BufferedReader in = new BufferedReader(new StringReader(response));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                // Splits each line at its first '=' only, so "A = b=c" maps A to "b=c". The test
                // eq > 0 also skips lines that begin with '='.
                int eq = line.indexOf('=');
                if (eq > 0) {
                    // Names and values are trimmed. A repeated name takes the later value but
                    // keeps its first position in the map.
                    result.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new ParseException(e.toString());
        }
        // A response with no NAME = value line at all is treated as an error rather than returned
        // as an empty map.
        if (result.isEmpty()) {
            throw new ParseException("No parameters in par get response: " + response);
        }
        return result;
    }
}

/*
 * Turns a plug-in unit's vii response, read line by line, into a map from LED colour to state,
 * using a regular expression.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.viipiu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parser of the response of a plug-in unit to the COLI command "vii": one LED a line as
 * "&lt;text&gt; (&lt;colour&gt;): &lt;state&gt;", for example "Fault LED (red): OFF".
 */
public class ViiForPiu {

    /**
     * Takes the single word in parentheses before a colon and the next token without spaces:
     * "Power (Green): ON" gives green and ON.
     */
    private static final Pattern LED = Pattern.compile("\\((\\w+)\\)\\s*:\\s*(\\S+)");

    private final String response;

    public ViiForPiu(String response) {
        this.response = response;
    }

    /** Returns the state of each LED by colour. */
    public Map parse() throws ParseException {
        Map<String, String> result = new LinkedHashMap<String, String>();
        BufferedReader in = new BufferedReader(new StringReader(response));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                Matcher m = LED.matcher(line);
                // Lines without that pattern, such as headings, are skipped, and a repeated colour
                // keeps the last state.
                if (m.find()) {
                    result.put(m.group(1).toLowerCase(), m.group(2));
                }
            }
        } catch (IOException e) {
            throw new ParseException(e.toString());
        }
        // Unlike ViiForAuxPiu, finding no LED at all is an error.
        if (result.isEmpty()) {
            throw new ParseException("No LEDs in vii response: " + response);
        }
        return result;
    }
}

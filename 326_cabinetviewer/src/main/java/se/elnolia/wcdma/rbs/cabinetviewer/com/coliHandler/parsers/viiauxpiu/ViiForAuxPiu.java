/*
 * Turns an auxiliary unit's vii response, read line by line, into a map from LED colour to state,
 * and rejects lines of the wrong shape.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.viiauxpiu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parser of the response of an auxiliary unit to the COLI command "vii": one LED a line as
 * "&lt;colour&gt; &lt;state&gt;", for example "red OFF". Blank lines are skipped.
 */
public class ViiForAuxPiu {

    private final String response;

    public ViiForAuxPiu(String response) {
        this.response = response;
    }

    /** Returns the state of each LED by colour. */
    public Map parse() throws ParseException {
        Map<String, String> result = new LinkedHashMap<String, String>();
        BufferedReader in = new BufferedReader(new StringReader(response));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                String[] words = line.trim().split("\\s+");
                // Blank lines are skipped, so an empty response gives an empty map rather than an
                // exception.
                if (line.trim().length() == 0) {
                    continue;
                }
                // Every other line must be exactly two words. "Yellow ON" maps yellow to ON: the
                // colour is lowercased and the state is kept as written.
                if (words.length != 2) {
                    throw new ParseException("Unexpected line in vii response: " + line);
                }
                // A repeated colour keeps the last state it was given.
                result.put(words[0].toLowerCase(), words[1]);
            }
        } catch (IOException e) {
            throw new ParseException(e.toString());
        }
        return result;
    }
}

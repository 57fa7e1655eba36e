/*
 * Collects the dump ids from a pmdumps response line by line, and rejects any line it does not
 * recognise.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.pmdumps;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Parser of the response to the COLI command "pmdumps": the post-mortem dumps on the board,
 * one a line as "dump &lt;id&gt; ..." (the id is the second word). The line
 * "No dumps" gives an empty list; any other line is an error.
 */
public class Pmdumps {

    private final String response;

    public Pmdumps(String response) {
        this.response = response;
    }

    /** Returns the dump ids in response order. */
    public List parse() throws ParseException {
        List<String> result = new ArrayList<String>();
        BufferedReader in = new BufferedReader(new StringReader(response));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                String[] words = line.trim().split("\\s+");
                // Blank lines and "No dumps" lines, in any case, are skipped wherever they occur,
                // so a response of only "No dumps" gives an empty list.
                if (line.trim().length() == 0 || line.trim().equalsIgnoreCase("no dumps")) {
                    continue;
                }
                // Every other line must begin with "dump" and have a second word: "dump 12 core"
                // adds "12", while "dump" alone throws.
                if (!words[0].equalsIgnoreCase("dump") || words.length < 2) {
                    throw new ParseException("Unexpected line in pmdumps response: " + line);
                }
                result.add(words[1]);
            }
        } catch (IOException e) {
            throw new ParseException(e.toString());
        }
        return result;
    }
}

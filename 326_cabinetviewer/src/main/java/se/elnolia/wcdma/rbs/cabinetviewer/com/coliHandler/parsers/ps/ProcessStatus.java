/*
 * Groups the processes in a ps response by server, keeping both the servers and their processes in
 * response order. Unlike the other parsers it never throws a ParseException and returns an empty
 * map when nothing matches.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.ps;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parser of the response to the COLI command "ps p*": one process a line as
 * "&lt;pid&gt; &lt;process&gt; &lt;server&gt;", where the pid is a number. Lines that do not
 * begin with a pid (headings) are skipped.
 */
public class ProcessStatus {

    private final String response;

    public ProcessStatus(String response) {
        this.response = response;
    }

    /** Returns, for each server, the list of its processes in response order. */
    public Map parse() {
        Map<String, List<String>> result = new LinkedHashMap<String, List<String>>();
        // A null response is read as an empty one and gives an empty map.
        BufferedReader in = new BufferedReader(new StringReader(response == null ? "" : response));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                String[] words = line.trim().split("\\s+");
                // A line is used only if it has at least three words and its first word is a
                // decimal or hex number, with or without 0x; words after the third are ignored.
                if (words.length < 3 || !words[0].matches("(0x)?[0-9a-fA-F]+")) {
                    continue;
                }
                // For example, "0x1f2 disp srv1" adds disp to srv1's list, and the list is created
                // the first time a server appears.
                List<String> processes = result.get(words[2]);
                if (processes == null) {
                    processes = new ArrayList<String>();
                    result.put(words[2], processes);
                }
                processes.add(words[1]);
            }
        } catch (IOException e) {
            // A string reader does not fail.
        }
        return result;
    }
}

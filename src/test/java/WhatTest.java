/*
 * Checks the What programs that the build puts under target/what. Each one is loaded from its own
 * directory and run through main with no arguments while standard output is captured. The test
 * then requires three lines, each starting with @(#), from every part, and different output from
 * different parts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

/** Runs the What of a few parts, as the build compiled each into target/what/NNN_name/. */
public class WhatTest {

    private static String runWhat(String part) throws Exception {
        File dir = new File("target/what/" + part);
        assertTrue("What of " + part + " compiled", new File(dir, "What.class").isFile());
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // A null parent keeps each part apart: What comes only from that part's directory, never
        // from the test class path, so three parts sharing one class name do not clash.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {dir.toURI().toURL()}, null)) {
            System.setOut(new PrintStream(buffer, true, "UTF-8"));
            // The cast to Object passes the empty array as main's single argument and not as the
            // varargs list.
            loader.loadClass("What").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
        } finally {
            // Restored in finally, so a failing main does not leave System.out captured.
            System.setOut(out);
        }
        return buffer.toString("UTF-8");
    }

    @Test
    public void eachPartPrintsItsOwnIdentificationLines() throws Exception {
        String mao = runWhat("001_mao");
        String part = runWhat("038_part");
        String textBlock = runWhat("279_part");
        for (String printed : new String[] {mao, part, textBlock}) {
            String[] lines = printed.trim().split("\\R");
            assertEquals(3, lines.length);
            for (String line : lines) {
                assertTrue(line, line.startsWith("@(#)"));
            }
        }
        assertTrue(mao.contains("viewfilecreator"));
        assertNotEquals(mao, part);
        assertNotEquals(part, textBlock);
    }
}

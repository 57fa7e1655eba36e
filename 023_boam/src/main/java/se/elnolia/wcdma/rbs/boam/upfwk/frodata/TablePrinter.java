/*
 * Writes all stored MO data, each entry with its type, revision and persistent attributes, as XML.
 * The output goes to standard output, or to a file once setPrintToFile is called. close ends only
 * a file stream.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.frodata;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Iterator;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoData;

/**
 * Dumps the stored MO data (with the FRO ids the MOs hold) as XML, to a file or standard output.
 */
public class TablePrinter {

    /**
     * Standard output until setPrintToFile replaces it.
     */
    private PrintStream out = System.out;

    public void setPrintToFile(final String fileName) throws IOException {
        // Autoflush is on, so each println reaches the file at once, and the file is written in
        // UTF-8.
        out = new PrintStream(new FileOutputStream(fileName), true, "UTF-8");
    }

    public void printAllFroTables() {
        out.println("<froData>");
        // Collected CMoData is a MoData too, so it is printed alongside the data of real MOs.
        for (Iterator it = MoData.getStoredData().iterator(); it.hasNext();) {
            final MoData data = (MoData) it.next();
            out.println("  <mo ldn=\"" + data.getLocalDistinguishedName() + "\" type=\"" + data.getMoTypeName()
                    + "\" revision=\"" + data.getRevision() + "\">");
            for (Enumeration e = data.getAllPersistentAttributes(); e.hasMoreElements();) {
                final Attribute a = (Attribute) e.nextElement();
                // Values are written with string concatenation, so a null value prints as "null".
                out.println("    <attr name=\"" + a.getName() + "\">" + a.getValueAsObject() + "</attr>");
            }
            out.println("  </mo>");
        }
        out.println("</froData>");
    }

    public void close() {
        // Standard output is left open so that other output can still be written after printing.
        if (out != System.out) {
            out.close();
        }
    }
}

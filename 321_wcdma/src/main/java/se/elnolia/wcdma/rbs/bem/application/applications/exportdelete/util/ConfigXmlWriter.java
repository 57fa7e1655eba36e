/*
 * Builds and prints the element tree in memory before the file is opened. It then writes the
 * header, an optional comment holding the check report, and the root element, all in UTF-8.
 * Subclasses only choose the DTD information; writeXmlFile is package-private, so they expose it
 * through their own methods.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.AbstractDtdInfo;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.AbstractXmlElement;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.XmlElementFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Writes the configuration of an RBS as an InXML file of a DTD: the XML declaration, the document
 * type, and the root element with the elements it contains as XmlElementFactory makes them from
 * the RBS's configuration items.
 */
abstract class ConfigXmlWriter {

    private final Rbs rbs;

    private final String fileName;

    private final String[] report;

    private final AbstractDtdInfo dtdInfo;

    ConfigXmlWriter(Rbs rbs, String fileName, String[] report, AbstractDtdInfo dtdInfo) {
        this.rbs = rbs;
        this.fileName = fileName;
        this.report = report;
        this.dtdInfo = dtdInfo;
    }

    void writeXmlFile() throws BemException, IOException {
        AbstractXmlElement root = XmlElementFactory.createRootElement(dtdInfo.getRoot(), dtdInfo, rbs);
        // Printed before the output stream opens, so a BemException from the factory leaves any
        // existing file untouched.
        String element = root.printElement();
        Writer out = new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8");
        try {
            out.write(ExportUtil.XML_START_STRING + "\n");
            out.write("<!DOCTYPE " + dtdInfo.getRoot() + " SYSTEM \"" + dtdInfo.getDTDFileName() + "\">\n");
            if (report != null && report.length > 0) {
                out.write("<!--\n");
                for (int i = 0; i < report.length; i++) {
                    String line = report[i];
                    // XML comments may not contain "--", and one replace pass is not enough for
                    // runs of dashes: "---" becomes "- --", and only the second pass gives "- -
                    // -".
                    while (line.contains("--")) {
                        line = line.replace("--", "- -");
                    }
                    out.write(line + "\n");
                }
                out.write("-->\n");
            }
            // trim drops leading and trailing whitespace of the printed element, so the file ends
            // in exactly one newline.
            out.write(element.trim() + "\n");
        } finally {
            // Closing in finally releases the file even when a write fails.
            out.close();
        }
    }
}

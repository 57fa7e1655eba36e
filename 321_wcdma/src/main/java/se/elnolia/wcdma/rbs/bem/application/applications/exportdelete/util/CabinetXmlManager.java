/*
 * Cabinet variant of ConfigXmlWriter: it only fixes the DTD information to a new CabinetDtdInfo,
 * so the root element, DOCTYPE and element tree all come from that table. createXmlFile hands the
 * whole writing to the shared writeXmlFile.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util;

import java.io.IOException;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.CabinetDtdInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Writes the cabinet configuration of an RBS as the cabinet equipment XML file (CabinetEquipment.dtd) that
 * the cabinet wizard takes.
 */
public class CabinetXmlManager extends ConfigXmlWriter {

    /**
     * @param rbs
     *            the RBS whose configuration items are read
     * @param fileName
     *            the XML file to write
     * @param report
     *            the lines of the configuration check report to write into the file as a comment,
     *            or null
     */
    public CabinetXmlManager(Rbs rbs, String fileName, String[] report) {
        // A fresh CabinetDtdInfo per writer; ConfigXmlWriter keeps the rbs, file name and report
        // until createXmlFile runs.
        super(rbs, fileName, report, new CabinetDtdInfo());
    }

    /**
     * Writes the file.
     */
    public void createXmlFile() throws BemException, IOException {
        // Each call writes the file again from the RBS's current items, overwriting any earlier
        // file of the same name.
        writeXmlFile();
    }
}

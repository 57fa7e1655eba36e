/*
 * Builds the cabinet, site and O&M access XML files in a temporary directory and packs them into a
 * zip. getConfigurationData writes each file there, reads it into memory together with its DTD
 * from the classpath, deletes the file, and lists the XML before its DTD. exportConfigurationToZip
 * then writes the given ConfigurationData list to a zip, one entry per item, rewinding streams
 * that can be reset. The temporary directory is removed once all files are gone, so callers get
 * only in-memory data.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.CabinetXmlManager;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.ExportUtil;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.SiteXmlManager;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.AbstractXmlElement;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.CabinetDtdInfo;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.OamDtdInfo;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.SiteDtdInfo;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement.XmlElementFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Exports the cabinet, site and O&M access configuration of an RBS as the XML files the wizards
 * take (CabinetXmlManager, SiteXmlManager, and the OamAccess DTD's elements), each with its DTD as
 * the wizards ship it.
 */
public class ExportConfigDataManager implements ExportConfigDataProvider {

    /**
     * The leading slash makes getResourceAsStream resolve the path from the classpath root, not
     * from this class's package.
     */
    private static final String CABINET_DTD_PATH = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/cabinet/dtd/" + CabinetDtdInfo.DTD_FILE_NAME;

    private static final String SITE_DTD_PATH = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/site/dtd/" + SiteDtdInfo.DTD_FILE_NAME;

    private static final String OAM_DTD_PATH = "/se/elnolia/wcdma/rbs/bem/wizard/wizards/oam/dtd/" + OamDtdInfo.DTD_FILE_NAME;

    private final Rbs rbs;

    private final String cabinetFileName;

    private final String siteFileName;

    private final String oamFileName;

    private final String[] report;

    /**
     * @param report
     *            the lines of the configuration check report written into each file as a comment,
     *            or null
     */
    public ExportConfigDataManager(Rbs rbs, String cabinetFileName, String siteFileName, String oamFileName, String[] report) {
        this.rbs = rbs;
        this.cabinetFileName = cabinetFileName;
        this.siteFileName = siteFileName;
        this.oamFileName = oamFileName;
        this.report = report;
    }

    public List<ConfigurationData> getConfigurationData() throws BemException {
        // On success there are six entries: cabinet XML, cabinet DTD, site XML, site DTD, OAM XML,
        // OAM DTD.
        List<ConfigurationData> list = new ArrayList<ConfigurationData>();
        try {
            // createTempFile only reserves a unique name as a file; deleting it and calling mkdirs
            // turns that name into a directory for the three files.
            File dir = File.createTempFile("exportconfig", "");
            dir.delete();
            dir.mkdirs();
            File cabinet = new File(dir, cabinetFileName);
            new CabinetXmlManager(rbs, cabinet.getPath(), report).createXmlFile();
            add(list, cabinet, TYPE_OF_CONFIG.CABINET, CabinetDtdInfo.DTD_FILE_NAME, CABINET_DTD_PATH);
            File site = new File(dir, siteFileName);
            new SiteXmlManager(rbs, site.getPath(), report).createXmlFile();
            add(list, site, TYPE_OF_CONFIG.SITE, SiteDtdInfo.DTD_FILE_NAME, SITE_DTD_PATH);
            File oam = new File(dir, oamFileName);
            writeOamFile(oam);
            add(list, oam, TYPE_OF_CONFIG.OAM, OamDtdInfo.DTD_FILE_NAME, OAM_DTD_PATH);
            // File.delete removes only an empty directory; it succeeds here because add has
            // already deleted each XML file.
            dir.delete();
        } catch (IOException e) {
            // Only I/O failures are wrapped; a BemException from a manager or from add passes
            // through unchanged.
            throw new BemException("getConfigurationData()", e);
        }
        return list;
    }

    /**
     * Writes the O&M access configuration as the OamAccess DTD's root element with what it
     * contains, as the other files are written.
     */
    private void writeOamFile(File file) throws BemException, IOException {
        OamDtdInfo dtdInfo = new OamDtdInfo();
        // The root element comes from the OAM DTD's root name and the Rbs, and printElement
        // renders it with all its children as text.
        AbstractXmlElement root = XmlElementFactory.createRootElement(dtdInfo.getRoot(), dtdInfo, rbs);
        String element = root.printElement();
        Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            out.write(ExportUtil.XML_START_STRING + "\n");
            // The DOCTYPE names the root and the bare DTD file name, which matches the DTD entry
            // that add places beside the XML file.
            out.write("<!DOCTYPE " + dtdInfo.getRoot() + " SYSTEM \"" + dtdInfo.getDTDFileName() + "\">\n");
            // The element is trimmed so the file ends with exactly one newline after the root
            // element.
            out.write(element.trim() + "\n");
        } finally {
            out.close();
        }
    }

    /**
     * Adds the XML file (read into memory, then deleted) and its DTD, the DTD as the file's
     * associated data.
     */
    private void add(List<ConfigurationData> list, File xmlFile, TYPE_OF_CONFIG type, String dtdName, String dtdPath)
            throws IOException, BemException {
        InputStream dtdIn = getClass().getResourceAsStream(dtdPath);
        // A missing DTD fails before the XML file is read or deleted, so that file stays in the
        // temporary directory.
        if (dtdIn == null) {
            throw new BemException("The DTD " + dtdPath + " is not found");
        }
        // The DTD has no associated data of its own, which is why the last argument is null.
        ConfigurationData dtd = new ConfigurationData(dtdName, new ByteArrayInputStream(readAll(dtdIn)), type, null);
        // Both contents are copied into ByteArrayInputStreams, so they stay readable after the
        // file is deleted and can be reset for a second read.
        ConfigurationData xml = new ConfigurationData(xmlFile.getName(), new ByteArrayInputStream(readAll(new FileInputStream(xmlFile))), type,
                dtd);
        xmlFile.delete();
        // The XML is listed before its DTD, and the zip keeps the same order.
        list.add(xml);
        list.add(dtd);
    }

    /**
     * Closes the stream it is given in finally, whether reading succeeds or fails.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public void exportConfigurationToZip(String zipFileName, List<ConfigurationData> configurations) throws BemException {
        try {
            File zipFile = new File(zipFileName);
            // getAbsoluteFile gives even a bare name such as config.zip a parent (the working
            // directory), and missing parents are created.
            if (zipFile.getAbsoluteFile().getParentFile() != null) {
                zipFile.getAbsoluteFile().getParentFile().mkdirs();
            }
            ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile));
            try {
                for (ConfigurationData data : configurations) {
                    InputStream in = data.getInputStream();
                    // A stream already read (an XML file that was converted) is read again from
                    // its start.
                    if (in.markSupported()) {
                        in.reset();
                    }
                    // ZipOutputStream throws a ZipException, an IOException, for a second entry
                    // with the same file name, and that reaches the caller as a BemException.
                    zip.putNextEntry(new ZipEntry(data.getFileName()));
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        zip.write(buffer, 0, n);
                    }
                    zip.closeEntry();
                }
            } finally {
                // The zip is closed even after a failed entry; the entries' input streams are not
                // closed here.
                zip.close();
            }
        } catch (IOException e) {
            throw new BemException("exportConfigurationToZip(): " + zipFileName, e);
        }
    }
}

/*
 * Checks that exporting the migration zip writes each configuration file as an entry named after
 * the file, in list order and with its full content, even when its stream, or its DTD's, was read
 * to the end beforehand. It also checks that the zip's missing parent folder is created. The data
 * goes from in-memory streams into ConfigurationData objects, through exportConfigurationToZip
 * into a zip in a unique temporary folder, and is then read back entry by entry.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider.ExportConfigDataProvider.TYPE_OF_CONFIG;

/**
 * The zip of the migration: each file an entry of its name, a file already read (an exported file
 * that was converted) written whole, the zip's folder made.
 */
public class ExportConfigDataManagerTest {

    @Test
    public void eachFileIsWrittenWholeIntoTheZipEvenWhenReadBefore() throws Exception {
        ConfigurationData dtd = new ConfigurationData("CabinetEquipment.dtd", in("<!ELEMENT Cabinet ANY>"), TYPE_OF_CONFIG.CABINET,
                null);
        // The cabinet file takes the DTD object as its last argument, so both files are tied
        // together the way the conversion hands them on.
        ConfigurationData cabinet = new ConfigurationData("cabinet.xml", in("<Cabinet/>"), TYPE_OF_CONFIG.CABINET, dtd);
        // the conversion reads the file and its DTD first
        while (cabinet.getInputStream().read() != -1) {
        }
        while (dtd.getInputStream().read() != -1) {
        }
        List<ConfigurationData> files = new ArrayList<ConfigurationData>();
        files.add(cabinet);
        files.add(dtd);
        files.add(new ConfigurationData("node_specific.mo", in("ECHO \"x\""), TYPE_OF_CONFIG.OTHER, null));

        // System.nanoTime makes the folder name unique per run, so a leftover zip from an earlier
        // run can never be read as this run's output.
        File dir = new File(System.getProperty("java.io.tmpdir"), "exportconfigtest" + System.nanoTime());
        File zip = new File(dir, "DUWmigration/configfile.zip");
        new ExportConfigDataManager(null, "cabinet.xml", "site.xml", "oam.xml", null).exportConfigurationToZip(zip.getPath(), files);

        ZipFile zipFile = new ZipFile(zip);
        try {
            List<String> names = new ArrayList<String>();
            for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements();) {
                names.add(e.nextElement().getName());
            }
            // The expected order is the list order, cabinet before its DTD, so entries are written
            // one per list element and not grouped by type.
            assertEquals("[cabinet.xml, CabinetEquipment.dtd, node_specific.mo]", names.toString());
            assertEquals("<Cabinet/>", text(zipFile, "cabinet.xml"));
            assertEquals("<!ELEMENT Cabinet ANY>", text(zipFile, "CabinetEquipment.dtd"));
        } finally {
            zipFile.close();
            // Deletion runs from the inside out (zip, DUWmigration, temporary folder) because
            // File.delete removes a directory only when it is empty.
            zip.delete();
            zip.getParentFile().delete();
            dir.delete();
        }
    }

    private static String text(ZipFile zipFile, String name) throws Exception {
        // The "\\A" delimiter matches only at the start of input, so next() returns the whole
        // entry as one token; an empty entry would throw NoSuchElementException instead of
        // returning "".
        Scanner scanner = new Scanner(zipFile.getInputStream(zipFile.getEntry(name)), "UTF-8").useDelimiter("\\A");
        return scanner.next();
    }

    private static ByteArrayInputStream in(String text) throws Exception {
        return new ByteArrayInputStream(text.getBytes("UTF-8"));
    }
}

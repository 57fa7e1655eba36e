/*
 * Stages the node's MOM for parsing. decryptCompleteMom copies the DTD resource and then the
 * node's mim.xml into one fresh temporary folder, reporting progress to the ExportManager after
 * each copy. getXmlPath and getDtdPath give the paths afterwards. removeTempFiles must come last,
 * as it deletes both files and the folder the paths point to.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import se.elnolia.cello.neal.Node;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.nal.impl.neal.NalBackendNeal;

/**
 * Makes the node's MOM readable for the export: the MOM XML file (mim.xml) that the node serves
 * and the DTD it is written to (mp.dtd, shipped with the EM) are written to temporary files, whose
 * paths the ExportManager then parses. The node serves its MOM as plain XML, so the file is
 * copied as it is. The temporary files are removed by removeTempFiles.
 */
public class MomDecrypter {

    /** The node's file that holds its MOM. */
    static final String MOM_FILE = "mim.xml";

    /** The DTD of the MOM XML file, a resource beside this class. */
    static final String MOM_DTD = "mp.dtd";

    /**
     * Receives one updateProgress call per file copied.
     */
    private final ExportManager exportManager;

    private File xmlFile;

    private File dtdFile;

    public MomDecrypter(ExportManager exportManager) {
        this.exportManager = exportManager;
    }

    /**
     * @return the number of progress reports decryptCompleteMom sends: one per file written
     */
    public int getTotalNumberOfProgressReports() {
        // Must match the two updateProgress calls in decryptCompleteMom; adding a copied file
        // means raising it.
        return 2;
    }

    /**
     * Writes the node's MOM and its DTD to temporary files.
     * 
     * @throws IOException
     *             when the node's MOM file or the DTD cannot be read or written
     */
    public void decryptCompleteMom() throws IOException {
        // nanoTime keeps the folders of separate runs apart. mkdirs returns false when the folder
        // already exists or cannot be made, and either case stops the export.
        File folder = new File(System.getProperty("java.io.tmpdir"), "bem_mom_" + System.nanoTime());
        if (!folder.mkdirs()) {
            throw new IOException("Cannot create the folder " + folder);
        }
        dtdFile = new File(folder, MOM_DTD);
        // Looked up beside this class's package; the result is null when the resource is absent,
        // and that null would otherwise reach copy.
        InputStream dtd = MomDecrypter.class.getResourceAsStream(MOM_DTD);
        if (dtd == null) {
            throw new IOException("The MOM DTD " + MOM_DTD + " is missing");
        }
        // Copied first, so when the node read fails the paths are already set and removeTempFiles
        // still finds and clears the folder.
        copy(dtd, dtdFile);
        exportManager.updateProgress();

        xmlFile = new File(folder, MOM_FILE);
        String host = NalBackendNeal.getHostName();
        BemLog.log(7, "MomDecrypter: reading " + MOM_FILE + " of the node " + host);
        copy(Node.connect(host).openFile(MOM_FILE), xmlFile);
        exportManager.updateProgress();
    }

    public String getXmlPath() {
        // Empty until decryptCompleteMom has reached this file.
        return xmlFile == null ? "" : xmlFile.getPath();
    }

    public String getDtdPath() {
        return dtdFile == null ? "" : dtdFile.getPath();
    }

    /**
     * Removes the temporary files and their folder.
     */
    public void removeTempFiles() {
        File folder = null;
        // The folder is taken from whichever file was set. File.delete on a folder only succeeds
        // once it is empty, so the files go first.
        if (xmlFile != null) {
            folder = xmlFile.getParentFile();
            xmlFile.delete();
        }
        if (dtdFile != null) {
            folder = dtdFile.getParentFile();
            dtdFile.delete();
        }
        if (folder != null) {
            folder.delete();
        }
    }

    /**
     * Closes both streams, the input even when the output file cannot be opened, and copies until
     * read reports the end of the stream.
     */
    private static void copy(InputStream in, File file) throws IOException {
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}

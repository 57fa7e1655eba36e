/*
 * Keeps the File given to the constructor and reads it again on every call to getXmlFileAsString,
 * which turns any IOException from read into an empty string. read sizes a buffer from the file
 * length, fills it in a loop and decodes the bytes it got as UTF-8.
 */
package se.elnolia.wcdma.rbs.boam.common.xmlutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * An XML file of the auto integration (summary, site and OAM configuration files) read whole, so
 * that its text can be kept on the RbsConfiguration MO.
 */
public class XmlHelper {

    private final File file;

    public XmlHelper(File file) {
        this.file = file;
    }

    /**
     * @return the file's text (UTF-8); "" when it cannot be read (the error is logged)
     */
    public String getXmlFileAsString() {
        try {
            return read();
        } catch (IOException e) {
            MessageLog.traceError(getClass(), "Reading " + file + " failed: " + e);
            return "";
        }
    }

    private String read() throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            // The buffer is sized from the length at this moment. A file that shrinks during the
            // read ends the loop at end of stream, and only the bytes read are decoded.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                // A single read may return fewer bytes than asked for, so the loop continues until
                // the buffer is full or -1 marks the end.
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, "UTF-8");
        } finally {
            // The stream is closed even when reading or decoding throws.
            in.close();
        }
    }
}

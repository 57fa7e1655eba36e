/*
 * Appends one-line text records to one file and refuses any record that would make the file exceed
 * its byte limit. LogMgr creates each Log and hands it out by name. writeRecord rejects empty or
 * multi-line records and can add a time stamp. It then measures the line in UTF-8 bytes against
 * the file's current length and appends it. Every write opens and closes the file, so nothing
 * stays open between records.
 */
package se.elnolia.cello.genericlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A log of the node: a file to which records are written, one a line, until it reaches its
 * size.
 */
public class Log {

    /** Flag of writeRecord: the record starts with the time it was written. */
    public static final int ADD_TIME_STAMP = 1;

    private final String name;
    private final File file;
    private final long maxSize;
    private final int recordType;

    /**
     * The constructor is package-private, so only classes of this package, such as LogMgr, create
     * logs.
     */
    Log(String name, File file, long maxSize, int recordType) {
        this.name = name;
        this.file = file;
        this.maxSize = maxSize;
        this.recordType = recordType;
    }

    public String getLogName() {
        return name;
    }

    File getFile() {
        return file;
    }

    /**
     * Writes a record.
     *
     * @param flags ADD_TIME_STAMP or 0
     * @throws InvalidParameterException for a null or multi-line record
     * @throws LogFullException when the record does not fit in the log's size
     * @throws LogInternalErrorException when the file cannot be written
     */
    public synchronized void writeRecord(int flags, String record)
            throws LogInternalErrorException, LogFullException, InvalidParameterException {
        if (record == null || record.indexOf('\n') >= 0) {
            throw new InvalidParameterException("record must be one line");
        }
        // The stamp adds 24 bytes: 23 characters of time and a space.
        String line = ((flags & ADD_TIME_STAMP) != 0
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " " : "") + record + "\n";
        byte[] bytes;
        try {
            // Sizes are counted in UTF-8 bytes rather than characters, because bytes are what the
            // file grows by.
            bytes = line.getBytes("UTF-8");
        } catch (IOException e) {
            throw new LogInternalErrorException(e.toString());
        }
        // File.length gives 0 for a file not yet written, and content left from earlier counts.
        // With 990 bytes and maxSize 1000, a 10-byte line fits exactly, but an 11-byte line is
        // refused. Because the method is synchronized, the check and the append are not split by
        // another write to the same Log.
        if (file.length() + bytes.length > maxSize) {
            throw new LogFullException(name);
        }
        try {
            // Opens in append mode. Closing in finally flushes the line and releases the file even
            // when the write fails.
            Writer w = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
            try {
                w.write(line);
            } finally {
                w.close();
            }
        } catch (IOException e) {
            throw new LogInternalErrorException(name + ": " + e);
        }
    }
}

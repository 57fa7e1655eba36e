/*
 * Appends trace entries to a log file in the trace folder. It also keeps, shared by all instances,
 * the name of the file being written, so that file cannot be deleted or listed as inactive. The
 * file is opened on the first write and flushed after each entry; clearOut deletes it and clear
 * releases it. Failures are reported to the TE log instead of thrown.
 */
package se.elnolia.cello.upgradepackage.trace.writers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import se.elnolia.cello.upgradepackage.trace.TracePropertyFileHandler;
import se.elnolia.cello.upgradepackage.trace.datacontainer.TraceInfoDataContainer;
import se.elnolia.cello.upgradepackage.trace.exception.LogFileNameInUseException;

/**
 * Writes the upgrade trace to the log file of the settings' name in the trace folder, one line an
 * entry, each written out at once.
 */
public class TraceFileWriter implements TraceLogWriterInterface {

    /** The name of the log file written now, or null. */
    private static String activeFileName = null;

    private final File file;
    /**
     * Null until the first write and again after close, so a later write reopens the file in
     * append mode.
     */
    private Writer out = null;

    public TraceFileWriter(TraceInfoDataContainer aTraceInfoDataContainer) {
        File dir = TracePropertyFileHandler.instance().getTraceDirectory();
        dir.mkdirs();
        file = new File(dir, aTraceInfoDataContainer.getLogFileName());
        // The latest constructed writer wins. Only the file name is recorded, not the folder.
        synchronized (TraceFileWriter.class) {
            activeFileName = file.getName();
        }
    }

    public synchronized void write(String anEntry) {
        try {
            if (out == null) {
                out = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
            }
            out.write(anEntry);
            out.write('\n');
            // Flushing each entry keeps the file complete if the process stops.
            out.flush();
        } catch (IOException e) {
            // The entry is lost. If opening failed, out stays null, so the next write tries again.
            TraceTE_LogWriter.teLogError(getClass(), "write(String anEntry)", "Failed to write " + file + ": " + e);
        }
    }

    public synchronized void flushOut() {
        if (out != null) {
            try {
                out.flush();
            } catch (IOException e) {
                TraceTE_LogWriter.teLogError(getClass(), "flushOut()", "Failed to write " + file + ": " + e);
            }
        }
    }

    public synchronized void clearOut() {
        close();
        // Closed first so the stream is released before the file goes. The next write creates a
        // new file.
        file.delete();
    }

    public synchronized void clear(TraceInfoDataContainer aTraceInfoDataContainer) {
        close();
        synchronized (TraceFileWriter.class) {
            // Releasing the name lets deleteLogFile remove this file and getNotActiveLogFiles list
            // it.
            activeFileName = null;
        }
    }

    private void close() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                TraceTE_LogWriter.teLogError(getClass(), "close()", "Failed to close " + file + ": " + e);
            }
            out = null;
        }
    }

    /**
     * Deletes a log file of the trace folder that the trace does not write now.
     *
     * @return false when there is no such file
     * @throws LogFileNameInUseException when the trace writes to it now
     */
    public static boolean deleteLogFile(String aLogFileName) throws LogFileNameInUseException {
        synchronized (TraceFileWriter.class) {
            if (aLogFileName.equals(activeFileName)) {
                throw new LogFileNameInUseException("The log file " + aLogFileName + " is in use.");
            }
        }
        File f = new File(TracePropertyFileHandler.instance().getTraceDirectory(), aLogFileName);
        // False when the name is not a regular file in the folder or the delete fails.
        return f.isFile() && f.delete();
    }

    /**
     * @return the names of the log files of the trace folder that the trace does not write now
     */
    public static Collection getNotActiveLogFiles() {
        Collection names = new ArrayList();
        String[] files = TracePropertyFileHandler.instance().getTraceDirectory().list();
        if (files != null) {
            // Sorted so names come back alphabetically. A missing folder gives an empty
            // collection.
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++) {
                synchronized (TraceFileWriter.class) {
                    if (files[i].endsWith(".log") && !files[i].equals(activeFileName)) {
                        names.add(files[i]);
                    }
                }
            }
        }
        return names;
    }
}

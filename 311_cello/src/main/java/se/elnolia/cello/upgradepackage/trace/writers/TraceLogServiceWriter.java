/*
 * Keeps every trace log in one static map from log name to its list of entries. All writers share
 * that map and lock on it. Constructing a writer registers its log, keeping the entries if the
 * name already exists, and makes it the active one; write and clearOut then touch only that
 * writer's list. clear only drops the active mark and leaves the log in place. After that,
 * getNotActiveLogFiles can list the log and deleteLogFile can remove it; both skip or refuse the
 * active name.
 */
package se.elnolia.cello.upgradepackage.trace.writers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.upgradepackage.trace.datacontainer.TraceInfoDataContainer;
import se.elnolia.cello.upgradepackage.trace.exception.LogFileNameInUseException;

/**
 * Writes the upgrade trace to a log of the node's log service, named as the settings' log file;
 * the service keeps its logs (entries by log name) while the node runs.
 */
public class TraceLogServiceWriter implements TraceLogWriterInterface {

    /** The logs of the log service: name to its entries. */
    private static final Map logs = new LinkedHashMap();

    /**
     * Shared by all instances, so the writer constructed last decides which log is active; null
     * after clear.
     */
    private static String activeLogName = null;

    private final String logName;

    public TraceLogServiceWriter(TraceInfoDataContainer aTraceInfoDataContainer) {
        logName = aTraceInfoDataContainer.getLogFileName();
        synchronized (logs) {
            // Set even when the log already exists, so a reopened log becomes active again and
            // deleteLogFile refuses it.
            activeLogName = logName;
            if (!logs.containsKey(logName)) {
                logs.put(logName, new ArrayList());
            }
        }
    }

    public void write(String anEntry) {
        synchronized (logs) {
            ((List) logs.get(logName)).add(anEntry);
        }
    }

    public void flushOut() throws OperationNotAllowedException {
        // Entries go into the list as they are written, so there is never anything to flush and
        // this always throws.
        throw new OperationNotAllowedException("The log service is written at once");
    }

    public void clearOut() {
        synchronized (logs) {
            ((List) logs.get(logName)).clear();
        }
    }

    public void clear(TraceInfoDataContainer aTraceInfoDataContainer) {
        synchronized (logs) {
            activeLogName = null;
        }
    }

    /**
     * Deletes a log that the trace does not write now.
     *
     * @return false when there is no such log
     * @throws LogFileNameInUseException when the trace writes to it now
     */
    public static boolean deleteLogFile(String aLogFileName) throws LogFileNameInUseException {
        synchronized (logs) {
            if (aLogFileName.equals(activeLogName)) {
                throw new LogFileNameInUseException("The log " + aLogFileName + " is in use.");
            }
            // remove returns the stored list, so a name never added, or already deleted, gives
            // false.
            return logs.remove(aLogFileName) != null;
        }
    }

    /**
     * @return the names of the logs that the trace does not write now
     */
    public static Collection getNotActiveLogFiles() {
        // The names are copied under the lock, so callers can iterate after it is released; they
        // come in the order the logs were first added, since the map is a LinkedHashMap.
        Collection names = new ArrayList();
        synchronized (logs) {
            for (java.util.Iterator i = logs.keySet().iterator(); i.hasNext();) {
                Object n = i.next();
                if (!n.equals(activeLogName)) {
                    names.add(n);
                }
            }
        }
        return names;
    }
}

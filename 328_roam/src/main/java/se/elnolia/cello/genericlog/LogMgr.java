/*
 * Single shared registry that creates logs and finds them again by name. lsi4CreateLog checks the
 * name and size and refuses a name already registered. It then makes the log's directory under the
 * temp folder and records the new Log, and findLog later returns that same object. Both methods
 * are synchronized on the one instance, so a name check and its registration cannot be split by
 * another thread. Registrations are held only in memory.
 */
package se.elnolia.cello.genericlog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Creates and finds the node's logs. A log is a file NAME.log in its directory under the node's
 * temporary folder (MessageLog.getTempDirPath()).
 */
public final class LogMgr {

    /** Storage: the log is kept on the node's common disk. */
    public static final int GLOBAL_STORAGE = 0;
    /** Format of the records. */
    public static final int XML_FORMAT = 1;
    /** The log takes records until it is full (and then refuses them). */
    public static final int PUSHED = 0;
    /** Record type: information records. */
    public static final int INFO_RECORDS = 0;

    private static final LogMgr instance = new LogMgr();

    /**
     * Keyed by log name alone. A name is unique across all directories, so a second log with the
     * same name is refused even in another directory.
     */
    private final Map<String, Log> logs = new HashMap<String, Log>();

    public static LogMgr instance() {
        return instance;
    }

    private LogMgr() {
    }

    /**
     * Creates a log.
     *
     * @param maxSize the most bytes the log holds
     * @throws LogAlreadyExistsException when a log of that name exists
     * @throws InvalidParameterException for an empty name or a size not above 0
     * @throws LogInternalErrorException when its directory cannot be made
     */
    public synchronized Log lsi4CreateLog(String name, int maxSize, int storage, int format, String directory,
            int mode, int recordType, int severityFilter, String description, long bufferSize, long inactivityTimeout)
            throws LogAlreadyExistsException, LogInternalErrorException, InvalidParameterException {
        if (name == null || name.length() == 0 || maxSize <= 0) {
            throw new InvalidParameterException("name and a size above 0 are needed");
        }
        if (logs.containsKey(name)) {
            throw new LogAlreadyExistsException(name);
        }
        // The directory is relative to the temp folder. For example, name "alarm" with directory
        // "logs/x" gives the file temp/logs/x/alarm.log, which is only created by the first write.
        File dir = new File(MessageLog.getTempDirPath(), directory == null ? "" : directory);
        // An existing directory is reused, and mkdirs also makes any missing parents. The log is
        // registered only after this succeeds, so a failed creation leaves the name free.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new LogInternalErrorException("cannot make " + dir);
        }
        Log log = new Log(name, new File(dir, name + ".log"), maxSize, recordType);
        logs.put(name, log);
        return log;
    }

    /**
     * @throws InvalidParameterException when no log of that name exists
     */
    public synchronized Log findLog(String name) throws LogInternalErrorException, InvalidParameterException {
        Log log = logs.get(name);
        if (log == null) {
            throw new InvalidParameterException("no log " + name);
        }
        return log;
    }
}

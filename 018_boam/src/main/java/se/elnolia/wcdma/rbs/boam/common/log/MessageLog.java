package se.elnolia.wcdma.rbs.boam.common.log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalLog;

/** Logger class
 * Forwards all messages to the BDE logger and optionally writes them to a log file. */
public class MessageLog implements NalLog {

    private static boolean log2FileOn = false;

    private static Object log2FileLock = new Object();

    private static ErrorList errorList = new ErrorList();

    private static MessageLog instance = null;

    // ==============================================================
    //
    // Variables for write to file
    //

    private static SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss:SSS  z");

    /* The trace log file */
    private static PrintStream out = null;

    // ==============================================================
    //
    // Constants
    //

    /** Default name of autoconfig log file **/
    public static final String DEFAULT_LOG_FILE_NAME = "autoconfig.log";

    /** Default target log file path */
    public static final String DEFAULT_TARGET_LOG_FILE_PATH = "/c/public_html/em/";

    private static String myFilePath = DEFAULT_TARGET_LOG_FILE_PATH;

    /** max log file size in bytes **/
    public static final long MAX_LOG_FILE_SIZE = 1000 * 1024;

    /** Number of messages to write before the log file is closed and reopened **/
    public static final int FLUSH_LIMIT = 100;

    private static int flushCount = 0;

    /** Returns the singleton instance of this class.
     * <p>
     * If there are no active instance, a new one will be created. */
    public static synchronized MessageLog instance() {
        // The lock on the class makes lazy creation happen once. The static logging methods do not
        // use this instance.
        if (instance == null) {
            instance = new MessageLog();
        }
        return instance;
    }

    public static void trace(int group, Class c, String msg) {
        // The BDE logger always receives the message. The file gets a copy only while file logging
        // is enabled.
        se.elnolia.cello.support.debug.MessageLog.trace(group, c, msg);
        if (log2FileOn) {
            debug(c.getName() + ", TRACE " + group + ", " + msg);
        }
    }

    public static void traceError(Class c, String msg, Throwable exc) {
        se.elnolia.cello.support.debug.MessageLog.traceError(c, msg, exc);
        // The message is recorded for isAnyError and getErrors whether or not file logging is on.
        errorList.add(msg);
        if (log2FileOn) {
            debug(c.getName() + ", ERROR: " + msg + "\n" + StackDumper.stackDump(exc));
        }
    }

    /**
    * Used to indicate a disastrous failure.
    * It should be used sparingly. When used, the corresponding error message <b>must</b> clearly state which unit is not behaving as expected;
    * if at all possible the erroneous operation should also be identified.<br>
    * Requires: Non-null class reference and msg.
    *
    * @param c The class that has detected the failure, it determines the category.
    * @param msg Failure description, this is the event message.
    */
    public static void traceError(Class c, String msg) {
        traceError(c, msg, null);
    }

    /**
    * Outputs an informational message.
    * <p>
    * Requires: Non-null class reference and msg.
    *
    * @param c The class that determines the logging category.
    * @param msg The informational message.
    */
    public static void info(Class c, String msg) {
        se.elnolia.cello.support.debug.MessageLog.info(c, msg);
        if (log2FileOn) {
            debug(c.getName() + ", INFO: " + msg);
        }
    }

    /**
     * Enters a method.
     * Informational.
     * <p>
     * Requires: Non-null class reference and msg.
     *
     * @param c The class that determines the logging category.
     * @param msg The trace message.
     */
    public static void traceEnter(Class c, String msg) {
        se.elnolia.cello.support.debug.MessageLog.traceEnter(c, msg);
        if (log2FileOn) {
            debug(c.getName() + ", ENTER: " + msg);
        }
    }

    /**
     * Returns from a method.
     */
    public static void traceReturn(Class c, String msg) {
        se.elnolia.cello.support.debug.MessageLog.traceReturn(c, msg);
        if (log2FileOn) {
            debug(c.getName() + ", RETURN: " + msg);
        }
    }

    public static void traceState(Class c, String msg) {
        se.elnolia.cello.support.debug.MessageLog.traceState(c, msg);
        if (log2FileOn) {
            debug(c.getName() + ", STATE: " + msg);
        }
    }

    public static void traceParam(Class c, String msg) {
        se.elnolia.cello.support.debug.MessageLog.traceParam(c, msg);
        if (log2FileOn) {
            debug(c.getName() + ", PARAM:" + msg);
        }
    }

    public String getName() {
        return "se.elnolia.wcdma.rbs.bem";
    }

    public String getNalType() {
        return "external";
    }

    public int getTraceLevel() {
        return 1;
    }

    /**
     * Every level counts as traced, matching the fixed level 1 returned by getTraceLevel.
     * setTraceLevel has no effect.
     */
    public boolean isTraced(int logLevel) {
        return true;
    }

    public void nalTrace(int traceLevel, Class c, String msg, Throwable exc) {
        // traceLevel is ignored and the message always goes out with group 1.
        nalTrace(1, c, msg + ", Exception: " + "\n" + StackDumper.stackDump(exc));
    }

    public void setTraceLevel(int logLevel) {
        return;
    }

    public void nalTrace(int group, Class c, String msg) {
        trace(group, c, msg);
    }

    public void nalTraceEnter(Class c, String msg) {
        traceEnter(c, msg);
    }

    public void nalTraceError(Class c, String msg, Throwable exc) {
        traceError(c, msg, exc);
    }

    public void nalTraceError(Class c, String msg) {
        traceError(c, msg);
    }

    public void nalTraceReturn(Class c, String msg) {
        traceReturn(c, msg);
    }

    /**
     * Log from adaptors
     *     open the log file and enable writing to it
     */
    public static void enableLogToFile(String userMoType) {
        synchronized (log2FileLock) {
            if (!hasAccess(userMoType)) {
                trace(1, MessageLog.class,
                        "Ilegal user access enableLogToFile()." + " User: " + userMoType);
                return;
            }
            // The flag reflects whether opening succeeded, so a failed open leaves file logging
            // off.
            log2FileOn = openTraceFile();
        }
    }

    /** Log from adaptors
     *  close log file
     */
    public static void disableLogToFile(String userMoType) {
        synchronized (log2FileLock) {
            if (!hasAccess(userMoType)) {
                trace(1, MessageLog.class,
                        "Ilegal user access disableLogToFile()." + " User: " + userMoType);
                return;
            }
            log2FileOn = false;
            close();
        }

    }

    /** Log from adaptors
     * Delete the log file
     * @param userMoType
     *     The userMoType that is calling this method
     */
    public static void deleteLog(String userMoType) {
        synchronized (log2FileLock) {
            if (!hasAccess(userMoType)) {
                trace(1, MessageLog.class,
                        "Ilegal user access deleteLog()." + " User: " + userMoType);
                return;
            }

            log2FileOn = false;

            String myLogName = myFilePath + DEFAULT_LOG_FILE_NAME;

            // make sure we close the file before we delete it
            close();
            File outFile = new File(myLogName);

            if (outFile.delete()) {
                se.elnolia.cello.support.debug.MessageLog.info(MessageLog.class, "The log is deleted. " + myLogName);
            } else {
                // This failure is also added to the error list, so it shows in isAnyError.
                traceError(MessageLog.class,
                        "The file (" + outFile.getAbsolutePath() + ") could not be deleted");
            }

            // The file is reopened, but log2FileOn stays false, so nothing is written until
            // enableLogToFile is called again.
            if (!openTraceFile()) {
                // Failed to reopen the log file
                se.elnolia.cello.support.debug.MessageLog.traceError(
                        MessageLog.class,
                        "clearTraceFile(), Failed to open the Trace log file after delete log!! " + myLogName);
            }
        }

    }

    /** Write the msg to file
     *  with datetime stamp
     *  line feed at end
     */
    private static void debug(String msg) {
        println(getTimeStamp() + msg + "\n");
    }

    private static String getTimeStamp() {
        // The tab separates the timestamp from the message in every file line.
        synchronized (formatter) {
            return formatter.format(new Date()) + "\t";
        }
    }

    /** Write text to the log file
     */
    private static void println(String s) {
        synchronized (log2FileLock) {
            // This is checked again under the lock because callers test log2FileOn without it, and
            // the flag may have been cleared in between.
            if (log2FileOn) {
                // The counter is checked before it is incremented, so the file is closed and
                // reopened on every 102nd write (writes 1 to 101 raise it to 101). Reopening
                // pushes buffered output to disk and is the only place besides enabling where the
                // size limit is checked again.
                if (flushCount > FLUSH_LIMIT) {
                    flushCount = 0;
                    close();
                    openTraceFile();
                }
                flushCount++;

                try {
                    out.println(s);
                } catch (Exception e) {
                    se.elnolia.cello.support.debug.MessageLog.traceError(
                            MessageLog.class,
                            "println(), Failed to write to the Trace log file!!");
                }
            }
        }
    }

    /** Try to open the log file
     *  If the log file can not be found,
     *  the log file is to be created.
     *
     **/
    private static boolean tryToOpenTraceFile() {
        synchronized (log2FileLock) {

            String myLogName = myFilePath + DEFAULT_LOG_FILE_NAME;

            try {
                File outFile = new File(myLogName);
                if (outFile.exists() && outFile.isFile()) {
                    // The log file exists;
                    if (outFile.length() < MAX_LOG_FILE_SIZE) {
                        // The log file has not exceeded the maximum size,
                        // continue with existing file
                        out = new PrintStream(new FileOutputStream(myLogName, true));
                    } else {
                        // The log file has exceeded the maximum size, move it to old file and create new file
                        se.elnolia.cello.support.debug.MessageLog.info(
                                MessageLog.class,
                                "tryToOpenTraceFile ( )"
                                        + "\n\tThe file '"
                                        + (myLogName)
                                        + "' has exceeded the maximum size "
                                        + MAX_LOG_FILE_SIZE
                                        + "\n\t The contents is moved to file '"
                                        + myLogName
                                        + "_old"
                                        + "'."
                                        + "\n\tThe trace logging continues to the existing trace log file '"
                                        + (myLogName) + "'.");
                        try {
                            String theOldOutFileName = myLogName + "_old";
                            File theOldOutFile = new File(theOldOutFileName);

                            if (!outFile.renameTo(theOldOutFile)) {
                                traceError(
                                        MessageLog.class, "The file (" + outFile.getAbsolutePath()
                                                + ") could not be renamed");
                            }
                            if (!outFile.delete()) {
                                traceEnter(MessageLog.class, "The file (" + outFile.getAbsolutePath()
                                        + ") could not be deleted");
                            }
                        } catch (Exception e) {
                            // Failed to move the contents to old file,
                            // The contents in existing file is deleted due to the maximum file size is reached.
                            se.elnolia.cello.support.debug.MessageLog.traceError(
                                    MessageLog.class,
                                    "tryToOpenTraceFile ( )"
                                            + "\n\tFailed to move the contents to old file."
                                            + " The contents in existing file is deleted due to the maximum file size is reached."
                                            + "\n\tThe contents is moved to file '"
                                            + myLogName
                                            + "_old"
                                            + "'."
                                            + "\n\tThe trace logging continues to the existing trace log file '"
                                            + (myLogName + "'.") + "\n\tException message: " + e.toString(), null);
                        }
                        // to create new file
                        out = new PrintStream(new FileOutputStream(myLogName));
                    }
                } else {
                    // The log file does not exist, create it
                    File tmpDir = new File(myFilePath);
                    if (!tmpDir.exists()) {
                        if (!tmpDir.mkdirs()) {
                            traceError(
                                    MessageLog.class, "Directory (" + tmpDir.getAbsolutePath()
                                            + ") could not be created");
                        }
                    }
                    // If the directory could not be created, this throws FileNotFoundException,
                    // which is caught below and turns into a false return.
                    out = new PrintStream(new FileOutputStream(myLogName));
                }
                return (out != null);

            } catch (FileNotFoundException e) {
                close();
                return false;
            }

        }
    }

    /**
     * Close the log file.
     */
    private static void close() {
        try {
            if (out != null) {
                out.flush();
                out.close();
            }
        } catch (Exception e) {
            se.elnolia.cello.support.debug.MessageLog.traceError(
                    MessageLog.class,
                    "Could not close the log file " + myFilePath + DEFAULT_LOG_FILE_NAME + "due to exception:", e);
        } finally {
            // The stream is cleared even when flush or close throws, so the next open always
            // creates a fresh stream. All callers here hold log2FileLock.
            out = null;
        }
    }

    private static boolean hasAccess(String userMoType) {
        // Only "RbsConfiguration" is accepted, ignoring case. A null userMoType throws
        // NullPointerException.
        if (userMoType.equalsIgnoreCase("RbsConfiguration")) {
            return true;
        }
        return false;
    }

    /** Try to open a logfile, retrying up to 5 times
     **/
    private static boolean openTraceFile() {
        Exception theException = null;
        boolean keepTrying = true;
        // The loop makes up to 5 attempts with a 2 s pause after each of the first 4 failures,
        // about 8 s in total. Callers hold log2FileLock throughout, so writers block for that
        // time.
        for (int counter = 1; keepTrying == true; counter++) {
            try {
                // Only exceptions other than FileNotFoundException reach the retry. That one is
                // handled inside tryToOpenTraceFile and returns false at once.
                return tryToOpenTraceFile();
            } catch (Exception e) {
                theException = e;
                close();
                if (counter < 5) {
                    try {
                        Thread.sleep(2 * 1000);
                    } catch (InterruptedException e1) {
                    }
                } else {
                    keepTrying = false;
                }
            }
        }
        if (theException != null) {
            se.elnolia.cello.support.debug.MessageLog.traceError(
                    MessageLog.class,
                    "openTraceFile(), Exception caught 5 times when trying to open the trace file." + "\n\tLast caught Exception: "
                            + theException);
        }

        return false;
    }

    /** for junit test **/
    public static void _onlyForTest() {

        log2FileOn = false;
        // This requires BDE to be present, because getTempDirPath throws otherwise. Afterwards the
        // log file lives in the BDE temporary directory.
        myFilePath = getTempDirPath() + "/";
    }

    public static void resetErrorFlag() {
        errorList.clear();
    }

    public static boolean isAnyError() {
        return getErrorCount() > 0;
    }

    /**
     * This is the number of errors since the last reset, not the number kept. After 5 errors it
     * returns 5 while getErrors shows only 3 lines.
     */
    public static int getErrorCount() {
        return errorList.getCount();
    }

    public static void enableDisableTe(boolean b) {
        // Does nothing.
    }

    public static String getErrors() {
        StringBuffer errors = new StringBuffer();
        Iterator it = errorList.iterator();
        while (it.hasNext()) {
            // Each entry is preceded by a newline, so an empty list gives "" and a non-empty
            // result starts with "\n".
            errors.append("\n" + it.next());
        }
        return errors.toString();
    }

    /**
     * Obtains the temporary directory path from the BDE logger by reflection.
     */
    public static String getTempDirPath() {
        Class messageLog;
        try {
            messageLog = Class.forName("se.elnolia.cello.support.debug.MessageLog");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Temporary directory path must not be requested when BDE not present", e);
        }

        Method method;
        try {
            method = messageLog.getMethod("getTempDirPath");
        } catch (SecurityException e) {
            throw new RuntimeException("Unexpected security exception when accessing BDE method MessageLog.getTempDirPath()", e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Missing BDE method MessageLog.getTempDirPath()", e);
        }

        Object result;
        try {
            result = method.invoke(null);
        } catch (Exception e) {
            throw new RuntimeException("Exception when invoking BDE method MessageLog.getTempDirPath()", e);
        }

        if (result == null || !(result instanceof String)) {
            throw new RuntimeException("Temporary directory path could not be obtained from BDE");
        }

        return (String) result;
    }

    private static class ErrorList extends LinkedList {
        private static final long serialVersionUID = 1L;

        private static final int LEN = 3;

        private int resetCount = 1;

        private int count = 0;

        /**
         * When the list is full, one entry is dropped before the new one is appended, so at most
         * LEN entries are kept. The returned count keeps rising with every add.
         */
        private int add(String s) {
            if (size() == LEN) {
                remove(LEN - 1);
            }
            // Entries are numbered "resetCount.count: msg". For example, two errors, a clear and
            // one more error give "2.1: msg".
            super.addLast(resetCount + "." + (++count) + ": " + s);
            return count;
        }

        public void clear() {
            // resetCount only advances when something was added since the last clear, so repeated
            // clears on an empty list keep the same prefix.
            if (count > 0) {
                resetCount++;
            }
            super.clear();
            count = 0;
        }

        private int getCount() {
            return count;
        }
    }
}

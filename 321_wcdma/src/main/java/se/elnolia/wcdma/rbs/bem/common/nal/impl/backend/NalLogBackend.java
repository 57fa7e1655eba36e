/*
 * Writes NAL trace and error messages for the client side as single timestamped lines to one
 * shared stream, which is standard error until setOutput replaces it. Each log has its own name
 * and a trace level read from the system property when it is created. A trace message passes only
 * when its level is at most that trace level, while errors always pass. All logs share the stream
 * and one lock on the class, so lines from different threads do not interleave.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.impl.backend;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalLog;

/**
 * The EM client's NAL log: writes the messages at or below its trace level to a stream (standard
 * error unless set), one line each with time, log name, level and class.
 */
public class NalLogBackend implements NalLog {

    /** System property that sets the trace level of new logs. */
    public static final String TRACE_LEVEL_PROPERTY = "bem.nal.traceLevel";

    /** Trace level of new logs when the property is not set: errors only. */
    public static final int DEFAULT_TRACE_LEVEL = 0;

    /**
     * The stream is static, so setOutput redirects every log, including ones already created.
     */
    private static PrintStream out = System.err;

    private final String name;

    private int traceLevel;

    public NalLogBackend(String name) {
        this.name = name;
        // Integer.getInteger falls back to the default when the property is missing or not a whole
        // number. The level is read once here, so a log created later picks up a changed property
        // while existing logs keep their level.
        this.traceLevel = Integer.getInteger(TRACE_LEVEL_PROPERTY, DEFAULT_TRACE_LEVEL).intValue();
    }

    /**
     * Sets the stream that all logs of this backend write to.
     */
    public static synchronized void setOutput(PrintStream stream) {
        // Takes the same class lock as write, so the stream is not swapped in the middle of a line
        // being written.
        out = stream;
    }

    /**
     * @return the stack trace of the exception as text, "" for null
     */
    public static String getStackTrace(Throwable exception) {
        if (exception == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        exception.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    public String getName() {
        return name;
    }

    public String getNalType() {
        return "client";
    }

    public int getTraceLevel() {
        return traceLevel;
    }

    public void setTraceLevel(int level) {
        traceLevel = level;
    }

    public boolean isTraced(int level) {
        // Lower numbers are more important: with trace level 3, level 2 messages are written, but
        // the level 5 enter and return messages are not.
        return level <= traceLevel;
    }

    public void nalTrace(int level, Class c, String msg) {
        if (isTraced(level)) {
            write("TRACE" + level, c, msg);
        }
    }

    public void nalTrace(int level, Class c, String msg, Throwable exc) {
        if (isTraced(level)) {
            // The stack trace follows the message on new lines; with a null exception, the message
            // is followed by a single line break.
            write("TRACE" + level, c, msg + "\n" + getStackTrace(exc));
        }
    }

    public void nalTraceEnter(Class c, String msg) {
        nalTrace(5, c, "ENTER " + msg);
    }

    public void nalTraceReturn(Class c, String msg) {
        nalTrace(5, c, "RETURN " + msg);
    }

    /**
     * Errors are written at every trace level.
     */
    public void nalTraceError(Class c, String msg) {
        write("ERROR", c, msg);
    }

    public void nalTraceError(Class c, String msg, Throwable exc) {
        write("ERROR", c, msg + "\n" + getStackTrace(exc));
    }

    private void write(String kind, Class c, String msg) {
        // A new formatter is made on each call, since a SimpleDateFormat is not safe to share
        // between threads.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        synchronized (NalLogBackend.class) {
            // A null class prints as "-". Printing and flushing both happen under the lock, so
            // each line reaches the stream whole and at once.
            out.println(time + " " + name + " " + kind + " " + (c == null ? "-" : c.getName()) + ": " + msg);
            out.flush();
        }
    }
}

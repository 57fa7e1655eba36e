package se.elnolia.wcdma.rbs.cabinetviewer.common;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * Helper class to trace the system.
 */

public final class Trace {
    /**
     * Helper class to trace the system through one java.util.logging logger; all members are
     * static.
     */
    public static final int LEVEL_SHOW_ALL = 5;

    /**
     * Used for tracing actions of level high.
     */
    public static final String ERROR = "ERROR";

    /**
     * Used for tracing actions of level moderate.
     */
    public static final String WARNING = "WARNING";

    /**
     * Used for tracing actions of level low.
     */
    public static final String OBSERVATION = "OBSERVATION";
    public static final String OBSERVATION_OF_TIME = "OBSERVATION OF TIME";
    /**
     * "\n\r" is used only when the line.separator property is absent.
     */
    public static final String NEW_LINE = System.getProperty("line.separator", "\n\r");

    public static final String LOGGER_NAME_EMSERV = "se.elnolia.crbs.cabv.support";
    private static final Logger logger = Logger.getLogger(LOGGER_NAME_EMSERV);

    private static String output;
    private static double totalBeginTime;

    private static final String TEXT_DELIM = "; ";
    private static int logCount = 0;

    /**
     * Shared buffer for stack trace text, starting at 1200 bytes and growing as needed;
     * getStackTrace guards it.
     */
    private static ByteArrayOutputStream exceptionStream = new ByteArrayOutputStream(1200);
    /**
     * Auto-flush matters: printStackTrace ends lines with println, which flushes into
     * exceptionStream before it is read.
     */
    private static PrintWriter exceptionWriter = new PrintWriter(exceptionStream, true);
    private static Handler consoleHandler = null;

    private Trace() {
    }

    /**
     * Traces the specified error message.
     * 
     * @param source
     *            The source object where the error has occurred.
     * @param message
     *            The message to display.
     */
    public static void error(Object source, String message) {
        error(source, message, null);
    }

    /**
     * Traces the specified error message.
     * 
     * @param source
     *            The source object where the error has occurred.
     * @param message
     *            The message to display.
     * @param exc
     *            The Exception caused the error.
     */
    public static void error(Object source, String message, Throwable exc) {

        // The level check comes first so no message string is built when SEVERE is filtered out.
        if (!logger.isLoggable(Level.SEVERE)) {
            return;
        }

        // Five delimiters in all, the same count as time observation lines, so every line splits
        // on "; " into the same number of fields.
        String out = prepareMessage(source, ERROR + TEXT_DELIM + message
                + TEXT_DELIM + TEXT_DELIM + TEXT_DELIM + TEXT_DELIM);

        log(Level.SEVERE, null, out, exc);
    }

    /**
     * Traces the specified warning message.
     * 
     * @param source
     *            The source object where the error has occurred.
     * @param message
     *            The message to display.
     */
    public static void warning(Object source, String message) {
        warning(source, message, null);
    }

    /**
     * Traces the specified warning message.
     * 
     * @param source
     *            The source object where the error has occurred.
     * @param message
     *            The message to display.
     * @param exc
     *            The Exception caused the error.
     */
    public static void warning(Object source, String message, Exception exc) {
        if (!logger.isLoggable(Level.WARNING)) {
            return;
        }

        String out = prepareMessage(source, WARNING + TEXT_DELIM + message
                + TEXT_DELIM + TEXT_DELIM + TEXT_DELIM + TEXT_DELIM);

        log(Level.WARNING, null, out, exc);
    }

    /**
     * Traces the specified observation message.
     * 
     * @param source
     *            The source object where the error has occurred.
     * @param message
     *            The message to display.
     */
    public static void observation(Object source, String message) {
        observation(source, message, null);
    }

    /**
     * Traces the specified observation message.
     * 
     * @param message
     *            The message to display.
     */
    public static void observation(String message) {
        // Unlike the other observation methods, this logs at FINER with no counter, source class
        // or thread name.
        logger.log(Level.FINER, message);
    }

    /**
     * Traces the specified observation message.
     * 
     * @param source
     *            The source object where the error has occurred.
     * @param message
     *            The message to display.
     * @param exc
     *            The Exception caused the error.
     */
    public static void observation(Object source, String message, Exception exc) {
        // Observations with a source log at FINE, one step above the FINER used by the time
        // methods.
        if (!logger.isLoggable(Level.FINE)) {
            return;
        }

        String out = prepareMessage(source, OBSERVATION + TEXT_DELIM
                + message + TEXT_DELIM + TEXT_DELIM + TEXT_DELIM
                + TEXT_DELIM);

        log(Level.FINE, null, out, exc);
    }

    /**
     * Traces the specified message of the time taken to execute some code. This
     * method should be called first before
     * <code>Trace.timeObservation(Object, String, double)</code>.
     * 
     * @param source
     *            The source object where the error has occurred.
     * @param message
     *            The message to display.
     */
    public static void startTimeObservation(Object source, String message) {
        startTimeObservation(source, message, System.currentTimeMillis());
    }

    /**
     * Traces the specified message of the time taken to execute some code. This
     * method should be called first before
     * <code>Trace.timeObservation(Object, String, double)</code>.
     * 
     * @param source
     *            The source object where the error has occurred.
     * @param message
     *            The message to display.
     * @param totalBeginTime
     *            The time the total measurement begins.
     */
    public static void startTimeObservation(Object source, String message,
            double totalBeginTime) {
        if (!logger.isLoggable(Level.FINER)) {
            return;
        }

        // The base time is static and shared, so any later start call resets it for every
        // timeObservation.
        Trace.totalBeginTime = totalBeginTime;

        String out = prepareMessage(source, OBSERVATION_OF_TIME + TEXT_DELIM
                + message + TEXT_DELIM + "0" + TEXT_DELIM
                + "Total time elapsed (ms)" + TEXT_DELIM + "0" + TEXT_DELIM);

        log(Level.FINER, null, out, null);
    }

    /**
     * Traces the specified message of time taken to execute some code. This one
     * should be invoked after
     * <code>Trace.startTimeObservation(Object, String)</code>.
     * 
     * @param source
     *            The source object where the error has occurred.
     * @param message
     *            The message to display.
     * @param beginTime
     *            The time to begin.
     */
    public static void timeObservation(Object source, String message,
            double beginTime) {
        if (!logger.isLoggable(Level.FINER)) {
            return;
        }
        // Milliseconds since the last start call. If start never ran, the base is 0 and this is
        // the whole epoch time.
        double diff = System.currentTimeMillis() - totalBeginTime;

        String out = prepareMessage(source, OBSERVATION_OF_TIME + TEXT_DELIM

        + message
                + new Double(beginTime).intValue()
                + TEXT_DELIM

                + "Total time elapsed (ms)"
                + TEXT_DELIM

                + new Double(diff).intValue()
                + TEXT_DELIM);

        log(Level.FINER, null, out, null);
    }

    /**
     * Prepares a message with the source class name and the current thread name.
     */
    private static String prepareMessage(Object source, String message) {
        // A null source still yields a line, with "[null]" in the brackets.
        if (source != null) {
            output = message + "  [" + source.getClass().getName() + "]"
                    + "  " + Thread.currentThread().getName();
        } else {
            output = message + "  [" + source + "]" + "  "
                    + Thread.currentThread().getName();
        }

        return output;
    }

    /**
     * Public method that sets the logging level, using the specified value.
     * 
     * @param level
     *            Trace level to set
     */
    public static void setLevel(Level level) {
        logger.setLevel(level);
    }

    /**
     * Any earlier console handler is removed first so repeated calls do not print each record
     * twice.
     */
    public static void createTestConsole(Level level) {
        if (consoleHandler != null) {
            logger.removeHandler(consoleHandler);
        }
        consoleHandler = new ConsoleHandler();
        logger.addHandler(consoleHandler);
        // The handler level filters on its own; records must also pass the logger level set by
        // setLevel.
        consoleHandler.setLevel(level);
        // Parent handlers are cut off so the root console handler does not repeat each record.
        logger.setUseParentHandlers(false);
    }

    public static void readConfiguration() {

        // Skipped once a test console exists, since LogManager.readConfiguration resets the
        // loggers and drops their handlers.
        if (consoleHandler == null) {
            // The optional configuration file is named .cabinetviewer.properties and sits in the
            // user's home directory.
            String fileName = System.getProperty("user.home")
                    + System.getProperty("file.separator")
                    + ".cabinetviewer.properties";

            if ((new File(fileName)).exists()) {
                LogManager manager = LogManager.getLogManager();
                try {
                    manager.readConfiguration(new FileInputStream(fileName));
                } catch (Exception e) {
                    // Failures go to standard output, since logging itself is what failed to
                    // configure.
                    System.out.println("Problem opening file for configuration of logging" + fileName);
                }
            }

        }
    }

    /**
     * Record layout: running count, optional instance name and title on one line, then the
     * exception and its stack trace. For an InvocationTargetException the wrapped target's trace
     * follows.
     */
    static void log(Level level, String instanceName, String title, Throwable exc) {
        StringBuffer buff = new StringBuffer();
        buff.append(logCount++).append(" ");

        if (instanceName != null) {
            buff.append(instanceName).append(" ");
        }
        if (title != null) {
            buff.append(title);
        }
        buff.append(NEW_LINE);

        if (exc != null) {
            buff.append("Exception: " + exc);
            buff.append(NEW_LINE);
            buff.append(getStackTrace(exc));
            buff.append(NEW_LINE);
            if (exc instanceof java.lang.reflect.InvocationTargetException) {
                Throwable targetException = ((InvocationTargetException) exc).getTargetException();
                buff.append("Target Exception: " + targetException);
                buff.append(NEW_LINE);
                buff.append(getStackTrace(targetException));
                buff.append(NEW_LINE);
            }
        }

        logger.log(level, buff.toString());
    }

    static String getStackTrace(Throwable exc) {
        // Locked because the stream and writer are shared; reset clears the previous trace before
        // printing the next.
        synchronized (exceptionStream) {
            exceptionStream.reset();
            exc.printStackTrace(exceptionWriter);

            String result = exceptionStream.toString();

            return result;
        }
    }
}

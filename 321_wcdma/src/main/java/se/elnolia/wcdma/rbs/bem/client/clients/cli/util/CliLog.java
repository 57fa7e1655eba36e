/*
 * Holds one process-wide log level and output stream in static fields; setLogLevel and setOutput
 * change them for every later call to log. A level is the index of its name in LOG_LEVELS, and log
 * prints every message once the level is anything but 0.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.util;

import java.io.PrintStream;

/**
 * The command line client's log. Messages go to standard error when the log level, set with
 * BEM_CLI_LOG_LEVEL in the RBS EM properties file, is above MIN_LOG_LEVEL.
 */
public class CliLog {

    /** The log levels of BEM_CLI_LOG_LEVEL, from none to all. */
    public static final String[] LOG_LEVELS = {"MIN_LOG_LEVEL", "NOTIFY", "PARAM", "TRACE", "MAX_LOG_LEVEL"};

    public static final int MIN_LOG_LEVEL = 0;

    private static int logLevel = MIN_LOG_LEVEL;

    private static PrintStream out = System.err;

    private CliLog() {
    }

    /**
     * Sets the log level by its name, case-insensitively.
     * 
     * @return false (and the level is left) if the name is no log level
     */
    public static boolean setLogLevel(String levelName) {
        for (int i = 0; i < LOG_LEVELS.length; i++) {
            // Matching ignores case and the argument's surrounding spaces, so " trace " gives
            // level 3; the argument must not be null, as trim is called on it.
            if (LOG_LEVELS[i].equalsIgnoreCase(levelName.trim())) {
                logLevel = i;
                return true;
            }
        }
        return false;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static void setOutput(PrintStream stream) {
        out = stream;
    }

    /**
     * Writes the message unless the log level is MIN_LOG_LEVEL.
     */
    public static void log(String message) {
        if (logLevel > MIN_LOG_LEVEL) {
            // E.g. log("x") prints "bemcli: x".
            out.println("bemcli: " + message);
        }
    }
}

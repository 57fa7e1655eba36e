/*
 * Thrown by TraceFileWriter.deleteLogFile for the file being written now. It carries a message and
 * no cause.
 */
package se.elnolia.cello.upgradepackage.trace.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The log file is the one the trace writes to now.
 */
public class LogFileNameInUseException extends MoAccessException {

    public LogFileNameInUseException(String message) {
        super(new String[] { message }, null);
    }
}

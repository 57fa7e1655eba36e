/*
 * Checked exception that carries only a message; the converter traces that message and goes on
 * with the next signal.
 */
package se.elnolia.crbs.omf.common.proxy;

/**
 * A service received a signal that it cannot handle.
 */
public class IllegalSignalException extends Exception {

    public IllegalSignalException(String message) {
        super(message);
    }
}

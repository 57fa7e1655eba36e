/*
 * The unchecked counterpart of AueException, with the same two constructors;
 * DataCollectorMopplet's collect also rolls back when a RuntimeException escapes the actions.
 */
package se.elnolia.cello.aueframework.common;

/**
 * A collect or conversion step failed where no checked exception can be thrown (an MO filter).
 */
public class AueRuntimeException extends RuntimeException {

    public AueRuntimeException(String message) {
        super(message);
    }

    public AueRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * The checked failure of a collect or conversion step; DataCollectorMopplet catches it, logs its
 * message and rolls the transaction back.
 */
package se.elnolia.cello.aueframework.common;

/**
 * A collect or conversion step of an upgrade failed.
 */
public class AueException extends Exception {

    public AueException(String message) {
        super(message);
    }

    public AueException(String message, Throwable cause) {
        super(message, cause);
    }
}

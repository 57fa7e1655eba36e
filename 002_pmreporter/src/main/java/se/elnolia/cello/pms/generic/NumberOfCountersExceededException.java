/*
 * Thrown when making or resuming a monitoring would push the active counter total above the node's
 * limit.
 */
package se.elnolia.cello.pms.generic;

/**
 * A monitoring would exceed the number of counters the node allows.
 */
public class NumberOfCountersExceededException extends Exception {

    private static final long serialVersionUID = 1L;

    public NumberOfCountersExceededException() {
    }

}

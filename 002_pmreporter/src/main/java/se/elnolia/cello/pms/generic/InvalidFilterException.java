/*
 * Checked exception with no message or details for a refused monitoring filter.
 */
package se.elnolia.cello.pms.generic;

/**
 * The filter of a monitoring is not valid.
 */
public class InvalidFilterException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidFilterException() {
    }

}

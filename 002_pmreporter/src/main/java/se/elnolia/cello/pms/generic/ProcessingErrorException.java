/*
 * Checked exception with no message or cause, used to signal that a PM request failed.
 */
package se.elnolia.cello.pms.generic;

/**
 * A PM request could not be processed.
 */
public class ProcessingErrorException extends Exception {

    private static final long serialVersionUID = 1L;

    public ProcessingErrorException() {
    }

}

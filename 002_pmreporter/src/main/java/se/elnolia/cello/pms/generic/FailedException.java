package se.elnolia.cello.pms.generic;

/**
 * A PM operation failed.
 */
public class FailedException extends Exception {

    private static final long serialVersionUID = 1L;

    public FailedException() {
    }

}

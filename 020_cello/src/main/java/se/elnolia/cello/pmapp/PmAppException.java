package se.elnolia.cello.pmapp;

/**
 * A PM application request could not be carried out.
 */
public class PmAppException extends Exception {

    private static final long serialVersionUID = 1L;

    public PmAppException(String message) {
        super(message);
    }
}

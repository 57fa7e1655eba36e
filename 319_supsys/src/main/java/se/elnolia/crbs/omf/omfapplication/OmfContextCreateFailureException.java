/*
 * Thrown by the context factory for a missing MOM resource or one the context rejects. The cause
 * is null for the missing resource.
 */
package se.elnolia.crbs.omf.omfapplication;

/**
 * An OMF context could not be created.
 */
public class OmfContextCreateFailureException extends Exception {

    public OmfContextCreateFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}

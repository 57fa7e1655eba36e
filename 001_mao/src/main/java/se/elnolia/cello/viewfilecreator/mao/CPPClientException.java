/*
 * Wraps a cause and uses its text as the message, or "null" for a null cause.
 */
package se.elnolia.cello.viewfilecreator.mao;

/**
 * The CPP client configuration file could not be created.
 */
public class CPPClientException extends Exception {

    public CPPClientException(Throwable cause) {
        super(String.valueOf(cause), cause);
    }
}

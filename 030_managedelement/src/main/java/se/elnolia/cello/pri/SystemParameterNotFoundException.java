/*
 * Checked exception that carries only a message, for an unknown system parameter id.
 */
package se.elnolia.cello.pri;

/**
 * No system parameter has that id.
 */
public class SystemParameterNotFoundException extends Exception {

    public SystemParameterNotFoundException(String message) {
        super(message);
    }
}

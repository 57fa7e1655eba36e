/*
 * Checked exception that carries only a message, for a parameter asked for as the wrong type.
 */
package se.elnolia.cello.pri;

/**
 * The system parameter is of another type than asked for.
 */
public class WrongSystemParameterTypeException extends Exception {

    public WrongSystemParameterTypeException(String message) {
        super(message);
    }
}

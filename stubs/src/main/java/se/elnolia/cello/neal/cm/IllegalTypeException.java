/*
 * Stand-in for the NEAL error raised when a value is read as a type it does not hold.
 */
package se.elnolia.cello.neal.cm;

public class IllegalTypeException extends Exception {

    public IllegalTypeException(String message) {
        super(message);
    }
}

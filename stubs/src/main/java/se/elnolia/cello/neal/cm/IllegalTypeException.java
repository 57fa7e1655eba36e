/*
 * Stand-in for the NEAL error raised when a value is read as a type it does not hold. Unchecked,
 * as the EM code reads values without catching it in places.
 */
package se.elnolia.cello.neal.cm;

public class IllegalTypeException extends RuntimeException {

    public IllegalTypeException(String message) {
        super(message);
    }
}

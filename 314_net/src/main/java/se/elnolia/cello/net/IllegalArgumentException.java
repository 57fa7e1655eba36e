/*
 * A checked exception, distinct from java.lang's unchecked class of the same name, that carries
 * only a message.
 */
package se.elnolia.cello.net;

/**
 * An argument of a file transfer that is missing or malformed (host, user, path).
 */
public class IllegalArgumentException extends Exception {

    public IllegalArgumentException(String message) {
        super(message);
    }
}

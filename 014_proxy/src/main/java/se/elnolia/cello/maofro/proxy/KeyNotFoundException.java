/*
 * Thrown when a dictionary has no entry for a key; the message is "No entry for " followed by that
 * key.
 */
package se.elnolia.cello.maofro.proxy;

/**
 * The dictionary has no entry of that name (or tag).
 */
public class KeyNotFoundException extends TagNameDictionaryException {

    private static final long serialVersionUID = 1L;

    public KeyNotFoundException(String key) {
        super("No entry for " + key);
    }
}

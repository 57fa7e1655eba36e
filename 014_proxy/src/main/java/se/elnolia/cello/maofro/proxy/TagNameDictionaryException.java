/*
 * Thrown when a dictionary holds no tag number for a name; as a MoAccessException it travels with
 * the MO framework's other access failures.
 */
package se.elnolia.cello.maofro.proxy;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * A name or tag that the FRO interface's dictionary does not translate.
 */
public class TagNameDictionaryException extends MoAccessException {

    private static final long serialVersionUID = 1L;

    public TagNameDictionaryException(String detail) {
        super(detail);
    }
}

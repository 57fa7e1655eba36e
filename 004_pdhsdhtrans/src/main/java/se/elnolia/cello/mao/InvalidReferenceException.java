/*
 * Signals a reference attribute that names no MO or an MO of the wrong kind, with the details
 * passed to MoAccessException.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * A reference names no MO, or an MO of the wrong class.
 */
public class InvalidReferenceException extends MoAccessException {

    public InvalidReferenceException() {
        super(new String[0], null);
    }

    public InvalidReferenceException(String detail) {
        super(new String[] { detail }, null);
    }

    /**
     * @param moType the class of the MO that holds the reference
     * @param reference the referenced MO, or null when there is none
     */
    public InvalidReferenceException(String moType, ManagedObject reference) {
        // The first detail is the holder's class; with no referenced MO the second is the text "no
        // MO", not null.
        super(new String[] { moType, reference == null ? "no MO" : reference.getLocalDistinguishedName() }, null);
    }
}

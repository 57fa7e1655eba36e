package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * A reference names no MO, or an MO of the wrong class.
 */
public class InvalidReferenceException extends MoAccessException {

    public InvalidReferenceException() {
        super();
    }

    public InvalidReferenceException(String detail) {
        super(detail);
    }

    /**
     * @param moType the class of the MO that holds the reference
     * @param reference the referenced MO, or null when there is none
     */
    public InvalidReferenceException(String moType, ManagedObject reference) {
        super(moType, reference == null ? "no MO" : reference.getLocalDistinguishedName());
    }
}

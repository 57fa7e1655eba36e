/*
 * MoAccessException whose message arguments are the holder's class and the referenced MO's local
 * distinguished name, or the text "no MO" when the reference is null.
 */
package se.elnolia.wcdma.rbs.boam.mao.common;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * A reference attribute names no MO, or an MO of a class that the attribute may not refer to.
 */
public class InvalidReferenceException extends MoAccessException {

    /**
     * @param moType the class of the MO that holds the reference
     * @param reference the referenced MO, or null when there is none
     */
    public InvalidReferenceException(String moType, ManagedObject reference) {
        super(new String[] { moType, reference == null ? "no MO" : reference.getLocalDistinguishedName() }, null);
    }
}

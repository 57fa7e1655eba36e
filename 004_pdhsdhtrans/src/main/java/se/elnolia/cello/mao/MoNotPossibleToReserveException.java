/*
 * Signals that an MO cannot be reserved. Each constructor builds the detail string array given to
 * MoAccessException, with an optional cause.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * The MO cannot be reserved.
 */
public class MoNotPossibleToReserveException extends MoAccessException {

    public MoNotPossibleToReserveException() {
        // An empty detail array, not null, so the exception holds no details.
        super(new String[0], null);
    }

    public MoNotPossibleToReserveException(String detail) {
        super(new String[] { detail }, null);
    }

    public MoNotPossibleToReserveException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public MoNotPossibleToReserveException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public MoNotPossibleToReserveException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public MoNotPossibleToReserveException(Throwable cause) {
        // String.valueOf gives the text "null" for a null cause, so the one detail is never null.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public MoNotPossibleToReserveException(ManagedObject mo) {
        // A null MO leaves a one-element array holding null; otherwise the detail is the MO's
        // local distinguished name.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public MoNotPossibleToReserveException(ManagedObject mo, String detail) {
        // The detail array holds two entries: the MO's name (or null), then the detail.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

/*
 * Signals that an MO cannot be deleted because it is reserved. Each constructor builds the detail
 * string array handed to MoAccessException, along with an optional cause.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * The MO is reserved and cannot be deleted.
 */
public class MoReservedNotDeletableException extends MoAccessException {

    public MoReservedNotDeletableException() {
        // An empty detail array, not null, so the exception carries nothing to report.
        super(new String[0], null);
    }

    public MoReservedNotDeletableException(String detail) {
        super(new String[] { detail }, null);
    }

    public MoReservedNotDeletableException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public MoReservedNotDeletableException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public MoReservedNotDeletableException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public MoReservedNotDeletableException(Throwable cause) {
        // String.valueOf yields "null" for a null cause, so the lone detail is never null.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public MoReservedNotDeletableException(ManagedObject mo) {
        // A null MO gives an array whose single entry is null; otherwise that entry is the MO's
        // local distinguished name.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public MoReservedNotDeletableException(ManagedObject mo, String detail) {
        // The MO's name (or null) takes the first slot and the detail the second.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

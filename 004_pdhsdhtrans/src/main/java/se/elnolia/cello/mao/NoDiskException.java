/*
 * Signals that the disk is unavailable. Each constructor converts its arguments into the detail
 * string array for MoAccessException, with an optional cause. One constructor also records a
 * numeric result code.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * The disk is not available.
 */
public class NoDiskException extends MoAccessException {

    public NoDiskException() {
        // The detail array is empty rather than null, so no details are carried.
        super(new String[0], null);
    }

    public NoDiskException(String detail) {
        super(new String[] { detail }, null);
    }

    public NoDiskException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public NoDiskException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    /**
     * @param detail1 the MO type or text
     * @param detail2 the attribute or text
     * @param result the result code that the FRO or service gave
     */
    public NoDiskException(String detail1, String detail2, int result) {
        // The result code is stored as text in the third detail, so a result of 5 becomes "5".
        super(new String[] { detail1, detail2, String.valueOf(result) }, null);
    }

    public NoDiskException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public NoDiskException(Throwable cause) {
        // A null cause becomes the text "null" through String.valueOf, so the detail is never
        // null.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public NoDiskException(ManagedObject mo) {
        // A null MO gives a single null detail; otherwise the detail is the MO's local
        // distinguished name.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public NoDiskException(ManagedObject mo, String detail) {
        // The MO's name (or null) comes first, then the detail.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

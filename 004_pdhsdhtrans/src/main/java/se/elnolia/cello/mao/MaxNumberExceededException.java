/*
 * Signals that creating an MO would exceed an allowed count, passing up to three text details, an
 * MO's local distinguished name or a cause's text to MoAccessException as details.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * Creating the MO would exceed the allowed number of MOs.
 */
public class MaxNumberExceededException extends MoAccessException {

    public MaxNumberExceededException() {
        // An empty details array and no cause.
        super(new String[0], null);
    }

    public MaxNumberExceededException(String detail) {
        super(new String[] { detail }, null);
    }

    public MaxNumberExceededException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public MaxNumberExceededException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public MaxNumberExceededException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public MaxNumberExceededException(Throwable cause) {
        // The detail is the cause's toString text, or "null" for a null cause.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public MaxNumberExceededException(ManagedObject mo) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public MaxNumberExceededException(ManagedObject mo, String detail) {
        // A null MO gives null as the first detail; the second is always detail.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

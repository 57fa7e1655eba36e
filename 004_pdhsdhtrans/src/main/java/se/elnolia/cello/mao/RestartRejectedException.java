/*
 * Signals that a restart was rejected. Each constructor builds the detail string array that
 * MoAccessException receives, with an optional cause.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * The restart was rejected.
 */
public class RestartRejectedException extends MoAccessException {

    public RestartRejectedException() {
        // The detail array is empty rather than null, so no details are carried.
        super(new String[0], null);
    }

    public RestartRejectedException(String detail) {
        super(new String[] { detail }, null);
    }

    public RestartRejectedException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public RestartRejectedException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public RestartRejectedException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public RestartRejectedException(Throwable cause) {
        // String.valueOf turns a null cause into "null", so the single detail is never null.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public RestartRejectedException(ManagedObject mo) {
        // A null MO gives one null detail; otherwise the detail is the MO's local distinguished
        // name.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public RestartRejectedException(ManagedObject mo, String detail) {
        // The MO's name (or null) goes first and the detail second.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

/*
 * Signals a general MO access failure, handing MoAccessException up to three text details, a
 * result code, an MO's local distinguished name or a cause's text as its details array, with or
 * without a cause.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * A general error.
 */
public class GeneralErrorException extends MoAccessException {

    public GeneralErrorException() {
        // No details gives an empty array, not null, and no cause.
        super(new String[0], null);
    }

    public GeneralErrorException(String detail) {
        super(new String[] { detail }, null);
    }

    public GeneralErrorException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public GeneralErrorException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    /**
     * @param detail1 the MO type or text
     * @param detail2 the attribute or text
     * @param result the result code that the FRO or service gave
     */
    public GeneralErrorException(String detail1, String detail2, int result) {
        // The result code is passed on as decimal text, so a result of 5 reaches the superclass as
        // the third detail "5".
        super(new String[] { detail1, detail2, String.valueOf(result) }, null);
    }

    public GeneralErrorException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public GeneralErrorException(Throwable cause) {
        // The detail is the cause's toString text; String.valueOf gives "null" when cause is null.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public GeneralErrorException(ManagedObject mo) {
        // A null MO gives a one-element array holding null, not an empty array.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public GeneralErrorException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

/*
 * Signals that an attribute value is not allowed, passing up to three text details, an MO's local
 * distinguished name or a cause's text to MoAccessException as details.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * The attribute value is not allowed.
 */
public class IllegalAttributeValueException extends MoAccessException {

    public IllegalAttributeValueException() {
        // An empty details array and no cause.
        super(new String[0], null);
    }

    public IllegalAttributeValueException(String detail) {
        super(new String[] { detail }, null);
    }

    public IllegalAttributeValueException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public IllegalAttributeValueException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public IllegalAttributeValueException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public IllegalAttributeValueException(Throwable cause) {
        // The detail is the cause's toString text, or "null" when cause is null.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public IllegalAttributeValueException(ManagedObject mo) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public IllegalAttributeValueException(ManagedObject mo, String detail) {
        // A null MO leaves null as the first detail; the second is always detail.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

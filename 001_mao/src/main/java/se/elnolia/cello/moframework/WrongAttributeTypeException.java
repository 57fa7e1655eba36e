/*
 * Reports an attribute value of the wrong type, passing a detail array and an optional cause to
 * MoAccessException.
 */
package se.elnolia.cello.moframework;

/**
 * The attribute value has the wrong type.
 */
public class WrongAttributeTypeException extends MoAccessException {

    public WrongAttributeTypeException() {
        // No arguments gives an empty detail array, not null.
        super(new String[0], null);
    }

    public WrongAttributeTypeException(String detail) {
        super(new String[] { detail }, null);
    }

    public WrongAttributeTypeException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public WrongAttributeTypeException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public WrongAttributeTypeException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public WrongAttributeTypeException(Throwable cause) {
        // A null cause still yields one detail, the text "null".
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public WrongAttributeTypeException(ManagedObject mo) {
        // With a null mo the array keeps one entry, and that entry is null.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public WrongAttributeTypeException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

/*
 * Signals that an operation met an attribute whose type it does not handle, handing the superclass
 * an array of detail strings and an optional cause; each constructor only decides which strings go
 * into that array.
 */
package se.elnolia.cello.moframework;

/**
 * The attribute has a type that the operation does not handle.
 */
public class NotHandledAttributeTypeException extends MoAccessException {

    public NotHandledAttributeTypeException() {
        super(new String[0], null);
    }

    public NotHandledAttributeTypeException(String detail) {
        super(new String[] { detail }, null);
    }

    public NotHandledAttributeTypeException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public NotHandledAttributeTypeException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public NotHandledAttributeTypeException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public NotHandledAttributeTypeException(Throwable cause) {
        // The cause's string form is the single detail; String.valueOf turns a null cause into the
        // text null.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public NotHandledAttributeTypeException(ManagedObject mo) {
        // A null MO still gives a one-element array whose only entry is null.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public NotHandledAttributeTypeException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

/*
 * Signals that an MO cannot be deleted, carrying its details as a string array and an optional
 * cause to MoAccessException.
 */
package se.elnolia.cello.moframework;

/**
 * The MO cannot be deleted.
 */
public class UndeletableMoException extends MoAccessException {

    public UndeletableMoException() {
        // An empty array stands for no details.
        super(new String[0], null);
    }

    public UndeletableMoException(String detail) {
        super(new String[] { detail }, null);
    }

    public UndeletableMoException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public UndeletableMoException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public UndeletableMoException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public UndeletableMoException(Throwable cause) {
        // String.valueOf turns a null cause into "null", so the array never holds a null here.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public UndeletableMoException(ManagedObject mo) {
        // getLocalDistinguishedName is called only when mo is non-null; otherwise the single
        // detail is null.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public UndeletableMoException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

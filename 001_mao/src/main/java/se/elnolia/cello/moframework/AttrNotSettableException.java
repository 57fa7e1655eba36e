/*
 * Reports that an attribute cannot be set. Every constructor only fills the detail list of
 * MoAccessException, whose reason tag becomes "AttrNotSettable", the class name without
 * "Exception".
 */
package se.elnolia.cello.moframework;

/**
 * The attribute cannot be set.
 */
public class AttrNotSettableException extends MoAccessException {

    public AttrNotSettableException() {
        super(new String[0], null);
    }

    public AttrNotSettableException(String detail) {
        super(new String[] { detail }, null);
    }

    public AttrNotSettableException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public AttrNotSettableException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    /**
     * The detail is printed after the class name, and the cause is kept as the exception's cause.
     */
    public AttrNotSettableException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    /**
     * String.valueOf makes the cause's toString the detail, so the message repeats it after the
     * class name.
     */
    public AttrNotSettableException(Throwable cause) {
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public AttrNotSettableException(ManagedObject mo) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public AttrNotSettableException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

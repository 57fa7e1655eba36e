package se.elnolia.cello.moframework;

/**
 * The MO class has no attribute of that name.
 */
public class NoSuchAttributeException extends MoAccessException {

    public NoSuchAttributeException() {
        super(new String[0], null);
    }

    public NoSuchAttributeException(String detail) {
        super(new String[] { detail }, null);
    }

    public NoSuchAttributeException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public NoSuchAttributeException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public NoSuchAttributeException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public NoSuchAttributeException(Throwable cause) {
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public NoSuchAttributeException(ManagedObject mo) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public NoSuchAttributeException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

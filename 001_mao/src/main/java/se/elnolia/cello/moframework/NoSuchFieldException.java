package se.elnolia.cello.moframework;

/**
 * The struct has no member of that name.
 */
public class NoSuchFieldException extends MoAccessException {

    public NoSuchFieldException() {
        super(new String[0], null);
    }

    public NoSuchFieldException(String detail) {
        super(new String[] { detail }, null);
    }

    public NoSuchFieldException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public NoSuchFieldException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public NoSuchFieldException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public NoSuchFieldException(Throwable cause) {
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public NoSuchFieldException(ManagedObject mo) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public NoSuchFieldException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

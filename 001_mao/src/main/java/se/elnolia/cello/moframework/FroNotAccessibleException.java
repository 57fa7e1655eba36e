/*
 * Reports that the board service gave no answer or could not be found. Each constructor passes its
 * strings to MoAccessException as details, so getMessage lists them after the class name and the
 * reason tag is "FroNotAccessible".
 */
package se.elnolia.cello.moframework;

/**
 * The FRO (board service) did not answer or could not be found.
 */
public class FroNotAccessibleException extends MoAccessException {

    public FroNotAccessibleException() {
        super(new String[0], null);
    }

    public FroNotAccessibleException(String detail) {
        super(new String[] { detail }, null);
    }

    public FroNotAccessibleException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public FroNotAccessibleException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    /**
     * The detail is kept as text and the cause is chained, so both the message and the cause chain
     * show the failure.
     */
    public FroNotAccessibleException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public FroNotAccessibleException(Throwable cause) {
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public FroNotAccessibleException(ManagedObject mo) {
        // A null MO gives a null detail, which the base constructor drops.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public FroNotAccessibleException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

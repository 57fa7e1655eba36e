/*
 * Reports an internal error through MoAccessException; every constructor packs its arguments into
 * the detail array in argument order, with a cause where one is given.
 */
package se.elnolia.cello.moframework;

/**
 * An internal error.
 */
public class SoftwareErrorException extends MoAccessException {

    public SoftwareErrorException() {
        // Gives an empty detail array.
        super(new String[0], null);
    }

    public SoftwareErrorException(String detail) {
        super(new String[] { detail }, null);
    }

    public SoftwareErrorException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public SoftwareErrorException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public SoftwareErrorException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public SoftwareErrorException(Throwable cause) {
        // The detail is String.valueOf(cause), so a null cause becomes the text "null" rather than
        // a null entry.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public SoftwareErrorException(ManagedObject mo) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public SoftwareErrorException(ManagedObject mo, String detail) {
        // The MO's local distinguished name comes first and detail second; with a null mo the
        // first entry is null.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

/*
 * Signals that an MO cannot be deleted because it still has children. The constructors only
 * assemble the detail strings, and optionally a cause, for MoAccessException.
 */
package se.elnolia.cello.moframework;

/**
 * The MO still has children and cannot be deleted.
 */
public class MoHasChildrenException extends MoAccessException {

    public MoHasChildrenException() {
        // Passes an empty detail array rather than null.
        super(new String[0], null);
    }

    public MoHasChildrenException(String detail) {
        super(new String[] { detail }, null);
    }

    public MoHasChildrenException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public MoHasChildrenException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public MoHasChildrenException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public MoHasChildrenException(Throwable cause) {
        // The cause's text becomes the only detail; a null cause gives "null" rather than an
        // exception.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public MoHasChildrenException(ManagedObject mo) {
        // A null MO is recorded as a null detail, so building the exception never fails on a
        // missing MO.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public MoHasChildrenException(ManagedObject mo, String detail) {
        // The MO's local distinguished name comes first, then the detail text.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

/*
 * Signals that no MO has the given distinguished name. The constructors differ only in the details
 * they place, in order, into the array passed to MoAccessException.
 */
package se.elnolia.cello.moframework;

/**
 * No MO has the given distinguished name.
 */
public class MoNotFoundException extends MoAccessException {

    public MoNotFoundException() {
        // No details: an empty array is passed.
        super(new String[0], null);
    }

    public MoNotFoundException(String detail) {
        super(new String[] { detail }, null);
    }

    public MoNotFoundException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public MoNotFoundException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public MoNotFoundException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public MoNotFoundException(Throwable cause) {
        // The cause's text is the one detail; it is "null" when cause is null.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public MoNotFoundException(ManagedObject mo) {
        // A null MO leaves a null detail, so the array stays one entry long.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public MoNotFoundException(ManagedObject mo, String detail) {
        // The name of the MO and then the detail, in that order.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

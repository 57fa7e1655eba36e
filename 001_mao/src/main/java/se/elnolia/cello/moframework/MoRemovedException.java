/*
 * Signals that an MO has already been deleted. Each constructor turns its arguments into the
 * detail array for MoAccessException, keeping their order.
 */
package se.elnolia.cello.moframework;

/**
 * The MO has been deleted.
 */
public class MoRemovedException extends MoAccessException {

    public MoRemovedException() {
        // An empty array stands for no details.
        super(new String[0], null);
    }

    public MoRemovedException(String detail) {
        super(new String[] { detail }, null);
    }

    public MoRemovedException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public MoRemovedException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public MoRemovedException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public MoRemovedException(Throwable cause) {
        // The only detail is String.valueOf(cause), which is "null" for a null cause.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public MoRemovedException(ManagedObject mo) {
        // A null MO leaves a null detail instead of throwing.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public MoRemovedException(ManagedObject mo, String detail) {
        // The local distinguished name first, then the detail.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

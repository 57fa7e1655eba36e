/*
 * Checked MO access error for an operation that needs the FRO's administrative state locked. Each
 * constructor fills the detail array of MoAccessException from its arguments and passes a cause
 * only in the Throwable forms. The MO forms start the details with the MO's local distinguished
 * name, or null when no MO is given.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * The operation needs the FRO (administrative state) locked.
 */
public class FroNotLockedException extends MoAccessException {

    public FroNotLockedException() {
        super(new String[0], null);
    }

    public FroNotLockedException(String detail) {
        super(new String[] { detail }, null);
    }

    public FroNotLockedException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public FroNotLockedException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public FroNotLockedException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public FroNotLockedException(Throwable cause) {
        // The cause doubles as the only detail, through its string form.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public FroNotLockedException(ManagedObject mo) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public FroNotLockedException(ManagedObject mo, String detail) {
        // Details are the MO's name, or null, followed by the given text.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

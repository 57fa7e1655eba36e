/*
 * Checked MO access error for an action refused in the MO's current state. Every constructor packs
 * its details into a string array for MoAccessException, with an optional cause. The
 * Throwable-only form uses the cause's string as the single detail. The MO forms put the MO's
 * local distinguished name first, or a null entry when no MO is given.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * The action is not allowed in the MO's present state.
 */
public class ActionNotAllowedException extends MoAccessException {

    public ActionNotAllowedException() {
        // With no details the array is empty, not null.
        super(new String[0], null);
    }

    public ActionNotAllowedException(String detail) {
        super(new String[] { detail }, null);
    }

    public ActionNotAllowedException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public ActionNotAllowedException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public ActionNotAllowedException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public ActionNotAllowedException(Throwable cause) {
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public ActionNotAllowedException(ManagedObject mo) {
        // A null mo still yields one detail entry, which is null.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public ActionNotAllowedException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

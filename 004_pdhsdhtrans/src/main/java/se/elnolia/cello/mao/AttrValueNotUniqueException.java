/*
 * Checked MO access error for an attribute value that another MO already holds. Each constructor
 * builds the detail array that MoAccessException takes, with a cause only in the Throwable forms.
 * The MO forms put the MO's local distinguished name first, or a null entry when no MO is given.
 */
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * Another MO has the same value of an attribute that must be unique.
 */
public class AttrValueNotUniqueException extends MoAccessException {

    public AttrValueNotUniqueException() {
        super(new String[0], null);
    }

    public AttrValueNotUniqueException(String detail) {
        super(new String[] { detail }, null);
    }

    public AttrValueNotUniqueException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public AttrValueNotUniqueException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public AttrValueNotUniqueException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public AttrValueNotUniqueException(Throwable cause) {
        // Example: a cause whose string form is "x" gives the details {"x"}, and a null cause
        // gives {"null"}.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public AttrValueNotUniqueException(ManagedObject mo) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public AttrValueNotUniqueException(ManagedObject mo, String detail) {
        // Two entries: the MO's name, or null when no MO is given, then the detail.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

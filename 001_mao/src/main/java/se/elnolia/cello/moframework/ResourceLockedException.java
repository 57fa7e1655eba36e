/*
 * Signals an MO held by another transaction, passing its details to MoAccessException as a string
 * array with an optional cause; each constructor only shapes that array.
 */
package se.elnolia.cello.moframework;

/**
 * The MO is in use by another transaction.
 */
public class ResourceLockedException extends MoAccessException {

    public ResourceLockedException() {
        // No details gives an empty array, not null.
        super(new String[0], null);
    }

    public ResourceLockedException(String detail) {
        super(new String[] { detail }, null);
    }

    public ResourceLockedException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public ResourceLockedException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public ResourceLockedException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public ResourceLockedException(Throwable cause) {
        // The cause's text becomes the single detail, and a null cause gives the string "null".
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public ResourceLockedException(ManagedObject mo) {
        // A null mo still yields a one-entry array whose entry is null, so detail positions match
        // those produced with an MO.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public ResourceLockedException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

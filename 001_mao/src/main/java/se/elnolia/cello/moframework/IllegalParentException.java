/*
 * Reports that the MO cannot be created under the given parent. The constructors only build the
 * detail list of MoAccessException, which drops null strings and uses "IllegalParent" as the
 * reason tag.
 */
package se.elnolia.cello.moframework;

/**
 * The MO cannot be created under the given parent.
 */
public class IllegalParentException extends MoAccessException {

    public IllegalParentException() {
        super(new String[0], null);
    }

    public IllegalParentException(String detail) {
        super(new String[] { detail }, null);
    }

    /**
     * Details keep their order in the message, so ("Mspg", "ManagedElement=1") gives
     * "IllegalParentException: Mspg, ManagedElement=1".
     */
    public IllegalParentException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public IllegalParentException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public IllegalParentException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public IllegalParentException(Throwable cause) {
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public IllegalParentException(ManagedObject mo) {
        // Passing the parent makes its local distinguished name the detail; a null parent adds
        // none.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public IllegalParentException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

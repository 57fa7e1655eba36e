/*
 * Signals that an MO with the same distinguished name already exists; MoData and MoRepository
 * throw it with the name as the detail. Each constructor packs its details into a String array for
 * MoAccessException.
 */
package se.elnolia.cello.moframework;

/**
 * An MO with the same distinguished name exists already.
 */
public class MoNameAlreadyTakenException extends MoAccessException {

    public MoNameAlreadyTakenException() {
        // Gives an empty detail array, not null.
        super(new String[0], null);
    }

    public MoNameAlreadyTakenException(String detail) {
        super(new String[] { detail }, null);
    }

    public MoNameAlreadyTakenException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public MoNameAlreadyTakenException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public MoNameAlreadyTakenException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public MoNameAlreadyTakenException(Throwable cause) {
        // The cause's text becomes the detail, and String.valueOf makes a null cause the text
        // "null".
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public MoNameAlreadyTakenException(ManagedObject mo) {
        // A null MO yields a null detail instead of a NullPointerException.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public MoNameAlreadyTakenException(ManagedObject mo, String detail) {
        // The MO's local distinguished name first, then the detail.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

/*
 * Signals that creating an MO would go over the allowed number of MOs. The constructors differ
 * only in how they fill the detail array handed to MoAccessException: the given strings in
 * argument order, the cause's text, or an MO's local distinguished name.
 */
package se.elnolia.cello.moframework;

/**
 * Creating the MO would exceed the allowed number of MOs.
 */
public class MoCardinalityViolationException extends MoAccessException {

    public MoCardinalityViolationException() {
        // With no details, an empty array is passed rather than null, so the superclass always
        // receives an array.
        super(new String[0], null);
    }

    public MoCardinalityViolationException(String detail) {
        super(new String[] { detail }, null);
    }

    public MoCardinalityViolationException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public MoCardinalityViolationException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public MoCardinalityViolationException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public MoCardinalityViolationException(Throwable cause) {
        // The cause's text is the only detail; String.valueOf gives "null" instead of failing when
        // cause is null.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public MoCardinalityViolationException(ManagedObject mo) {
        // A null MO becomes a null detail instead of a NullPointerException, so the array always
        // has one entry.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public MoCardinalityViolationException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

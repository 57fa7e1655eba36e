/*
 * Reports an operation attempted without a transaction. Like the other MoAccessException
 * subclasses, its constructors differ only in how they fill the detail array and whether they keep
 * a cause.
 */
package se.elnolia.cello.moframework;

/**
 * The operation needs a transaction.
 */
public class TransactionRequiredException extends MoAccessException {

    public TransactionRequiredException() {
        // Zero details gives an empty array.
        super(new String[0], null);
    }

    public TransactionRequiredException(String detail) {
        super(new String[] { detail }, null);
    }

    public TransactionRequiredException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public TransactionRequiredException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public TransactionRequiredException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public TransactionRequiredException(Throwable cause) {
        // Converts the cause to text for the only detail; a null cause becomes "null".
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public TransactionRequiredException(ManagedObject mo) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public TransactionRequiredException(ManagedObject mo, String detail) {
        // Gives two details: the MO's local distinguished name (null without an MO), then detail.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

/*
 * Reports an attribute value outside its range; the constructors only build the MoAccessException
 * detail array from their arguments, plus an optional cause.
 */
package se.elnolia.cello.moframework;

/**
 * The attribute value is out of its range.
 */
public class ValueOutOfRangeException extends MoAccessException {

    public ValueOutOfRangeException() {
        // Gives an empty detail array.
        super(new String[0], null);
    }

    public ValueOutOfRangeException(String detail) {
        super(new String[] { detail }, null);
    }

    public ValueOutOfRangeException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public ValueOutOfRangeException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public ValueOutOfRangeException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public ValueOutOfRangeException(Throwable cause) {
        // The only detail is the cause's text, which is "null" for a null cause.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public ValueOutOfRangeException(ManagedObject mo) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public ValueOutOfRangeException(ManagedObject mo, String detail) {
        // Gives two detail entries: the MO's local distinguished name (null if mo is null), then
        // detail.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

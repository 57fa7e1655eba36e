/*
 * Signals that stored MO data cannot be converted to the current revision. Each constructor builds
 * a String array of details for MoAccessException in argument order, with an optional cause.
 */
package se.elnolia.cello.moframework;

/**
 * Stored MO data cannot be converted to the current revision.
 */
public class MoDataConversionException extends MoAccessException {

    public MoDataConversionException() {
        // The no-detail form passes an empty array, not null.
        super(new String[0], null);
    }

    public MoDataConversionException(String detail) {
        super(new String[] { detail }, null);
    }

    public MoDataConversionException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public MoDataConversionException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public MoDataConversionException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public MoDataConversionException(Throwable cause) {
        // The only detail is the cause's text; a null cause gives the text "null" through
        // String.valueOf.
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public MoDataConversionException(ManagedObject mo) {
        // A null MO gives a null detail entry instead of throwing, so the array length never
        // changes.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public MoDataConversionException(ManagedObject mo, String detail) {
        // Two details, in order: the MO's local distinguished name (or null) and then the
        // attribute or text.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}

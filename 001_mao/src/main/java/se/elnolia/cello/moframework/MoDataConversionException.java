package se.elnolia.cello.moframework;

/**
 * Stored MO data cannot be converted to the current revision.
 */
public class MoDataConversionException extends MoAccessException {

    public MoDataConversionException() {
        super();
    }

    public MoDataConversionException(String detail) {
        super(detail);
    }

    public MoDataConversionException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public MoDataConversionException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public MoDataConversionException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public MoDataConversionException(Throwable cause) {
        super(cause);
    }
}

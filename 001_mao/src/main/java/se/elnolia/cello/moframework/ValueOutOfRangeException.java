package se.elnolia.cello.moframework;

/**
 * The attribute value is out of its range.
 */
public class ValueOutOfRangeException extends MoAccessException {

    public ValueOutOfRangeException() {
        super();
    }

    public ValueOutOfRangeException(String detail) {
        super(detail);
    }

    public ValueOutOfRangeException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public ValueOutOfRangeException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public ValueOutOfRangeException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public ValueOutOfRangeException(Throwable cause) {
        super(cause);
    }
}

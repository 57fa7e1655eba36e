package se.elnolia.cello.moframework;

/**
 * The MO class has no attribute of that name.
 */
public class NoSuchAttributeException extends MoAccessException {

    public NoSuchAttributeException() {
        super();
    }

    public NoSuchAttributeException(String detail) {
        super(detail);
    }

    public NoSuchAttributeException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public NoSuchAttributeException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public NoSuchAttributeException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public NoSuchAttributeException(Throwable cause) {
        super(cause);
    }
}

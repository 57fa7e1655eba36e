package se.elnolia.cello.moframework;

/**
 * The struct has no member of that name.
 */
public class NoSuchFieldException extends MoAccessException {

    public NoSuchFieldException() {
        super();
    }

    public NoSuchFieldException(String detail) {
        super(detail);
    }

    public NoSuchFieldException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public NoSuchFieldException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public NoSuchFieldException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public NoSuchFieldException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.moframework;

/**
 * The FRO (board service) did not answer or could not be found.
 */
public class FroNotAccessibleException extends MoAccessException {

    public FroNotAccessibleException() {
        super();
    }

    public FroNotAccessibleException(String detail) {
        super(detail);
    }

    public FroNotAccessibleException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public FroNotAccessibleException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public FroNotAccessibleException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public FroNotAccessibleException(Throwable cause) {
        super(cause);
    }
}

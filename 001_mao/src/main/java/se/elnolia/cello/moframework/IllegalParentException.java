package se.elnolia.cello.moframework;

/**
 * The MO cannot be created under the given parent.
 */
public class IllegalParentException extends MoAccessException {

    public IllegalParentException() {
        super();
    }

    public IllegalParentException(String detail) {
        super(detail);
    }

    public IllegalParentException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public IllegalParentException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public IllegalParentException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public IllegalParentException(Throwable cause) {
        super(cause);
    }
}

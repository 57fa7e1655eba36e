package se.elnolia.cello.moframework;

/**
 * The MO still has children and cannot be deleted.
 */
public class MoHasChildrenException extends MoAccessException {

    public MoHasChildrenException() {
        super();
    }

    public MoHasChildrenException(String detail) {
        super(detail);
    }

    public MoHasChildrenException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public MoHasChildrenException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public MoHasChildrenException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public MoHasChildrenException(Throwable cause) {
        super(cause);
    }
}

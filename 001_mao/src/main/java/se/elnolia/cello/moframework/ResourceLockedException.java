package se.elnolia.cello.moframework;

/**
 * The MO is in use by another transaction.
 */
public class ResourceLockedException extends MoAccessException {

    public ResourceLockedException() {
        super();
    }

    public ResourceLockedException(String detail) {
        super(detail);
    }

    public ResourceLockedException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public ResourceLockedException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public ResourceLockedException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public ResourceLockedException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The operation needs the FRO (administrative state) locked.
 */
public class FroNotLockedException extends MoAccessException {

    public FroNotLockedException() {
        super();
    }

    public FroNotLockedException(String detail) {
        super(detail);
    }

    public FroNotLockedException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public FroNotLockedException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public FroNotLockedException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public FroNotLockedException(Throwable cause) {
        super(cause);
    }
}

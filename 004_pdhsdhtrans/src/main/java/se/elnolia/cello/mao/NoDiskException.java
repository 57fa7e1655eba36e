package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The disk is not available.
 */
public class NoDiskException extends MoAccessException {

    public NoDiskException() {
        super();
    }

    public NoDiskException(String detail) {
        super(detail);
    }

    public NoDiskException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public NoDiskException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public NoDiskException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public NoDiskException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The restart was rejected.
 */
public class RestartRejectedException extends MoAccessException {

    public RestartRejectedException() {
        super();
    }

    public RestartRejectedException(String detail) {
        super(detail);
    }

    public RestartRejectedException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public RestartRejectedException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public RestartRejectedException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public RestartRejectedException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * A general error.
 */
public class GeneralErrorException extends MoAccessException {

    public GeneralErrorException() {
        super();
    }

    public GeneralErrorException(String detail) {
        super(detail);
    }

    public GeneralErrorException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public GeneralErrorException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public GeneralErrorException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public GeneralErrorException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Creating the MO would exceed the allowed number of MOs.
 */
public class MaxNumberExceededException extends MoAccessException {

    public MaxNumberExceededException() {
        super();
    }

    public MaxNumberExceededException(String detail) {
        super(detail);
    }

    public MaxNumberExceededException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public MaxNumberExceededException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public MaxNumberExceededException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public MaxNumberExceededException(Throwable cause) {
        super(cause);
    }
}

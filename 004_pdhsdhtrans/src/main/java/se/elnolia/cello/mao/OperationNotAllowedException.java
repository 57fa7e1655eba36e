package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The operation is not allowed.
 */
public class OperationNotAllowedException extends MoAccessException {

    public OperationNotAllowedException() {
        super();
    }

    public OperationNotAllowedException(String detail) {
        super(detail);
    }

    public OperationNotAllowedException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public OperationNotAllowedException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public OperationNotAllowedException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public OperationNotAllowedException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The action is not allowed in the MO's present state.
 */
public class ActionNotAllowedException extends MoAccessException {

    public ActionNotAllowedException() {
        super();
    }

    public ActionNotAllowedException(String detail) {
        super(detail);
    }

    public ActionNotAllowedException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public ActionNotAllowedException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public ActionNotAllowedException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public ActionNotAllowedException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The MO cannot be deleted.
 */
public class MoCanNotBeDeletedException extends MoAccessException {

    public MoCanNotBeDeletedException() {
        super();
    }

    public MoCanNotBeDeletedException(String detail) {
        super(detail);
    }

    public MoCanNotBeDeletedException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public MoCanNotBeDeletedException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public MoCanNotBeDeletedException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public MoCanNotBeDeletedException(Throwable cause) {
        super(cause);
    }
}

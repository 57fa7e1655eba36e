package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The MO is reserved and cannot be deleted.
 */
public class MoReservedNotDeletableException extends MoAccessException {

    public MoReservedNotDeletableException() {
        super();
    }

    public MoReservedNotDeletableException(String detail) {
        super(detail);
    }

    public MoReservedNotDeletableException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public MoReservedNotDeletableException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public MoReservedNotDeletableException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public MoReservedNotDeletableException(Throwable cause) {
        super(cause);
    }
}

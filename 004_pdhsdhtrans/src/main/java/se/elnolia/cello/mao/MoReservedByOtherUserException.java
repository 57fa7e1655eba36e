package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The MO is reserved by another MO.
 */
public class MoReservedByOtherUserException extends MoAccessException {

    public MoReservedByOtherUserException() {
        super();
    }

    public MoReservedByOtherUserException(String detail) {
        super(detail);
    }

    public MoReservedByOtherUserException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public MoReservedByOtherUserException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public MoReservedByOtherUserException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public MoReservedByOtherUserException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The MO cannot be reserved.
 */
public class MoNotPossibleToReserveException extends MoAccessException {

    public MoNotPossibleToReserveException() {
        super();
    }

    public MoNotPossibleToReserveException(String detail) {
        super(detail);
    }

    public MoNotPossibleToReserveException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public MoNotPossibleToReserveException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public MoNotPossibleToReserveException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public MoNotPossibleToReserveException(Throwable cause) {
        super(cause);
    }
}

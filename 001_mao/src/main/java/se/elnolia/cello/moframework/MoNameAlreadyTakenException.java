package se.elnolia.cello.moframework;

/**
 * An MO with the same distinguished name exists already.
 */
public class MoNameAlreadyTakenException extends MoAccessException {

    public MoNameAlreadyTakenException() {
        super();
    }

    public MoNameAlreadyTakenException(String detail) {
        super(detail);
    }

    public MoNameAlreadyTakenException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public MoNameAlreadyTakenException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public MoNameAlreadyTakenException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public MoNameAlreadyTakenException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.moframework;

/**
 * The MO cannot be deleted.
 */
public class UndeletableMoException extends MoAccessException {

    public UndeletableMoException() {
        super();
    }

    public UndeletableMoException(String detail) {
        super(detail);
    }

    public UndeletableMoException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public UndeletableMoException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public UndeletableMoException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public UndeletableMoException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.moframework;

/**
 * The attribute cannot be read.
 */
public class AttrNotReadableException extends MoAccessException {

    public AttrNotReadableException() {
        super();
    }

    public AttrNotReadableException(String detail) {
        super(detail);
    }

    public AttrNotReadableException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public AttrNotReadableException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public AttrNotReadableException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public AttrNotReadableException(Throwable cause) {
        super(cause);
    }
}

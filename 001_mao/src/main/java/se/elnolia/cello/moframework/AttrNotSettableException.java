package se.elnolia.cello.moframework;

/**
 * The attribute cannot be set.
 */
public class AttrNotSettableException extends MoAccessException {

    public AttrNotSettableException() {
        super();
    }

    public AttrNotSettableException(String detail) {
        super(detail);
    }

    public AttrNotSettableException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public AttrNotSettableException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public AttrNotSettableException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public AttrNotSettableException(Throwable cause) {
        super(cause);
    }
}

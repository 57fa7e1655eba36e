package se.elnolia.cello.moframework;

/**
 * A mandatory attribute was not given at create.
 */
public class AttrMissingAtCreateException extends MoAccessException {

    public AttrMissingAtCreateException() {
        super();
    }

    public AttrMissingAtCreateException(String detail) {
        super(detail);
    }

    public AttrMissingAtCreateException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public AttrMissingAtCreateException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public AttrMissingAtCreateException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public AttrMissingAtCreateException(Throwable cause) {
        super(cause);
    }
}

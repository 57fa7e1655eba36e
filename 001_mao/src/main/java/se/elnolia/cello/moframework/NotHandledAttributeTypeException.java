package se.elnolia.cello.moframework;

/**
 * The attribute has a type that the operation does not handle.
 */
public class NotHandledAttributeTypeException extends MoAccessException {

    public NotHandledAttributeTypeException() {
        super();
    }

    public NotHandledAttributeTypeException(String detail) {
        super(detail);
    }

    public NotHandledAttributeTypeException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public NotHandledAttributeTypeException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public NotHandledAttributeTypeException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public NotHandledAttributeTypeException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.moframework;

/**
 * The attribute value has the wrong type.
 */
public class WrongAttributeTypeException extends MoAccessException {

    public WrongAttributeTypeException() {
        super();
    }

    public WrongAttributeTypeException(String detail) {
        super(detail);
    }

    public WrongAttributeTypeException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public WrongAttributeTypeException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public WrongAttributeTypeException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public WrongAttributeTypeException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The attribute value is not allowed.
 */
public class IllegalAttributeValueException extends MoAccessException {

    public IllegalAttributeValueException() {
        super();
    }

    public IllegalAttributeValueException(String detail) {
        super(detail);
    }

    public IllegalAttributeValueException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public IllegalAttributeValueException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public IllegalAttributeValueException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public IllegalAttributeValueException(Throwable cause) {
        super(cause);
    }
}

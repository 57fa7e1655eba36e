package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * The given configuration does not match the equipment.
 */
public class ConfigurationMismatchException extends MoAccessException {

    public ConfigurationMismatchException() {
        super();
    }

    public ConfigurationMismatchException(String detail) {
        super(detail);
    }

    public ConfigurationMismatchException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public ConfigurationMismatchException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public ConfigurationMismatchException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public ConfigurationMismatchException(Throwable cause) {
        super(cause);
    }
}

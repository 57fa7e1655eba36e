package se.elnolia.cello.moframework;

/**
 * An internal error.
 */
public class SoftwareErrorException extends MoAccessException {

    public SoftwareErrorException() {
        super();
    }

    public SoftwareErrorException(String detail) {
        super(detail);
    }

    public SoftwareErrorException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public SoftwareErrorException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public SoftwareErrorException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public SoftwareErrorException(Throwable cause) {
        super(cause);
    }
}

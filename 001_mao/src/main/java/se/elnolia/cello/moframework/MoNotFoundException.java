package se.elnolia.cello.moframework;

/**
 * No MO has the given distinguished name.
 */
public class MoNotFoundException extends MoAccessException {

    public MoNotFoundException() {
        super();
    }

    public MoNotFoundException(String detail) {
        super(detail);
    }

    public MoNotFoundException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public MoNotFoundException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public MoNotFoundException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public MoNotFoundException(Throwable cause) {
        super(cause);
    }
}

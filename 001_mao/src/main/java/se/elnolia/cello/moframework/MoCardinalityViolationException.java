package se.elnolia.cello.moframework;

/**
 * Creating the MO would exceed the allowed number of MOs.
 */
public class MoCardinalityViolationException extends MoAccessException {

    public MoCardinalityViolationException() {
        super();
    }

    public MoCardinalityViolationException(String detail) {
        super(detail);
    }

    public MoCardinalityViolationException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public MoCardinalityViolationException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public MoCardinalityViolationException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public MoCardinalityViolationException(Throwable cause) {
        super(cause);
    }
}

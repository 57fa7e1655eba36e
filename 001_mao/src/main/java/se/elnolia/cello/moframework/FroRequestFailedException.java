package se.elnolia.cello.moframework;

/**
 * The FRO (board service) answered a request with an error.
 */
public class FroRequestFailedException extends MoAccessException {

    public FroRequestFailedException() {
        super();
    }

    public FroRequestFailedException(String detail) {
        super(detail);
    }

    public FroRequestFailedException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public FroRequestFailedException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public FroRequestFailedException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public FroRequestFailedException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.moframework;

/**
 * The MO has been deleted.
 */
public class MoRemovedException extends MoAccessException {

    public MoRemovedException() {
        super();
    }

    public MoRemovedException(String detail) {
        super(detail);
    }

    public MoRemovedException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public MoRemovedException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public MoRemovedException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public MoRemovedException(Throwable cause) {
        super(cause);
    }
}

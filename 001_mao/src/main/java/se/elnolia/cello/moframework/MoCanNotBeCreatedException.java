package se.elnolia.cello.moframework;

/**
 * The MO cannot be created.
 */
public class MoCanNotBeCreatedException extends MoAccessException {

    public MoCanNotBeCreatedException() {
        super();
    }

    public MoCanNotBeCreatedException(String detail) {
        super(detail);
    }

    public MoCanNotBeCreatedException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public MoCanNotBeCreatedException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public MoCanNotBeCreatedException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public MoCanNotBeCreatedException(Throwable cause) {
        super(cause);
    }
}

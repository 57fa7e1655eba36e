package se.elnolia.cello.moframework;

/**
 * The operation needs a transaction.
 */
public class TransactionRequiredException extends MoAccessException {

    public TransactionRequiredException() {
        super();
    }

    public TransactionRequiredException(String detail) {
        super(detail);
    }

    public TransactionRequiredException(String detail1, String detail2) {
        super(detail1, detail2);
    }

    public TransactionRequiredException(String detail1, String detail2, String detail3) {
        super(detail1, detail2, detail3);
    }

    public TransactionRequiredException(String detail, Throwable cause) {
        super(detail, cause);
    }

    public TransactionRequiredException(Throwable cause) {
        super(cause);
    }
}

package se.elnolia.cello.moframework;

/**
 * Base of the errors that an MO operation reports to its caller. The message names the error
 * and the details given (attribute, MO class, text).
 */
public class MoAccessException extends Exception {

    private final String[] details;

    public MoAccessException() {
        this(new String[0], null);
    }

    public MoAccessException(String detail) {
        this(new String[] { detail }, null);
    }

    public MoAccessException(String detail1, String detail2) {
        this(new String[] { detail1, detail2 }, null);
    }

    public MoAccessException(String detail1, String detail2, String detail3) {
        this(new String[] { detail1, detail2, detail3 }, null);
    }

    public MoAccessException(String detail, Throwable cause) {
        this(new String[] { detail }, cause);
    }

    public MoAccessException(Throwable cause) {
        this(new String[] { String.valueOf(cause) }, cause);
    }

    private MoAccessException(String[] details, Throwable cause) {
        super(null, cause);
        this.details = details;
    }

    /**
     * @return the details given at construction, in their order
     */
    public String[] getDetails() {
        return details.clone();
    }

    public String getMessage() {
        StringBuffer sb = new StringBuffer(getClass().getSimpleName());
        String sep = ": ";
        for (int i = 0; i < details.length; i++) {
            if (details[i] != null) {
                sb.append(sep).append(details[i]);
                sep = ", ";
            }
        }
        return sb.toString();
    }
}

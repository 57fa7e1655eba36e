/*
 * Reports that the board service answered a request with an error. Besides the detail constructors
 * it shares with the other MO errors, one constructor records the service's result code both in a
 * field and as the variable "result".
 */
package se.elnolia.cello.moframework;

/**
 * The FRO (board service) answered a request with an error.
 */
public class FroRequestFailedException extends MoAccessException {

    public FroRequestFailedException() {
        super(new String[0], null);
    }

    public FroRequestFailedException(String detail) {
        super(new String[] { detail }, null);
    }

    public FroRequestFailedException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public FroRequestFailedException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public FroRequestFailedException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public FroRequestFailedException(Throwable cause) {
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public FroRequestFailedException(ManagedObject mo) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public FroRequestFailedException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }

    /**
     * Stays 0 for every constructor except the one that takes a result code.
     */
    private int orgErrorCode = 0;

    /**
     * @param result the result code that the FRO answered
     */
    public FroRequestFailedException(String moType, String froType, String request, int result) {
        // The MO class, the service type and the request name become the details, so ("Mspg",
        // "Fro", "connect", 5) gives the message "FroRequestFailedException: Mspg, Fro, connect,
        // result=5".
        super(new String[] { moType, froType, request }, null);
        this.orgErrorCode = result;
        // Storing the code as a variable as well makes it appear in getVariablesAsString and
        // getMessage, not only through getOrgErrorCode.
        addVariableValue("result", Integer.valueOf(result));
    }

    /**
     * @return the result code that the FRO answered, 0 when none is known
     */
    public int getOrgErrorCode() {
        return orgErrorCode;
    }
}

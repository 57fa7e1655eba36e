/*
 * An unchecked failure that carries the numeric result code; the operation number appears only in
 * the message.
 */
package se.elnolia.cello.pmapp.fropxy;

/**
 * A request of the PM FRO proxy failed: the operation (100 get current PM, 101 subscribe,
 * 102 unsubscribe, 103 dictionary lookup, ...) and the result code that tells why.
 */
public class GenericPmFroProxyException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final int resultCode;

    public GenericPmFroProxyException(int operation, int resultCode, String message) {
        // The message starts with the operation in brackets, for example "[103] ..." for a
        // dictionary failure.
        super("[" + operation + "] " + message);
        this.resultCode = resultCode;
    }


    public int getResultCode() {
        return resultCode;
    }
}

/*
 * A checked exception for a failed transfer that keeps the server's numeric reply code next to the
 * message text passed to Exception.
 */
package se.elnolia.cello.net;

/**
 * A file transfer that the FTP server refused or broke off: the server's reply code (-1 when
 * there was none; FTPClient.FILE_MISSING for a file it does not have) and its text.
 */
public class FTPException extends Exception {

    private final int errorCode;

    public FTPException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Returns the same text as getMessage, which is the errorMsg given to the constructor.
     */
    public String getErrorMsg() {
        return getMessage();
    }
}

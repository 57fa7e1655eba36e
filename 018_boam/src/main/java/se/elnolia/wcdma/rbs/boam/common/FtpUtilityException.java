/*
 * Offers two constructors: one carries a message text, and the other keeps the underlying
 * throwable as its cause.
 */
package se.elnolia.wcdma.rbs.boam.common;

/**
 * A file transfer of FtpUtil failed: the FTP client's failure, or the reason it could not start.
 */
public class FtpUtilityException extends Exception {

    public FtpUtilityException(String message) {
        super(message);
    }

    public FtpUtilityException(Throwable cause) {
        super(cause);
    }
}

/*
 * Checked exception for SFTP setup and transfer failures, built from a message, a cause, or both.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp;

public class FtpException extends Exception {

    public FtpException(String message) {
        super(message);
    }

    public FtpException(Throwable cause) {
        super(cause);
    }

    public FtpException(String message, Throwable cause) {
        super(message, cause);
    }

}

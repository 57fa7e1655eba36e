/*
 * Checked exception that connect raises when no SFTP service is available, with an optional cause.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp;

public class LoginFailedException extends Exception {

    public LoginFailedException(String message) {
        super(message);
    }

    public LoginFailedException(String message, Throwable cause) {
        super(message, cause);
    }

}

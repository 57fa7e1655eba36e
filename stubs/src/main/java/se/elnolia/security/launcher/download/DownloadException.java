/*
 * Stand-in for the EM launcher's download error.
 */
package se.elnolia.security.launcher.download;

public class DownloadException extends Exception {

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}

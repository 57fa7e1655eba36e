/*
 * Checked exception for failing to open a connection to the node, with an optional underlying
 * cause.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.io.ftp;

public class ConnectionFailedException extends Exception {

    public ConnectionFailedException(String message) {
        super(message);
    }

    public ConnectionFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}

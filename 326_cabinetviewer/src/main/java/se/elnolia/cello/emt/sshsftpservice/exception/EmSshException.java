/*
 * Its only constructor takes a message and a cause, for wrapping lower-level failures.
 */
package se.elnolia.cello.emt.sshsftpservice.exception;

/**
 * A failed SSH or SFTP operation towards a node.
 */
public class EmSshException extends Exception {

    public EmSshException(String message, Throwable cause) {
        super(message, cause);
    }
}

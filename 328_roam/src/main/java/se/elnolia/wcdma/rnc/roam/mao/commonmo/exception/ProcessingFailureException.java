package se.elnolia.wcdma.rnc.roam.mao.commonmo.exception;

/**
 * Thrown when an operation of the RNC O&M cannot be carried out, for example when a signal cannot
 * be sent because no client is connected. The message tells what failed.
 */
public class ProcessingFailureException extends Exception {

    public ProcessingFailureException(String message) {
        super(message);
    }
}

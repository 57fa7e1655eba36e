/*
 * Checked exception raised when a subscription is asked for a service tag that no process serves.
 */
package se.elnolia.cello.pms.event;

/**
 * The event service that a subscription is for is not (yet) in service.
 */
public class ServiceNotCompleteException extends Exception {

    private static final long serialVersionUID = 1L;

    public ServiceNotCompleteException(String message) {
        super(message);
    }
}

/*
 * Checked exception for adding an attribute to a started subscription or starting one that
 * observes nothing.
 */
package se.elnolia.cello.pms.event;

/**
 * An event subscription could not be changed as asked.
 */
public class SubscriptionFailureException extends Exception {

    private static final long serialVersionUID = 1L;

    public SubscriptionFailureException(String message) {
        super(message);
    }
}

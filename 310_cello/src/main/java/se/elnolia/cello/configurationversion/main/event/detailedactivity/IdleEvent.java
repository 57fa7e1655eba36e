/*
 * Fixes code 0, printing "0 Idle", the same text the MO holds before any action.
 */
package se.elnolia.cello.configurationversion.main.event.detailedactivity;

/**
 * No action step is running.
 */
public class IdleEvent extends DetailedActivityEvent {

    private static final long serialVersionUID = 1L;

    public IdleEvent(Object source) {
        super(source, 0, "Idle");
    }
}

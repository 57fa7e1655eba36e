/*
 * Prints "0 Idle"; CV_ResultActionHandler ends its action on this type once a result has been
 * seen.
 */
package se.elnolia.cello.configurationversion.main.event.mainactivity;

/**
 * The configuration version function does nothing.
 */
public class MainIdleEvent extends MainActivityEvent {

    private static final long serialVersionUID = 1L;

    public MainIdleEvent(Object source) {
        super(source, 0, "Idle");
    }
}

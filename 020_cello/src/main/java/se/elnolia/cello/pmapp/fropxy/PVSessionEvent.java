/*
 * A small value object that turns a proxy and a created flag into an ActionEvent for the proxy's
 * listeners.
 */
package se.elnolia.cello.pmapp.fropxy;

import se.elnolia.cello.support.thread.ActionEvent;

/**
 * Tells that a PM FRO proxy's session with its PM FRO was made (109) or lost (110).
 */
public class PVSessionEvent {

    static final int SESSION_CREATED = 109;

    static final int SESSION_REMOVED = 110;

    private final Object proxy;

    private final boolean created;

    public PVSessionEvent(Object proxy, boolean created) {
        this.proxy = proxy;
        this.created = created;
    }

    /** The event, with the proxy as its source. */
    public ActionEvent getActionEvent() {
        // The flag picks both the id and the command: true gives 109 "sessionCreated", false gives
        // 110 "sessionRemoved".
        return new ActionEvent(proxy, created ? SESSION_CREATED : SESSION_REMOVED, created ? "sessionCreated"
                : "sessionRemoved");
    }
}

/*
 * Gives every caller one shared SignalPort, created under PORT_NAME on the first call to instance
 * or getInstance; the synchronized check keeps two threads' first calls from creating two ports.
 */
package se.elnolia.cello.support.sigutil;

/**
 * Holds the node's signal port, on which the proxies receive the indications of the services.
 */
public final class PortManager {

    /** The name of the port's process. */
    public static final String PORT_NAME = "MAO_SIGNAL_PORT";

    private static SignalPort port;

    private PortManager() {
    }

    /** The port, created and started on first use. */
    public static synchronized SignalPort instance() {
        if (port == null) {
            port = new SignalPort(PORT_NAME);
        }
        return port;
    }

    public static SignalPort getInstance() {
        return instance();
    }
}

/*
 * Creates one PnpSignalPort on first use and returns it on every later call.
 */
package se.elnolia.cello.common.fropxy;

/**
 * Holds the Plug and Play signal port.
 */
public final class PnpSignalPortManager {

	private static PnpSignalPort port;

	private PnpSignalPortManager() {
	}

	public static synchronized PnpSignalPort instance() {
		// The synchronized method keeps two threads from creating two ports.
		if (port == null) {
			port = new PnpSignalPort();
		}
		return port;
	}
}

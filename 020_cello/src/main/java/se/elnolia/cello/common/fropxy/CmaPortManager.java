/*
 * Creates the single CmaSignalPort lazily on the first instance() call, built from PortManager's
 * port, under the class lock.
 */
package se.elnolia.cello.common.fropxy;

import se.elnolia.cello.support.sigutil.PortManager;

/**
 * Holds the CMA signal port.
 */
public final class CmaPortManager {

	private static CmaSignalPort port;

	private CmaPortManager() {
	}

	public static synchronized CmaSignalPort instance() {
		if (port == null) {
			port = new CmaSignalPort(PortManager.instance());
		}
		return port;
	}
}

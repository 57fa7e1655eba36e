/*
 * A SignalPort registered under the fixed name PORT_NAME. PnpSignalPortManager creates its one
 * instance.
 */
package se.elnolia.cello.common.fropxy;

import se.elnolia.cello.support.sigutil.SignalPort;

/**
 * The port of the Plug and Play signals: those of the PnP controller's process and those that
 * the proxies forward to it ({@link #addSignalToQueue}), handled one at a time in order.
 */
public class PnpSignalPort extends SignalPort {

	/** The name of the port's process. */
	public static final String PORT_NAME = "MAO_PNP_SIGNAL_PORT";

	/**
	 * Package-private, so code outside the package gets the port from
	 * PnpSignalPortManager.instance().
	 */
	PnpSignalPort() {
		super(PORT_NAME);
	}
}

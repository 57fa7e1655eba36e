/*
 * Adds nothing to SignalPort. Its package-private constructor means only this package, through
 * CmaPortManager, creates it from an existing port.
 */
package se.elnolia.cello.common.fropxy;

import se.elnolia.cello.support.sigutil.SignalPort;

/**
 * The port on which the FRO proxies receive the indications of the CMA services. It shares the
 * process of the node's signal port, which the proxies name as the sender of their subscriptions,
 * so the indications that the services send there reach the observers added here.
 */
public class CmaSignalPort extends SignalPort {

	CmaSignalPort(SignalPort port) {
		super(port);
	}
}

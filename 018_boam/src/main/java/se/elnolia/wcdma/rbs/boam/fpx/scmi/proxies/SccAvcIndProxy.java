/*
 * Receives the attribute value change indications of cells and RET devices for the cell manager
 * service. The private constructor registers the proxy on the inherited boamSignalPort for
 * SccCellAvcIndS and SccRetAvcIndS. Because instance() builds the proxy only once, each signal
 * class is registered one time.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies;

import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.AvcIndProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccCellAvcIndS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccRetAvcIndS;

/**
 * Receives the attribute value change indications of the cells and RET devices.
 */
public class SccAvcIndProxy extends AvcIndProxy {

	private static SccAvcIndProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.BC_CEM_CELL_MANAGER;

	private SccAvcIndProxy() {
		super(SERVICE_NAME);
		// Registration happens in the constructor, so no indication is observed until instance()
		// has been called once.
		boamSignalPort.addSignalObserver(this, SccCellAvcIndS.class);
		boamSignalPort.addSignalObserver(this, SccRetAvcIndS.class);
	}

	public static synchronized SccAvcIndProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new SccAvcIndProxy();
		}
		return theOneAndOnly;
	}
}

/*
 * Keeps one lazily created proxy bound to the board device handler service; it declares no
 * operations itself, so all it offers comes from EcGenericProxy.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;

/**
 * Proxy of the indications of the board device handler.
 */
public class EqcBdhIndProxy extends EcGenericProxy {

	private static EqcBdhIndProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.EQC_BDH_BOARD_DEVICE_HANDLER;

	private EqcBdhIndProxy() {
		super(SERVICE_NAME);
	}

	public static synchronized EqcBdhIndProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EqcBdhIndProxy();
		}
		return theOneAndOnly;
	}
}

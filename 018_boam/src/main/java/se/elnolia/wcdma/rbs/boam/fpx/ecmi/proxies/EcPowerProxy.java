/*
 * Lazily created singleton proxy for the service name taken from ServiceNames; it adds no methods
 * of its own and relies entirely on EcGenericProxy.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;

/**
 * Proxy of the power resource manager.
 */
public class EcPowerProxy extends EcGenericProxy {

	private static EcPowerProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.LRS_POWER_RES_MGR;

	private EcPowerProxy() {
		super(SERVICE_NAME);
	}

	public static synchronized EcPowerProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EcPowerProxy();
		}
		return theOneAndOnly;
	}
}

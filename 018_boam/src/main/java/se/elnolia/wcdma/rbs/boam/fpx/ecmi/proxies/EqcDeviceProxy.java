package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.fpx.common.ServiceNames;

/**
 * Proxy of the devices of the board device handler.
 */
public class EqcDeviceProxy extends EcGenericProxy {

	private static EqcDeviceProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = ServiceNames.EQC_BDH_BOARD_DEVICE_HANDLER;

	private EqcDeviceProxy() {
		super(SERVICE_NAME);
	}

	public static synchronized EqcDeviceProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EqcDeviceProxy();
		}
		return theOneAndOnly;
	}
}

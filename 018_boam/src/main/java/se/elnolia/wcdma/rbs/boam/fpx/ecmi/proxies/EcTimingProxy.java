/*
 * Lazily created singleton proxy bound to its service name, with no methods beyond those of
 * EcGenericProxy.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;



/**
 * Proxy of the timing manager.
 */
public class EcTimingProxy extends EcGenericProxy {

	private static EcTimingProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = "lrsTsTimingManager";

	private EcTimingProxy() {
		super(SERVICE_NAME);
	}

	public static synchronized EcTimingProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EcTimingProxy();
		}
		return theOneAndOnly;
	}
}

/*
 * Singleton proxy bound to the service named by SERVICE_NAME; it adds no methods, so all requests
 * go through the calls inherited from EcGenericProxy.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;



/**
 * Proxy of the power distribution resource manager.
 */
public class EcPowerDistributeProxy extends EcGenericProxy {

	private static EcPowerDistributeProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = "lrsPodsResMgr";

	private EcPowerDistributeProxy() {
		super(SERVICE_NAME);
	}

	public static synchronized EcPowerDistributeProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EcPowerDistributeProxy();
		}
		return theOneAndOnly;
	}
}

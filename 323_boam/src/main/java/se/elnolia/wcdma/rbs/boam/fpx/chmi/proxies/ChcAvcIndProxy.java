package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcAvcIndS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.AvcIndProxy;

/**
 * 
 * Subscriber to the ChcAvcIndS signal of the RRH OM service.
 * 
 */
public class ChcAvcIndProxy extends AvcIndProxy {
	
	private static ChcAvcIndProxy uniqueInstance;
	private static final String SERVICE_NAME = "EqcRrhOmServiceName";
	
	private ChcAvcIndProxy() {
		super(SERVICE_NAME);
		// Registration happens in the constructor, so it happens once per instance.
		boamSignalPort.addSignalObserver(this, ChcAvcIndS.class);
	}
	
	/**
	 * 
	 * Returns the single instance of the ChcAvcIndProxy.
	 * 
	 * @return ChcAvcIndProxy single instance
	 */
	public static synchronized ChcAvcIndProxy instance() {
		// The method is synchronized, so only one instance is ever built and its signal observer
		// is registered once.
		if (uniqueInstance == null) {
			uniqueInstance = new ChcAvcIndProxy();
		}
		return uniqueInstance;
	}
}

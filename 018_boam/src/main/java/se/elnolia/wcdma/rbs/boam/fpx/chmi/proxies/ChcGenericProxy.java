/*
 * Base for Chc service proxies: it binds a service name through FroProxy, subscribes to nothing,
 * and treats a result of 0 as success while passing any other result to ChcErrorCodeMaper.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/**
 * Purpose: Generic proxy for Chc
 * 
 */
public class ChcGenericProxy extends FroProxy {

	public static final String EXCEPTION_ADD_INFO = "Request to subsystem Chc is failed, for farther analyze, "
					+ "this information should be sent to Chc and BOAM.";

	/**
	 * Package-private, so only classes in this package can create it or extend it with their own
	 * service name.
	 */
	ChcGenericProxy(String serviceName) {
		super(serviceName);
	}

	public void subscribeToFroNotification() {
		/**
		 * currently there are no notifications to subscribe
		 */
	}

	public void ensureResponse(String theRequest, int result, int errorCode) throws FroRequestFailedException,
					FroNotAccessibleException {
		if (result == 0)
			return;

		ChcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), theRequest, result, errorCode);
	}
}

/*
 * Gives BOAM code one shared proxy to the service named bcNphNbapHandler. It defines no request
 * methods of its own: it only supplies the lazy singleton, an empty subscribeToFroNotification and
 * the result check that maps failures through NcErrorCodeMaper.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/**
 * Proxy of the NBAP handler of NC.
 */
public class NcNbapProxy extends FroProxy {

	private static NcNbapProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private final static String SERVICE_NAME = "bcNphNbapHandler";

	private NcNbapProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * Synchronized so concurrent first calls create only one proxy; later calls return that same
	 * object.
	 */
	public synchronized static NcNbapProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new NcNbapProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * The service sends no indications that the BOAM subscribes to.
	 */
	public void subscribeToFroNotification() {
	}

	/**
	 * Only result 0 is success; NcErrorCodeMaper turns any other into the exception of this
	 * service's error code.
	 */
	public void ensureResponse(String aRequest, int result, int errorCode) throws FroRequestFailedException, FroNotAccessibleException {
		// Only result 0 counts as success, so a nonzero result goes to the mapper even if
		// errorCode is 0.
		if (result == 0) {
			return;
		}
		NcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
	}
}

/*
 * Gives BOAM code one shared proxy to the service named bcNphL3SupMgr. The class adds no requests:
 * it holds the lazily created singleton, an empty subscribeToFroNotification and the check that
 * hands nonzero results to NcErrorCodeMaper.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/**
 * Proxy of the NBAP layer 3 supervision manager of NC.
 */
public class NcNphL3SupMgrProxy extends FroProxy {

	private static NcNphL3SupMgrProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private final static String SERVICE_NAME = "bcNphL3SupMgr";

	private NcNphL3SupMgrProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * Synchronized on the class so only one proxy is ever created, even when threads race on the
	 * first call.
	 */
	public synchronized static NcNphL3SupMgrProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new NcNphL3SupMgrProxy();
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
		// Early return on 0 means the mapper sees failures only, for example result 2 with its
		// errorCode.
		if (result == 0) {
			return;
		}
		NcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
	}
}

/*
 * Gives BOAM code one shared proxy to the service named bcNmSystemConstantHandler, for reading,
 * writing and deleting system constants. Each request method traces entry, builds the request
 * signal, sends it with the inherited sendAndRec and casts the reply to the matching response
 * class. Unlike most proxies here, all three methods take clientId before transactionId.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcDeleteSysConstReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcDeleteSysConstRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGetSysConstReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGetSysConstRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcWriteSysConstReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcWriteSysConstRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/**
 * Proxy of the system constant handler of NC, which keeps the node's system constants.
 */
public class NcSystemConstantsProxy extends FroProxy {

	private static NcSystemConstantsProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private final static String SERVICE_NAME = "bcNmSystemConstantHandler";

	private NcSystemConstantsProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * Synchronized so concurrent first calls share one proxy; every later call returns the stored
	 * instance.
	 */
	public synchronized static NcSystemConstantsProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new NcSystemConstantsProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * @return the system constants, as one string
	 */
	public BcGetSysConstRspS getSystemConstants(int clientId, int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "getSystemConstants()");
		// clientId comes before transactionId here, and the write and delete methods keep that
		// order.
		BcGetSysConstReqS reqSig = new BcGetSysConstReqS(clientId, transactionId);
		// The cast expects a BcGetSysConstRspS; any other reply class throws ClassCastException.
		return (BcGetSysConstRspS) sendAndRec(reqSig);
	}

	/**
	 * Writes the constant of that name, adding it or replacing its value.
	 */
	public BcWriteSysConstRspS writeSystemConstants(int clientId, int transactionId, String name, String value) throws FroRequestFailedException,
			FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "writeSystemConstants()");
		// Name and value go into the request as given, after the two ids.
		BcWriteSysConstReqS reqSig = new BcWriteSysConstReqS(clientId, transactionId, name, value);
		return (BcWriteSysConstRspS) sendAndRec(reqSig);
	}

	public BcDeleteSysConstRspS deleteSystemConstants(int clientId, int transactionId, String name) throws FroRequestFailedException,
			FroNotAccessibleException {
		MessageLog.traceEnter(this.getClass(), "deleteSystemConstants()");
		// Only the name identifies the constant to delete; no value is sent.
		BcDeleteSysConstReqS reqSig = new BcDeleteSysConstReqS(clientId, transactionId, name);
		return (BcDeleteSysConstRspS) sendAndRec(reqSig);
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
		// Result 0 returns at once; any other value, for example 4, goes to NcErrorCodeMaper with
		// the request name and errorCode.
		if (result == 0) {
			return;
		}
		NcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
	}
}

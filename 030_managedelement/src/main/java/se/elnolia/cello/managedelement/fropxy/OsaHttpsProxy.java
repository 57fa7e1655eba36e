/*
 * Sends set-web-paths requests to the OSA HTTPS process and maps the reply to an integer result
 * code. A single lazily created instance is obtained through instance(). subscribeService() must
 * run before sendOsaHttpsSetWebPathsReq, because it creates the PVSession that the send path
 * reads. It also registers this object, as a ServiceSubscriber, with a NameServerWrapper for the
 * same process name. The service callbacks only trace, except serviceRemoved, which first hands
 * the process name to FroProxy.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.system.InSignal;

import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.mao.UpgradeTrace;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.session.NameServerWrapper;
import se.elnolia.cello.session.PVSession;
import se.elnolia.cello.session.ServiceSubscriber;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.util.library.Lib;

public class OsaHttpsProxy extends FroProxy implements ServiceSubscriber {
	
	private static final String PROTOCOL_VERSION_CELLO_4300_R1A = "R1A";
	/**
	 * All three wanted protocol versions given to PVSession in subscribeService are this one
	 * value, R1A.
	 */
	private static final String PROTOCOL_VERSION_LATEST = PROTOCOL_VERSION_CELLO_4300_R1A;
	/**
	 * Stays null until subscribeService runs, so calling sendOsaHttpsSetWebPathsReq earlier throws
	 * NullPointerException.
	 */
	private PVSession session = null;
	
    private static OsaHttpsProxy instance = null;
	
    //TODO: Find out the name(string) of the OSA HTTPS process
    //Now the name of the process is "OSA_HTTPS_SERVICE_NAME"
    private static String OSA_HTTPS_PROC_NAME = "OSA_HTTPS_SERVICE_NAME";
	
    /**
     * Result codes; sendOsaHttpsSetWebPathsReq returns the response's getResult value unchanged.
     */
    public static final int OSA_HTTPS_OK              = 0;
    public static final int OSA_HTTPS_INIT_ERROR      = 1;
    public static final int OSA_HTTPS_CONTENT_ERROR   = 2;
    public static final int OSA_HTTPS_REALM_ERROR     = 3;
    public static final int OSA_HTTPS_FILE_ERROR      = 4;
    public static final int OSA_HTTPS_CONF_ERROR      = 5;
    public static final int OSA_HTTPS_TRAN_ERROR      = 6;
    public static final int OSA_HTTPS_DB_ERROR        = 7;
    
    /**
     * Produced locally and not read from a signal: it is returned when the send fails with
     * FroNotAccessibleException or no response object comes back.
     */
    public static final int OSA_HTTPS_NO_SERVICE_ERROR = 8;
    
    
    /**
     * Builds one OsaHttpsSetWebPathsReq from tranId and the path bytes and passes it to
     * SignalHelper.sendAndReceive, with OsaHttpsSetWebPathsRsp as the expected class. It then
     * returns that response's result, for example 0 for OSA_HTTPS_OK.
     */
    public int sendOsaHttpsSetWebPathsReq(long tranId,byte[] webServerPaths) {
		UpgradeTrace.debug(this.getClass(), 70,"sendOsaHttpsSetWebPathsReq(long tranId, byte[] webServerPaths)",
				new StringBuffer().append("tranId: ").append(tranId).append(
						"\n\twebServerPaths: ").append(
						Lib.convertByteArrayToString(webServerPaths)).toString());
		OsaHttpsSetWebPathsRsp httpsRsp;
		OsaHttpsSetWebPathsReq httpsReq = new OsaHttpsSetWebPathsReq(tranId,webServerPaths);
		
		try {
			//TODO: Is it correct to user the session.obtainSession().getFroProcess() or should I use session.obtainSession().getName()?
			httpsRsp = (OsaHttpsSetWebPathsRsp) SignalHelper.sendAndReceive(session.obtainSession().getFroProcess(),httpsReq,OsaHttpsSetWebPathsRsp.class);
		} catch (FroNotAccessibleException e) {
			// Any FroNotAccessibleException from the try block, whether from obtaining the session
			// or from sending, maps to code 8.
			return OSA_HTTPS_NO_SERVICE_ERROR;
		}

		// A null reply also maps to code 8, so callers see the same value for an unreachable
		// service and a missing response.
		if (httpsRsp != null) {
			return httpsRsp.getResult();
		} else {
			return OSA_HTTPS_NO_SERVICE_ERROR;
		}
	}
    
    public static synchronized OsaHttpsProxy instance() {
		UpgradeTrace.debug(OsaHttpsProxy.class, 70, "instance()");
		// The method is synchronized on the class, so concurrent first calls still create only one
		// instance.
		if (instance == null) {
            instance = new OsaHttpsProxy();
        }
        return instance;
    }
    
    
    private OsaHttpsProxy() {
		UpgradeTrace.debug(this.getClass(), 70, "OsaHttpsProxy()");
	}
    
    public void subscribeService() {
		UpgradeTrace.debug(OsaHttpsProxy.class, 70, "subscribeService()");
		// Creates a new session on every call, replacing any earlier one.
		session = new PVSession(OSA_HTTPS_PROC_NAME,
				PROTOCOL_VERSION_LATEST, PROTOCOL_VERSION_LATEST,
				PROTOCOL_VERSION_LATEST, "Http",
				ManagedElementSigNo.FRO_TYPE_HTTPS);
		// The wrapper is not stored; it is given this proxy as the subscriber for
		// OSA_HTTPS_PROC_NAME.
		new NameServerWrapper(OSA_HTTPS_PROC_NAME, this);
	}

	public void signalReceived(InSignal sig) {
		UpgradeTrace.debug(OsaHttpsProxy.class, 70, "signalReceived(enea.ose.system.InSignal sig)",new StringBuffer().append("sig: ").append(sig).toString());
	}

	public void serviceAdded() {
		UpgradeTrace.debug(OsaHttpsProxy.class, 70, "serviceAdded()",new StringBuffer().append("addedService: ").append(OSA_HTTPS_PROC_NAME).toString());
	}

	public void serviceRemoved() {
		// The superclass handling runs before the trace and gets the same process name that was
		// used to build the session.
		super.serviceRemoved(OSA_HTTPS_PROC_NAME);
		UpgradeTrace.debug(OsaHttpsProxy.class, 70, "serviceRemoved()",new StringBuffer().append("removedService: ").append(OSA_HTTPS_PROC_NAME).toString());
	}
	
	
}

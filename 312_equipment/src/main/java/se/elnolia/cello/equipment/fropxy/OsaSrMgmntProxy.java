/*
 * Acts as the client-side proxy for subrack management: it builds request signals, sends each to
 * the FRO process reached through a PVSession, and blocks until a reply of the expected class
 * comes back. One shared instance is created lazily, and its constructor registers it on the CMA
 * signal port for fault, fault-ceased and notify indications, which arrive in signalReceived and
 * are dispatched to subscriptions. subscribeService must run before any send method, because it
 * creates the session those methods dereference. Reply and indication classes are loaded by name
 * once and cached in static fields.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.system.InSignal;

import se.elnolia.cello.common.fropxy.CmaPortManager;
import se.elnolia.cello.common.fropxy.CmaSignalPort;
import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroReqU32U32;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.equipment.SubrackProdTypeBuildIF;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.session.NameServerWrapper;
import se.elnolia.cello.session.PVSession;
import se.elnolia.cello.session.ServiceSubscriber;
import se.elnolia.cello.support.sigutil.SignalHelper;

public class OsaSrMgmntProxy extends FroProxy implements ServiceSubscriber {

	private static final String PROTOCOL_VERSION_CELLO_4300_R1A = "R1A";
	private static final String PROTOCOL_VERSION_CELLO_8000_R3A = "R3A";
	private static final String PROTOCOL_VERSION_CELLO_8000_R4A = "R4A";

	private static final String PROTOCOL_VERSION_LATEST = PROTOCOL_VERSION_CELLO_8000_R4A;

	public static final int CELLO_SR_OK = 1;
	public static final int CELLO_SR_DB_ERROR = 2;
	public static final int CELLO_SR_ALREADY_EXISTS = 3;
	public static final int CELLO_SR_DOES_NOT_EXIST = 4;
	public static final int CELLO_SR_CREATE_NOT_ALLOWED = 5;
	public static final int CELLO_SR_DELETE_NOT_ALLOWED = 6;
	public static final int CELLO_SR_INVALID_PID = 7;
	public static final int CELLO_SR_SET_NOT_ALLOWED = 8;
	public static final int CELLO_SR_GET_NOT_ALLOWED = 9;
	public static final int CELLO_SR_TOO_FEW_POSITION_ARGS = 10;

	private static String CELLO_SR_CLASS_NAME = "CelloSubrack";

	private CmaSignalPort cmaSignalPort;
	private PVSession session = null;
	private NameServerWrapper nameServerWrapper = null;
	/**
	 * Created on the first call to instance() and returned by every later call.
	 */
	private static OsaSrMgmntProxy instance = null;
	private String serviceName;
	private String pvFirstWanted;
	private String pvSecondWanted;
	private String pvThirdWanted;
	private String moType;

	/**
	 * Each of these static Class fields starts null and is filled by classForName the first time
	 * it is needed, so later calls skip the name lookup.
	 */
	static Class osaSrCreateCfmClass;

	static Class osaSrSetAttributesCfmClass;

	static Class osaSrDeleteCfmClass;

	static Class osaSr3GetAttributesRspClass;

	static Class osaSrFaultIndClass;

	static Class osaSrFaultCeasedIndClass;

	static Class osaSrNotifyIndClass;

	public OsaSrCreateCfm sendOsaSr2CreateReq(long txId, int subrackId,
			SubrackProdTypeBuildIF sptbif, int index)
			throws FroNotAccessibleException, MoAccessException {
		// The result of sendAndReceive is cast to OsaSrCreateCfm, the same class passed in as the
		// expected reply.
		OsaSr2CreateReq signal = new OsaSr2CreateReq(txId, subrackId, sptbif, index);
		return (OsaSrCreateCfm) SignalHelper.sendAndReceive(session
				.obtainSession().getFroProcess(), signal,
				((osaSrCreateCfmClass != null) ? osaSrCreateCfmClass
						: (osaSrCreateCfmClass = classForName("se.elnolia.cello.equipment.fropxy.OsaSrCreateCfm"))));
	}

	public OsaSrSetAttributesCfm sendOsaSr2SetAttributesReq(long txId,
			long subrackId, SubrackProdTypeBuildIF sptbif,
			Integer attributeValue, int attributeMask)
			throws FroNotAccessibleException, MoAccessException {
		OsaSr2SetAttributesReq signal = new OsaSr2SetAttributesReq(txId, subrackId, sptbif,
				attributeValue, attributeMask);
		return (OsaSrSetAttributesCfm) SignalHelper.sendAndReceive(session
				.obtainSession().getFroProcess(), signal,
				((osaSrSetAttributesCfmClass != null) ? osaSrSetAttributesCfmClass
						: (osaSrSetAttributesCfmClass = classForName("se.elnolia.cello.equipment.fropxy.OsaSrSetAttributesCfm"))));
	}

	public OsaSrDeleteCfm sendOsaSrDeleteReq(long txId, long subrackId)
			throws FroNotAccessibleException {
		// Delete uses the generic two-word request, and both longs are narrowed to 32 bits, so a
		// subrackId of 4294967295 is sent as the bit pattern of -1 and higher bits are lost.
		FroReqU32U32 signal = new FroReqU32U32(66051, (int) txId, (int) subrackId);
		return (OsaSrDeleteCfm) SignalHelper.sendAndReceive(session
				.obtainSession().getFroProcess(), signal,
				((osaSrDeleteCfmClass != null) ? osaSrDeleteCfmClass
						: (osaSrDeleteCfmClass = classForName("se.elnolia.cello.equipment.fropxy.OsaSrDeleteCfm"))));
	}

	public OsaSr3GetAttributesRsp sendOsaSrGetAttributesReq(long txId,
			long subrackId) throws FroNotAccessibleException {
		// Uses the same two-word request form as delete with a different signal number, and is
		// answered by OsaSr3GetAttributesRsp.
		FroReqU32U32 signal = new FroReqU32U32(66045, (int) txId, (int) subrackId);
		return (OsaSr3GetAttributesRsp) SignalHelper.sendAndReceive(session
				.obtainSession().getFroProcess(), signal,
				((osaSr3GetAttributesRspClass != null) ? osaSr3GetAttributesRspClass
						: (osaSr3GetAttributesRspClass = classForName("se.elnolia.cello.equipment.fropxy.OsaSr3GetAttributesRsp"))));
	}

	public void serviceAdded(String serviceName) {

	}

	public void signalReceived(InSignal signal) {
		// Indications registered in the constructor arrive here and are passed, with the inherited
		// subscriptions and this class, to FroSignalHandling for dispatch.
		FroSignalHandling.run(signal, subscriptions, getClass());
	}

	public String getResultMsg(int htbReturnCode) {
		// The default covers any code outside 1 to 10, so 42 yields "UNKNOWN RESULT CODE 42" while
		// 4 yields "CELLO_SR_DOES_NOT_EXIST".
		String result = "UNKNOWN RESULT CODE " + htbReturnCode;
		switch (htbReturnCode) {
		case CELLO_SR_OK:
			result = "CELLO_SR_OK";
			break;
		case CELLO_SR_DB_ERROR:
			result = "CELLO_SR_DB_ERROR";
			break;
		case CELLO_SR_ALREADY_EXISTS:
			result = "CELLO_SR_ALREADY_EXISTS";
			break;
		case CELLO_SR_DOES_NOT_EXIST:
			result = "CELLO_SR_DOES_NOT_EXIST";
			break;
		case CELLO_SR_CREATE_NOT_ALLOWED:
			result = "CELLO_SR_CREATE_NOT_ALLOWED";
			break;
		case CELLO_SR_DELETE_NOT_ALLOWED:
			result = "CELLO_SR_DELETE_NOT_ALLOWED";
			break;
		case CELLO_SR_INVALID_PID:
			result = "CELLO_SR_INVALID_PID";
			break;
		case CELLO_SR_SET_NOT_ALLOWED:
			result = "CELLO_SR_SET_NOT_ALLOWED";
			break;
		case CELLO_SR_GET_NOT_ALLOWED:
			result = "CELLO_SR_GET_NOT_ALLOWED";
			break;
		case CELLO_SR_TOO_FEW_POSITION_ARGS:
			result = "CELLO_SR_TOO_FEW_POSITION_ARGS";
			break;
		}
		return result;
	}

	/**
	 * Returns the instance of the OsaSrMgmntProxy obj.
	 * 
	 * @return instance of OsaSrMgmntProxy obj.
	 */
	public static OsaSrMgmntProxy instance() {
		if (instance == null)
			instance = new OsaSrMgmntProxy(CELLO_SR_CLASS_NAME,
					PROTOCOL_VERSION_LATEST, PROTOCOL_VERSION_CELLO_8000_R3A,
					PROTOCOL_VERSION_CELLO_8000_R3A, "Subrack");
		return instance;
	}

	public void subscribeService() {
		// Creates the session with the version preferences stored by the constructor and registers
		// this object with the name server under CELLO_SR_CLASS_NAME, and a second call replaces
		// both objects.
		session = new PVSession(serviceName, pvFirstWanted, pvSecondWanted,
				pvThirdWanted, moType, 1538);
		nameServerWrapper = new NameServerWrapper(CELLO_SR_CLASS_NAME, this);
	}

	private OsaSrMgmntProxy(String serviceName, String pvFirstWanted,
			String pvSecondWanted, String pvThirdWanted, String moType) {
		super();
		this.serviceName = serviceName;
		this.pvFirstWanted = pvFirstWanted;
		this.pvSecondWanted = pvSecondWanted;
		this.pvThirdWanted = pvThirdWanted;
		this.moType = moType;
		// Because the constructor is private and only instance() calls it, the three observers are
		// added once, for the single shared proxy.
		cmaSignalPort = CmaPortManager.instance();
		cmaSignalPort.addSignalObserver(this,
				((osaSrFaultIndClass != null) ? osaSrFaultIndClass
						: (osaSrFaultIndClass = classForName("se.elnolia.cello.equipment.fropxy.OsaSrFaultInd"))));
		cmaSignalPort.addSignalObserver(this,
				((osaSrFaultCeasedIndClass != null) ? osaSrFaultCeasedIndClass
						: (osaSrFaultCeasedIndClass = classForName("se.elnolia.cello.equipment.fropxy.OsaSrFaultCeasedInd"))));
		cmaSignalPort.addSignalObserver(this, ((osaSrNotifyIndClass != null) ? osaSrNotifyIndClass
						: (osaSrNotifyIndClass = classForName("se.elnolia.cello.equipment.fropxy.OsaSrNotifyInd"))));
	}

	public void serviceAdded() {
	}

	public void serviceRemoved() {
		// Delegates removal handling to the superclass, keyed by CELLO_SR_CLASS_NAME.
		super.serviceRemoved(CELLO_SR_CLASS_NAME);
	}

	/**
	 * A ClassNotFoundException becomes a NoClassDefFoundError carrying it as cause, and the outer
	 * catch passes that error, or any other Throwable, through rethrow without wrapping.
	 */
	static Class classForName(String name) {
		try {
			try {
				/*
				 * load the class dynamically based on the class name
				 */
				return Class.forName(name);
			} catch (ClassNotFoundException ex) {
				/*
				 * checked exception converted to unchecked exception
				 */
				throw (NoClassDefFoundError) new NoClassDefFoundError()
						.initCause(ex);
			}

		} catch (Throwable exception) {
			throw rethrow(exception);
		}
	}

	/**
	 * The cast to T is erased at run time, so the original Throwable is thrown as is while the
	 * compiler treats it as unchecked; the RuntimeException return type only lets callers write
	 * throw rethrow(...) so the compiler accepts that the method ends there.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable exception) throws T {
		throw (T) exception;

	}

}

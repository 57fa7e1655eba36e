/*
 * Sends managed-element requests to the FRO process and, for most of them, blocks in
 * SignalHelper.sendAndReceive until the typed reply arrives, which it then returns.
 * subscribeService must run on the single lazily created instance before any send, because every
 * send resolves the FRO process through the PVSession that method creates. File-system health
 * checks come in two parts: sendOsaMeFsHealthCheckReq gets a synchronous confirm, while the result
 * arrives later as an OsaMeFsHealthCheckInd, registered for in the constructor and handled in
 * signalReceived, which passes it to every registered observer.
 */
package se.elnolia.cello.managedelement.fropxy;

import enea.ose.system.InSignal;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import se.elnolia.cello.common.fropxy.CmaPortManager;
import se.elnolia.cello.common.fropxy.CmaSignalPort;
import se.elnolia.cello.common.fropxy.FroEmptySignal;
import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroReqU32;
import se.elnolia.cello.managedelement.SU_ME_HealthCheckCoordinator;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.session.NameServerWrapper;
import se.elnolia.cello.session.PVSession;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.SignalHelper;

/**
 * Acts as proxy layer; to send and receive MAO signals.
 *
 */
public class OsaMeMgmntProxy extends FroProxy implements
		FroHealthCheckResultProvider {
	private static final String PV_PROTOCOL_VERSION_CELLO_4300_R1A = "R1A";

	private static final String PV_PROTOCOL_VERSION_CELLO_4300_R2A = "R2A";

	private static final String PV_PROTOCOL_VERSION_CELLO_5100_R3A = "R3A";

	private static final String PV_ME_FRO_PV6_PROTOCOL_VERSION = "R5B";

	/**
	 * subscribeService passes this value in all three version arguments of the PVSession.
	 */
	private static final String PV_PROTOCOL_VERSION_LATEST = "R5B";

	/* Cello sp error codes in Db */
	public static final int CELLO_ME_OK = 1;

	/**
	 * getResultMsg turns codes 1 to 8 into their names; any other value falls to its default
	 * branch.
	 */
	public static final int CELLO_ME_NODISK = 2;

	public static final int CELLO_ME_GENERAL_ERROR = 3;

	public static final int CELLO_ME_ALREADY_EXISTS = 4;

	public static final int CELLO_ME_SYS_PAR_UNDEF = 5;

	public static final int CELLO_ME_DB_ERROR = 6;

	public static final int CELLO_ME_GET_NOT_ALLOWED = 7;

	public static final int CELLO_ME_SET_NOT_ALLOWED = 8;

	/**
	 * Used as the PVSession class name, as the NameServerWrapper name and in serviceRemoved, so
	 * all three stay in step through this one field.
	 */
	private static String CELLO_ME_CLASS_NAME = "CelloMeResource";

	private CmaSignalPort cmaSignalPort;

	/**
	 * Null until subscribeService runs, and every send method dereferences it, so subscribeService
	 * must be called first.
	 */
	private PVSession session = null;

	/**
	 * Holds FroHealthCheckResultObserver instances in a HashSet, so adding one observer twice
	 * keeps a single entry, which is notified once per indication.
	 */
	private Set observers = new HashSet();

	private static OsaMeMgmntProxy instance = null;

	/**
	 * Creates the instance on the first call; the private constructor also registers it for
	 * health-check indications at that moment.
	 */
	public static OsaMeMgmntProxy instance() {
		if (instance == null)
			instance = new OsaMeMgmntProxy();
		return instance;
	}

	/**
	 * Returns as soon as the empty restart request is sent, without waiting for any reply.
	 */
	public void sendOsaMeRestartReq() throws FroNotAccessibleException {
		FroEmptySignal sigOut = new FroEmptySignal(ManagedElementSigNo.OSA_ME_RESTART_REQ);
		SignalHelper.send(session.obtainSession().getFroProcess(), sigOut);
	}

	/**
	 * Sends relocate in a FroReqU32 and, like sendOsaMeRestartReq, waits for no reply.
	 */
	public void sendOsaMe2RestartReq(int relocate) throws FroNotAccessibleException {
		FroReqU32 req = new FroReqU32(ManagedElementSigNo.OSA_ME2_RESTART_REQ, relocate);
		SignalHelper.send(session.obtainSession().getFroProcess(), req);
	}

	/**
	 * Unlike the other two restart requests, this one blocks until an OsaMeRestartRsp arrives, but
	 * returns nothing from it.
	 */
	public void sendOsaMe3RestartReq(int relocate, int delallconf,
			String fpga) throws FroNotAccessibleException {
		OsaMe3RestartReq req = new OsaMe3RestartReq(relocate, delallconf, fpga);
		SignalHelper.sendAndReceive(session.obtainSession().getFroProcess(),
				req, OsaMeRestartRsp.class);
	}

	private OsaMeMgmntProxy() {
		super();
		// Registers this proxy on the shared port as observer of OsaMeFsHealthCheckInd, the only
		// signal type signalReceived handles.
		cmaSignalPort = CmaPortManager.instance();
		cmaSignalPort.addSignalObserver(this, OsaMeFsHealthCheckInd.class);
	}

	public OsaMeGetDiskDataRsp sendOsaMeGetDiskDataReq()
			throws FroNotAccessibleException {
		FroEmptySignal sigOut = new FroEmptySignal(ManagedElementSigNo.OSA_ME_GET_DISK_DATA_REQ);
		// Each request resolves the FRO process again through the session, then blocks for the
		// given reply class; FroNotAccessibleException reaches the caller.
		return (OsaMeGetDiskDataRsp) SignalHelper
				.sendAndReceive(session.obtainSession().getFroProcess(), sigOut,
						OsaMeGetDiskDataRsp.class);
	}

	public OsaMeGetDiskLimitRsp sendOsaMeGetDiskLimitReq(int transId)
			throws FroNotAccessibleException {
		// OsaMeGetDiskLimitReq writes transId as the U32 transactionId of its struct.
		OsaMeGetDiskLimitReq req = new OsaMeGetDiskLimitReq(transId);
		return (OsaMeGetDiskLimitRsp) SignalHelper.sendAndReceive(session
				.obtainSession().getFroProcess(), req,
				OsaMeGetDiskLimitRsp.class);
	}

	public OsaMeGetPiuGroupEscTypeRsp sendOsaMeGetPiuGroupEscTypeReq(int transId)
			throws FroNotAccessibleException {
		FroReqU32 req = new FroReqU32(ManagedElementSigNo.OSA_ME_GET_PIU_GROUP_ESC_TYPE_REQ,
				transId);
		return (OsaMeGetPiuGroupEscTypeRsp) SignalHelper.sendAndReceive(session
				.obtainSession().getFroProcess(), req,
				OsaMeGetPiuGroupEscTypeRsp.class);
	}

	public OsaMeSetPiuGroupEscTypeRsp sendOsaMeSetPiuGroupEscTypeReq(
			int transId, int piuType) throws FroNotAccessibleException {
		OsaMeSetPiuGroupEscTypeReq req = new OsaMeSetPiuGroupEscTypeReq(
				transId, piuType);
		return (OsaMeSetPiuGroupEscTypeRsp) SignalHelper.sendAndReceive(session
				.obtainSession().getFroProcess(), req,
				OsaMeSetPiuGroupEscTypeRsp.class);
	}

	public OsaMeSetDiskLimitRsp sendOsaMeSetDiskLimitReq(int transId,
			int reserveMb) throws FroNotAccessibleException {
		OsaMeSetDiskLimitReq req = new OsaMeSetDiskLimitReq(transId, reserveMb);
		return (OsaMeSetDiskLimitRsp) SignalHelper.sendAndReceive(session
				.obtainSession().getFroProcess(), req,
				OsaMeSetDiskLimitRsp.class);
	}

	public OsaMeGetNodeIdRsp sendOsaMeGetNodeIdReq(int transId)
			throws FroNotAccessibleException {
		FroReqU32 req = new FroReqU32(ManagedElementSigNo.OSA_ME_GET_NODE_ID_REQ, transId);
		return (OsaMeGetNodeIdRsp) SignalHelper.sendAndReceive(session
				.obtainSession().getFroProcess(), req, OsaMeGetNodeIdRsp.class);
	}

	public OsaMeSetNodeIdRsp sendOsaMeSetNodeIdReq(int transId,
			String logname, String prodname, String prodnum, String prodrev,
			String site) throws FroNotAccessibleException {
		OsaMeSetNodeIdReq req = new OsaMeSetNodeIdReq(transId, logname,
				prodname, prodnum, prodrev, site);
		return (OsaMeSetNodeIdRsp) SignalHelper.sendAndReceive(session
				.obtainSession().getFroProcess(), req, OsaMeSetNodeIdRsp.class);
	}

	public OsaMeGetFtcRsp sendOsaMeGetFtcStateReq(int transId)
			throws FroNotAccessibleException {
		FroEmptySignal sigOut = new FroEmptySignal(
				ManagedElementSigNo.OSA_ME_GET_FTC_STATE_REQ);
		return (OsaMeGetFtcRsp) SignalHelper.sendAndReceive(session
				.obtainSession().getFroProcess(), sigOut, OsaMeGetFtcRsp.class);
	}

	public void addFroHealthCheckResultObserver(
			FroHealthCheckResultObserver observer) {
		observers.add(observer);
	}

	public void removeFroHealthCheckResultObserver(
			FroHealthCheckResultObserver observer) {
		// signalReceived calls this while iterating; that works because its loop walks a copy of
		// observers, not the set itself.
		observers.remove(observer);
	}

	public int sendOsaMeFsHealthCheckReq(long requestId)
			throws FroNotAccessibleException {
		OsaMeFsHealthCheckReq req = new OsaMeFsHealthCheckReq(requestId);
		// Returns only the confirm's result code; the check's outcome arrives later as an
		// indication carrying a requestId, which signalReceived also compares with each
		// coordinator's own id.
		OsaMeFsHealthCheckCfm cfm = (OsaMeFsHealthCheckCfm) SignalHelper
				.sendAndReceive(session.obtainSession().getFroProcess(), req,
						OsaMeFsHealthCheckCfm.class);
		return cfm.getResult();
	}

	/**
	 * Asks the FRO whether a phased restart may be made, and waits for its answer.
	 * 
	 * @return the FRO's answer, or null when none came
	 */
	public OsaMePhasedRestartCheckRsp sendOsaMePhasedRestartCheckReq()
			throws FroNotAccessibleException {
		OsaMePhasedRestartCheckReq req = new OsaMePhasedRestartCheckReq();
		return (OsaMePhasedRestartCheckRsp) SignalHelper.sendAndReceive(session
				.obtainSession().getFroProcess(), req,
				OsaMePhasedRestartCheckRsp.class);
	}

	/**
	 * Tells the FRO that the O&M system is initialized. An FRO that cannot be reached is traced.
	 */
	public void sendOmsInitializedToFro() {
		// Unlike the other send methods, this one catches FroNotAccessibleException and only
		// traces it, so callers cannot tell whether the indication went out.
		try {
			FroEmptySignal sigOut = new FroEmptySignal(
					ManagedElementSigNo.OSA_ME_OMS_INITIALIZED_IND);
			SignalHelper.send(session.obtainSession().getFroProcess(), sigOut);
		} catch (FroNotAccessibleException e) {
			MessageLog.traceError(this.getClass(),
					"Unable to tell the FRO that OMS is initialized: " + e);
		}
	}

	public OsaMeGetTopologyVersionRsp sendOsaMeGetTopologyVersionReq(int transId)
			throws FroNotAccessibleException {
		FroEmptySignal sigOut = new FroEmptySignal(ManagedElementSigNo.OSA_ME_GET_TOPOLOGY_VERSION_REQ);
		return (OsaMeGetTopologyVersionRsp) SignalHelper
				.sendAndReceive(session.obtainSession().getFroProcess(), sigOut,
						OsaMeGetTopologyVersionRsp.class);
	}

	public void subscribeService() {
		// The null check makes repeat calls no-ops: they create neither a second session nor a
		// second NameServerWrapper.
		if (session == null) {
			session = new PVSession(CELLO_ME_CLASS_NAME,
					PV_PROTOCOL_VERSION_LATEST,
					PV_PROTOCOL_VERSION_LATEST,
					PV_PROTOCOL_VERSION_LATEST, "ManagedElement", ManagedElementSigNo.FRO_TYPE_ME);
			new NameServerWrapper(CELLO_ME_CLASS_NAME, this);
		}
	}

	public void signalReceived(InSignal in) {
		if (in instanceof OsaMeFsHealthCheckInd) {
			OsaMeFsHealthCheckInd osaMeFsHealthCheckInd = (OsaMeFsHealthCheckInd) in;
			long requestId = osaMeFsHealthCheckInd.getRequestId();
			int resultCode = osaMeFsHealthCheckInd.getResultCode();
			String message = osaMeFsHealthCheckInd.getMessage();

			// An indication with no observers is only traced; the loop below then runs zero times.
			if (observers.isEmpty()) {
				MessageLog
						.traceError(
								this.getClass(),
								"Received health check result for request id "
										+ requestId
										+ " (Result code is "
										+ resultCode
										+ "), but noone subscribed to it.");
			}
			// Iterate a copied set to avoid concurrent/recursive modifications
			Set copiedObservers = new HashSet(observers);
			for (Iterator iter = copiedObservers.iterator(); iter.hasNext();) {
				FroHealthCheckResultObserver currentObserver = (FroHealthCheckResultObserver) iter
						.next();
				// Coordinators are removed once the indication of their own request arrives. Other
				// observers stay until removed explicitly.
				currentObserver.froHealthCheckResultUpdated(requestId,
						resultCode, message);
				// Health check coordinators are removed once notified of their request.
				if (currentObserver instanceof SU_ME_HealthCheckCoordinator
						&& ((SU_ME_HealthCheckCoordinator) currentObserver).getRequestId() == requestId) {
					// Coordinators waiting on other request ids stay registered; one with id 7 is
					// kept when the indication carries id 8.
					removeFroHealthCheckResultObserver(currentObserver);
				}
			}
		} else {
			// Any other signal type is logged at info level and otherwise ignored.
			MessageLog.info(this.getClass(), "Unknown Signal recieved ,signal no:"+in.getSigNo());
		}
	}

	public void serviceAdded() {

	}

	public void serviceRemoved() {
		super.serviceRemoved(CELLO_ME_CLASS_NAME);
	}

	public String getResultMsg(int resultCode) {
		String res = "";
		// For example, getResultMsg(6) gives "CELLO_ME_DB_ERROR" and getResultMsg(0) gives
		// "UNKNOWN RESULT CODE: 0".
		switch (resultCode) {
		case CELLO_ME_OK:
			res = "CELLO_ME_OK";
			break;
		case CELLO_ME_NODISK:
			res = "CELLO_ME_NODISK";
			break;
		case CELLO_ME_GENERAL_ERROR:
			res = "CELLO_ME_GENERAL_ERROR";
			break;
		case CELLO_ME_ALREADY_EXISTS:
			res = "CELLO_ME_ALREADY_EXISTS";
			break;
		case CELLO_ME_SYS_PAR_UNDEF:
			res = "CELLO_ME_SYS_PAR_UNDEF";
			break;
		case CELLO_ME_DB_ERROR:
			res = "CELLO_ME_DB_ERROR";
			break;
		case CELLO_ME_GET_NOT_ALLOWED:
			res = "CELLO_ME_GET_NOT_ALLOWED";
			break;
		case CELLO_ME_SET_NOT_ALLOWED:
			res = "CELLO_ME_SET_NOT_ALLOWED";
			break;
		default:
			res = "UNKNOWN RESULT CODE: " + resultCode;
		}
		return res;
	}
}

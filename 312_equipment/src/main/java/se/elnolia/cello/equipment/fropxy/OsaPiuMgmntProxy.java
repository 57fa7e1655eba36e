/*
 * Singleton gateway between the plug-in unit MOs and the plug-in unit service. Each sendX method
 * packs its arguments into a request signal, sends it to the FRO process of the current PVSession
 * and blocks for the matching reply class. subscribeService opens a fresh session and asks for
 * indications at the node's port, where the constructor registered this proxy as observer. The
 * indications then arrive in signalReceived, which finds the MO for their froId in the
 * subscriptions map and forwards them to it.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.system.InSignal;
import enea.ose.system.Signal;
import enea.ose.system.UnlinkedSignal;

import se.elnolia.cello.common.fropxy.CmaPortManager;
import se.elnolia.cello.common.fropxy.FroEmptySignal;
import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroReqU32;
import se.elnolia.cello.common.fropxy.FroReqU32U32;
import se.elnolia.cello.common.fropxy.FroReqU32U32U32;
import se.elnolia.cello.common.fropxy.FroReqU32U32U32U32U32;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.session.PVSession;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalHelper;

/**
 * The proxy of the OSA plug-in unit service (CelloPlugInUnit, FRO type 604): sends the plug-in
 * unit MOs' requests to the service and hands the service's indications about an FRO (locked
 * after shutting down, lock or unlock done, new operational state) to the MO registered for it.
 */
public class OsaPiuMgmntProxy extends FroProxy implements OsaPiuMgmntProxyInterface {

    /**
     * Both session constructions and serviceRemoved use this one constant, so they always name the
     * same service.
     */
    private static final String SERVICE_NAME = "CelloPlugInUnit";

    private static final String PROTOCOL_VERSION = "R10A";

    /**
     * Codes the service returns in a reply's result field; getResultMsg names exactly these seven.
     */
    public static final int OSA_PIU_OK = 1;
    public static final int OSA_PIU_FRO_DOES_NOT_EXIST = 2;
    public static final int OSA_PIU_NOT_ALLOWED = 3;
    public static final int OSA_PIU_RESTART_NOT_ALLOWED = 18;
    public static final int OSA_PIU_NOTE_WRITTEN = 21;
    public static final int OSA_PIU_NOTE_EXISTS = 22;
    public static final int OSA_PIU_NO_HW_LOG = 23;

    /**
     * Request signal numbers; in every pair shown the reply's number is one higher, e.g.
     * CREATE_REQ 0x10600 and OsaPiuCreateCfm 0x10601, RESTART_REQ 0x10610 and OsaPiu3RestartRsp
     * 0x10611.
     */
    static final int CREATE_REQ = 0x10600;
    static final int DELETE_REQ = 0x10602;
    static final int GET_ATTRIBUTES_REQ = 0x10604;
    static final int SET_ADM_STATE_REQ = 0x10606;
    static final int SET_GROUP_NUMBER_REQ = 0x10608;
    static final int SET_ALLOWED_RESTARTS_REQ = 0x1060A;
    static final int SET_ATTRIBUTES_REQ = 0x1060C;
    static final int HW_TEST_RESULT_REQ = 0x1060E;
    static final int RESTART_REQ = 0x10610;
    static final int WRITE_NOTE_REQ = 0x10612;
    static final int READ_NOTE_REQ = 0x10614;
    static final int GET_DISK_DATA_REQ = 0x10616;
    static final int SET_DISK_LIMIT_REQ = 0x10618;
    static final int SUBSCRIBE_REQ = 0x10624;

    private static OsaPiuMgmntProxy instance = null;

    /**
     * Replaced by subscribeService; send reads this field on every call, so requests made after a
     * resubscribe go through the new session.
     */
    private PVSession session = new PVSession(SERVICE_NAME, PROTOCOL_VERSION, PROTOCOL_VERSION,
            PROTOCOL_VERSION, "PlugInUnit", 0x604);

    public static synchronized OsaPiuMgmntProxy instance() {
        if (instance == null) {
            instance = new OsaPiuMgmntProxy();
        }
        return instance;
    }

    private OsaPiuMgmntProxy() {
        // Registers this proxy for exactly the three indication classes that signalReceived
        // accepts; any other signal reaching it is logged and ignored.
        CmaPortManager.instance().addSignalObserver(this, OsaPiuAutoLockInd.class);
        CmaPortManager.instance().addSignalObserver(this, OsaPiuSwitchReadyInd.class);
        CmaPortManager.instance().addSignalObserver(this, OsaPiu2OperStatePropagation.class);
    }

    /**
     * A new session with the service, and a subscription to its indications, which it sends to
     * the node's signal port.
     */
    public void subscribeService() {
        session = new PVSession(SERVICE_NAME, PROTOCOL_VERSION, PROTOCOL_VERSION, PROTOCOL_VERSION, "PlugInUnit",
                0x604);
        try {
            SignalHelper.sendWithSender(session.obtainSession().getFroProcess(), PortManager.instance()
                    .getOseProcess(), new FroEmptySignal(SUBSCRIBE_REQ));
        } catch (FroNotAccessibleException e) {
            // Failure is only logged: there is no retry, and the new session stays in place for
            // later requests.
            MessageLog.traceError(getClass(), "No subscription to the indications of " + SERVICE_NAME, e);
        }
    }

    public void serviceRemoved() {
        super.serviceRemoved(SERVICE_NAME);
    }

    /**
     * obtainSession runs on every request, so each one goes to the FRO process the session gives
     * at that moment; its FroNotAccessibleException reaches the caller unchanged.
     */
    private Signal send(Signal request, Class response) throws FroNotAccessibleException {
        return (Signal) SignalHelper.sendAndReceive(session.obtainSession().getFroProcess(), request, response);
    }

    public OsaPiuCreateCfm sendOsaPiuCreateReq(int clientRef, long txId, long slotResourceId, int admState, int role,
            String productNumber, String productRevision, String productName, String productionDate,
            String serialNumber, int piuGroupNumber, int allowedSeqRestarts) throws FroNotAccessibleException {
        // Ints in order: txId cut to its low 32 bits, clientRef, slot resource id, admState, role,
        // group number and allowed restarts; the five strings go into fields of 25, 8, 13, 9 and
        // 14 bytes in parameter order. A txId of 0x100000005 is sent as 5.
        OsaPiuReq req = new OsaPiuReq(CREATE_REQ,
                new int[] { (int) txId, clientRef, (int) slotResourceId, admState, role, piuGroupNumber,
                        allowedSeqRestarts },
                new String[] { productNumber, productRevision, productName, productionDate, serialNumber },
                new int[] { 25, 8, 13, 9, 14 });
        return (OsaPiuCreateCfm) send(req, OsaPiuCreateCfm.class);
    }

    public OsaPiuDeleteCfm sendOsaPiuDeleteReq(long txId, int froId) throws FroNotAccessibleException {
        // Two U32 words, txId then froId; the get-attributes and hardware test requests use the
        // same form.
        return (OsaPiuDeleteCfm) send(new FroReqU32U32(DELETE_REQ, (int) txId, froId), OsaPiuDeleteCfm.class);
    }

    public OsaPiu2GetAttributesRsp sendOsaPiu2GetAttributesReq(long txId, int froId)
            throws FroNotAccessibleException {
        return (OsaPiu2GetAttributesRsp) send(new FroReqU32U32(GET_ATTRIBUTES_REQ, (int) txId, froId),
                OsaPiu2GetAttributesRsp.class);
    }

    public OsaPiuSetAdmStateCfm sendOsaPiuSetAdmStateReq(long txId, int froId, int admState, long shutDownTimer,
            int switchPiuAtLock) throws FroNotAccessibleException {
        // shutDownTimer is narrowed to int like txId; the five words go as txId, froId, admState,
        // timer, switchPiuAtLock.
        return (OsaPiuSetAdmStateCfm) send(new FroReqU32U32U32U32U32(SET_ADM_STATE_REQ, (int) txId, froId, admState,
                (int) shutDownTimer, switchPiuAtLock), OsaPiuSetAdmStateCfm.class);
    }

    public OsaPiuSetGroupNumberCfm sendOsaPiuSetGroupNumberReq(long txId, int froId, int piuGroupNumber)
            throws FroNotAccessibleException {
        return (OsaPiuSetGroupNumberCfm) send(new FroReqU32U32U32(SET_GROUP_NUMBER_REQ, (int) txId, froId,
                piuGroupNumber), OsaPiuSetGroupNumberCfm.class);
    }

    public OsaPiuSetAllowedRestartsCfm sendOsaPiuSetAllowedRestartsReq(long txId, int froId, int allowedSeqRestarts)
            throws FroNotAccessibleException {
        return (OsaPiuSetAllowedRestartsCfm) send(new FroReqU32U32U32(SET_ALLOWED_RESTARTS_REQ, (int) txId, froId,
                allowedSeqRestarts), OsaPiuSetAllowedRestartsCfm.class);
    }

    public OsaPiuSetAttributesCfm sendOsaPiuSetAttributesReq(long txId, int froId, int admState,
            String productNumber, String productRevision, String productName, String productionDate,
            String serialNumber, int piuGroupNumber, int allowedSeqRestarts, int role)
            throws FroNotAccessibleException {
        // Same string widths as create, but froId takes the place of clientRef and slot, and role
        // comes last instead of after admState, so the two int orders are not interchangeable.
        OsaPiuReq req = new OsaPiuReq(SET_ATTRIBUTES_REQ,
                new int[] { (int) txId, froId, admState, piuGroupNumber, allowedSeqRestarts, role },
                new String[] { productNumber, productRevision, productName, productionDate, serialNumber },
                new int[] { 25, 8, 13, 9, 14 });
        return (OsaPiuSetAttributesCfm) send(req, OsaPiuSetAttributesCfm.class);
    }

    public OsaPiuHwTestResultRsp sendOsaPiuHwTestResultReq(long txId, int froId) throws FroNotAccessibleException {
        return (OsaPiuHwTestResultRsp) send(new FroReqU32U32(HW_TEST_RESULT_REQ, (int) txId, froId),
                OsaPiuHwTestResultRsp.class);
    }

    public OsaPiu3RestartRsp sendOsaPiu3RestartReq(int froId, int restartRank, int restartReason, String restartInfo)
            throws FroNotAccessibleException {
        // No txId here: froId, rank and reason, then restartInfo in an 81-byte field, the width
        // the hardware test result is read with.
        OsaPiuReq req = new OsaPiuReq(RESTART_REQ, new int[] { froId, restartRank, restartReason },
                new String[] { restartInfo }, new int[] { 81 });
        return (OsaPiu3RestartRsp) send(req, OsaPiu3RestartRsp.class);
    }

    public OsaPiuOperatorWriteRsp sendOsaWriteRepairDelivNoteReq(String deliveryNote, int froId)
            throws FroNotAccessibleException {
        // The note goes in a 257-byte field after froId; reading a note needs froId alone as one
        // U32.
        OsaPiuReq req = new OsaPiuReq(WRITE_NOTE_REQ, new int[] { froId }, new String[] { deliveryNote },
                new int[] { 257 });
        return (OsaPiuOperatorWriteRsp) send(req, OsaPiuOperatorWriteRsp.class);
    }

    public OsaPiuOperatorReadRsp sendOsaReadRepairDelivNoteReq(int froId) throws FroNotAccessibleException {
        return (OsaPiuOperatorReadRsp) send(new FroReqU32(READ_NOTE_REQ, froId), OsaPiuOperatorReadRsp.class);
    }

    /**
     * This and sendOsaPiuSetDiskLimitReq are public only on this class, not on
     * OsaPiuMgmntProxyInterface.
     */
    public OsaPiuGetDiskDataRsp sendOsaPiuGetDiskDataReq(int froId) throws FroNotAccessibleException {
        return (OsaPiuGetDiskDataRsp) send(new FroReqU32(GET_DISK_DATA_REQ, froId), OsaPiuGetDiskDataRsp.class);
    }

    public OsaPiuSetDiskLimitRsp sendOsaPiuSetDiskLimitReq(long txId, int froId, int minimumFreeSpaceD)
            throws FroNotAccessibleException {
        return (OsaPiuSetDiskLimitRsp) send(new FroReqU32U32U32(SET_DISK_LIMIT_REQ, (int) txId, froId,
                minimumFreeSpaceD), OsaPiuSetDiskLimitRsp.class);
    }

    /**
     * Any code outside the seven constants falls to the default, e.g. 5 gives "UNKNOWN RESULT CODE
     * 5".
     */
    public String getResultMsg(int result) {
        switch (result) {
        case OSA_PIU_OK:
            return "OSA_PIU_OK";
        case OSA_PIU_FRO_DOES_NOT_EXIST:
            return "OSA_PIU_FRO_DOES_NOT_EXIST";
        case OSA_PIU_NOT_ALLOWED:
            return "OSA_PIU_NOT_ALLOWED";
        case OSA_PIU_RESTART_NOT_ALLOWED:
            return "OSA_PIU_RESTART_NOT_ALLOWED";
        case OSA_PIU_NOTE_WRITTEN:
            return "OSA_PIU_NOTE_WRITTEN";
        case OSA_PIU_NOTE_EXISTS:
            return "OSA_PIU_NOTE_EXISTS";
        case OSA_PIU_NO_HW_LOG:
            return "OSA_PIU_NO_HW_LOG";
        default:
            return "UNKNOWN RESULT CODE " + result;
        }
    }

    /**
     * Hands an indication about an FRO to the MO registered for the FRO.
     */
    public void signalReceived(InSignal signal) {
        // Mirrors the constructor's observer registrations; anything else is logged with its
        // signal number and ignored.
        if (!(signal instanceof OsaPiuAutoLockInd || signal instanceof OsaPiuSwitchReadyInd
                || signal instanceof OsaPiu2OperStatePropagation)) {
            MessageLog.traceError(getClass(), "Unexpected signal " + signal.getSigNo());
            return;
        }
        // FroRsp is the base EquipmentFroRsp extends; its froId is boxed as the Integer key of
        // subscriptions.
        int froId = ((se.elnolia.cello.common.fropxy.FroRsp) signal).getFroId();
        Object mo = subscriptions.get(new Integer(froId));
        // Only a CoreNotifiable entry is called, with the signal and this class's name; a missing
        // or other entry is traced at level 5 and the signal is dropped.
        if (mo instanceof CoreNotifiable) {
            ((CoreNotifiable) mo).parameterChanged((UnlinkedSignal) signal, getClass().getName());
        } else {
            MessageLog.trace(5, getClass(), "No MO registered for froId " + froId + ", signal " + signal.getSigNo()
                    + " dropped");
        }
    }
}

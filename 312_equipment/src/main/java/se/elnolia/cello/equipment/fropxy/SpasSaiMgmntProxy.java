/*
 * Sends the SAI create, delete and administrative-state requests to the SPAS and waits for the
 * matching answer class. A single proxy holds a PVSession to SRI_SERVICE, and every send gets the
 * FRO process from that session, so subscribeService replaces the target of later sends. Incoming
 * signals are dispatched to the subscriptions inherited from FroProxy, which reach the MOs
 * registered for each froId.
 */
package se.elnolia.cello.equipment.fropxy;

import enea.ose.system.InSignal;
import enea.ose.system.Signal;

import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroReqU32U32;
import se.elnolia.cello.common.fropxy.FroReqU32U32U16;
import se.elnolia.cello.common.fropxy.FroReqU32U32U32U32;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.session.PVSession;
import se.elnolia.cello.support.sigutil.SignalHelper;

/**
 * The proxy of the plug-in units' switch access interface (SAI) FROs on the SPAS (SRI_SERVICE):
 * a plug-in unit in a subrack linked to the switch (transmission type 1 or 2) has one, addressed
 * by the subrack's switch module number and the slot's ASCI port.
 */
public class SpasSaiMgmntProxy extends FroProxy implements SpasSaiMgmntProxyInterface {

    private static final String SERVICE_NAME = "SRI_SERVICE";

    /**
     * Result codes that the answers carry; getResultMsg names them for traces.
     */
    public static final int SPAS_RESULT_OK = 1;
    public static final int SPAS_RESULT_NOT_OK = 2;

    /**
     * Signal numbers of the requests. Each is one below its answer's SIGNO, for example create
     * 232448 and answer 232449.
     */
    static final int CREATE_REQ = 232448;
    static final int DELETE_REQ = 232450;
    static final int SET_ADM_STATE_REQ = 232452;

    private static SpasSaiMgmntProxy instance = null;

    /**
     * Set up when the proxy is built, so sends work before subscribeService has been called. Each
     * later call to subscribeService swaps in a new session with the same arguments.
     */
    private PVSession session = new PVSession(SERVICE_NAME, "R1A", "R1A", "R1A", "PlugInUnit", 0);

    public static synchronized SpasSaiMgmntProxy instance() {
        if (instance == null) {
            instance = new SpasSaiMgmntProxy();
        }
        return instance;
    }

    private SpasSaiMgmntProxy() {
    }

    public void subscribeService() {
        session = new PVSession(SERVICE_NAME, "R1A", "R1A", "R1A", "PlugInUnit", 0);
    }

    public void serviceRemoved() {
        super.serviceRemoved(SERVICE_NAME);
    }

    /**
     * sendAndReceive sends to the FRO process of the current session and waits for an answer of
     * the given class. A FroNotAccessibleException from obtainSession reaches the caller before
     * anything is sent.
     */
    private Signal send(Signal request, Class response) throws FroNotAccessibleException {
        return (Signal) SignalHelper.sendAndReceive(session.obtainSession().getFroProcess(), request, response);
    }

    public SpasSaiFroCreateRsp sendSpasSaiFroCreateReq(long txId, int switchModuleNumber, int asciPortNumber,
            int admState) throws FroNotAccessibleException {
        // The cast to int keeps only the low 32 bits of txId; for example, 0x100000005L is sent as
        // 5.
        return (SpasSaiFroCreateRsp) send(new FroReqU32U32U32U32(CREATE_REQ, (int) txId, switchModuleNumber,
                asciPortNumber, admState), SpasSaiFroCreateRsp.class);
    }

    public SpasSaiFroDeleteRsp sendSpasSaiFroDeleteReq(long txId, int froId) throws FroNotAccessibleException {
        // The froId is the one from the create answer.
        return (SpasSaiFroDeleteRsp) send(new FroReqU32U32(DELETE_REQ, (int) txId, froId), SpasSaiFroDeleteRsp.class);
    }

    public SpasSaiFroSetAdmStateRsp sendSpasSaiFroSetAdmStateReq(long txId, long froId, int admState)
            throws FroNotAccessibleException {
        // Both txId and froId are cut to 32 bits by the casts, while admState is passed through
        // unchanged.
        return (SpasSaiFroSetAdmStateRsp) send(new FroReqU32U32U16(SET_ADM_STATE_REQ, (int) txId, (int) froId,
                admState), SpasSaiFroSetAdmStateRsp.class);
    }

    /**
     * Codes other than 1 and 2 are named with their number; for example, 3 gives "UNKNOWN RESULT
     * CODE 3".
     */
    public String getResultMsg(int result) {
        switch (result) {
        case SPAS_RESULT_OK:
            return "SPAS_RESULT_OK";
        case SPAS_RESULT_NOT_OK:
            return "SPAS_RESULT_NOT_OK";
        default:
            return "UNKNOWN RESULT CODE " + result;
        }
    }

    public void signalReceived(InSignal signal) {
        // Indications are dispatched through the inherited subscriptions, the same way as in
        // SubscribedFroProxy.
        FroSignalHandling.run(signal, subscriptions, getClass());
    }
}

/*
 * Singleton that sends physical-link requests to the process registered as SRI_SERVICE and returns
 * the typed replies. Each send method builds its request and, while op is null, resolves the
 * process through init(). A null return means the lookup failed. SignalHelper.sendAndReceive then
 * casts the reply to the expected response class. subscribeService registers with
 * NameServerWrapper, serviceAdded sends the notification subscribe request, and serviceRemoved
 * clears op so the next send looks the service up again. The constructor registers the instance
 * for fault and fault-ceased indications, and signalReceived passes these to FroSignalHandling
 * together with the inherited subscriptions.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;

import se.elnolia.cello.common.fropxy.CmaPortManager;
import se.elnolia.cello.common.fropxy.CmaSignalPort;
import se.elnolia.cello.common.fropxy.FroEmptySignal;
import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroReqU32U32;
import se.elnolia.cello.common.fropxy.FroReqU32U32U16;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.session.NameServerWrapper;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SignalPort;

/**
 * Proxy for the SPAS physical link FRO signals.
 */

public class SpasPhysicalLinkFroProxy extends FroProxy {
    
    /**
     * Cached service process shared by every send method. It is null until init finds the service
     * and becomes null again in serviceRemoved.
     */
    private OseProcess op = null;
    
    public static final int SPAS_RESULT_OK = 1;
    
    public static final int SPAS_RESULT_NOT_OK = 2;
    
    /**
     * Supplies this side's own process, which the subscribe request uses as its sender.
     */
    private SignalPort signalPort = PortManager.instance();
    
    /**
     * Port on which the constructor registers for the two indication classes.
     */
    private CmaSignalPort cmaSignalPort = CmaPortManager.instance();
    
    public static final String SPAS_SRI_SERVICE_NAME = "SRI_SERVICE";
    
    private static SpasPhysicalLinkFroProxy instance = null;
    
    /**
     * Method used to create the singleton instance
     * @return the singleton instance of this class
     */
    public static synchronized SpasPhysicalLinkFroProxy instance() {
        // Because the method is synchronized, concurrent first callers still create only one
        // instance.
        if (instance == null) {
            instance = new SpasPhysicalLinkFroProxy();
        }
        return instance;
    }
    
    /**
     * Returns null without sending anything when the SRI_SERVICE lookup fails.
     */
    public SpasPhysicalLinkFroCreateRsp sendSpasPhysicalLinkFroCreateReq(long txId, int smn1,
            int apn1, int siliport1, int smn2, int apn2, int siliport2, int admStatePhysicalLink) {
        SpasPhysicalLinkFroCreateReq req = new SpasPhysicalLinkFroCreateReq(txId, smn1, apn1,
                siliport1, smn2, apn2, siliport2, admStatePhysicalLink);
        if (op == null) {
            if (!init()) {
                return null;
            }
        }
        
        return (SpasPhysicalLinkFroCreateRsp) SignalHelper.sendAndReceive(
                op,
                req,
                SpasPhysicalLinkFroCreateRsp.class);
    }
    
    public SpasPhysicalLinkFroDeleteRsp sendSpasPhysicalLinkFroDeleteReq(long id1, long id2) {
        // The casts keep only the low 32 bits of each id, so 4294967301L becomes 5.
        FroReqU32U32 request = new FroReqU32U32(231682, (int) id1,
                (int) id2);
        if (op == null) {
            if (!init()) {
                return null;
            }
        }
        return (SpasPhysicalLinkFroDeleteRsp) SignalHelper.sendAndReceive(
                op,
                request,
                SpasPhysicalLinkFroDeleteRsp.class);
    }
    
    public SpasPhysicalLinkFroSetAdmStateRsp sendSpasPhysicalLinkFroSetAdmStateReq(long id1,
            long id2, int admStatePhysicalLink) {
        // Same id narrowing as the delete request; the admin state is passed through unchanged.
        FroReqU32U32U16 request = new FroReqU32U32U16(231684,
                (int) id1, (int) id2, admStatePhysicalLink);
        if (op == null) {
            if (!init()) {
                return null;
            }
        }
        return (SpasPhysicalLinkFroSetAdmStateRsp) SignalHelper.sendAndReceive(
                op,
                request,
                SpasPhysicalLinkFroSetAdmStateRsp.class);
    }
    
    /**
     * Sends the attribute query; the reply is decoded by SpasPhysicalLinkGetAttrRsp.initReceive.
     */
    public SpasPhysicalLinkGetAttrRsp sendSpasPhysicalLinkGetAttrReq(long id1, long id2) {
        FroReqU32U32 request = new FroReqU32U32(231686, (int) id1,
                (int) id2);
        if (op == null) {
            if (!init()) {
                return null;
            }
        }
        return (SpasPhysicalLinkGetAttrRsp) SignalHelper.sendAndReceive(
                op,
                request,
                SpasPhysicalLinkGetAttrRsp.class);
    }
    
    /**
     * Sends with this side's process as sender instead of waiting for a reply. If the lookup
     * fails, nothing is sent and no error is reported.
     */
    public void sendSpasPhysicalLinkFroNotifSubscribeReq() {
        FroEmptySignal signal = new FroEmptySignal(231688);
        // This value is fetched before the lookup, so it is obtained even when the method then
        // returns early.
        OseProcess oseProcess = signalPort.getOseProcess();
        if (op == null) {
            if (!init()) {
                return;
            }
        }
        SignalHelper.sendWithSender(op, oseProcess, signal);
    }
    
    /**
     * Called for the indication signals registered in the constructor; dispatch is delegated to
     * FroSignalHandling.
     */
    public void signalReceived(InSignal signal) {
        FroSignalHandling.run(signal, subscriptions, this.getClass());
    }
    
    /**
     * Each time the service appears, the subscription is sent again through a fresh lookup of op.
     */
    public void serviceAdded() {
        MessageLog.trace(5, this.getClass(), "serviceAdded(), serviceTag: "
                + SPAS_SRI_SERVICE_NAME);
        sendSpasPhysicalLinkFroNotifSubscribeReq();
    }
    
    /**
     * Subscribe on the Server service. This call will result in a call to serviceAdded if the
     * SRI_SERVICE service is available
     */
    public void subscribeService() {
        MessageLog.trace(5, this.getClass(), "subscribeService() ");
        // The wrapper is not stored; it is given this object as the target for the serviceAdded
        // and serviceRemoved callbacks.
        new NameServerWrapper(SPAS_SRI_SERVICE_NAME, this);
    }
    
    /**
     * Return a result message describing a Spas result code
     * @param result
     */
    public String getResultMsg(long result) {
        String message = null;
        switch ((int) result) {
        case SPAS_RESULT_OK:
            message = "SPAS_RESULT_OK";
            break;
        case SPAS_RESULT_NOT_OK:
            message = "SPAS_RESULT_NOT_OK";
            break;
        default:
            message = "UNKNOWN RESULT CODE: " + result;
        }
        return message;
    }
    
    /**
     * Private so that instances come only through instance(), which keeps observer registration to
     * a single object.
     */
    private SpasPhysicalLinkFroProxy() {
        cmaSignalPort.addSignalObserver(
                this,
                SpasPhysicalLinkFroFaultInd.class);
        cmaSignalPort
                .addSignalObserver(
                        this,
                        SpasPhysicalLinkFroFaultCeasedInd.class);
    }
    
    public void serviceRemoved() {
        MessageLog.trace(5, this.getClass(), "serviceRemoved(), serviceTag: "
                + SPAS_SRI_SERVICE_NAME);
        // Cleared before calling the superclass, so any later send performs a new lookup.
        op = null;
        super.serviceRemoved(SPAS_SRI_SERVICE_NAME);
    }
    
    /**
     * Looks up the SRI service process; returns false if it is not available.
     */
    private boolean init() {
        // OseNameServer.lookup is queried each time op is null, so a service that appears later is
        // picked up on the next send.
        op = OseNameServer.lookup(SPAS_SRI_SERVICE_NAME);
        if (op == null) {
            MessageLog.trace(5, this.getClass(), "init() , op = null ");
            return false;
        } else
            MessageLog.trace(5, this.getClass(), "init() , op: " + op.getPID());
        return true;
    }
    
    /**
     * Return a result message describing a Spas result code
     * @param result
     */
    public String getResultMsg(int result) {
        String message = null;
        switch (result) {
        case SPAS_RESULT_OK:
            message = "SPAS_RESULT_OK";
            break;
        case SPAS_RESULT_NOT_OK:
            message = "SPAS_RESULT_NOT_OK";
            break;
        default:
            message = "UNKNOWN RESULT CODE: " + result;
        }
        return message;
    }
    
}

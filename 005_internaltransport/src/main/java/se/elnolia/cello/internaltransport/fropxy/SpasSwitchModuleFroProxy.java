/*
 * Client for the switch-module service that is registered under the name "SRI_SERVICE", shared as
 * a single instance. The create, delete, set-administrative-state and get-attributes requests
 * follow the same path: the service process is looked up lazily into op, then the request signal
 * and the expected reply class are handed to SignalHelper.sendAndReceive. If the lookup fails, the
 * method returns null. serviceRemoved clears op, so the next request repeats the lookup. The
 * constructor registers for fault and fault-ceased indications on the CMA port, and signalReceived
 * hands them to FroSignalHandling.
 */
package se.elnolia.cello.internaltransport.fropxy;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;

import se.elnolia.cello.common.fropxy.CmaPortManager;
import se.elnolia.cello.common.fropxy.CmaSignalPort;
import se.elnolia.cello.common.fropxy.FroEmptySignal;
import se.elnolia.cello.common.fropxy.FroProxy;
import se.elnolia.cello.common.fropxy.FroReqU32U32;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.session.NameServerWrapper;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SignalPort;

public class SpasSwitchModuleFroProxy extends FroProxy {

    /**
     * Target process found by init; it is null before the first successful lookup and again after
     * serviceRemoved.
     */
    private OseProcess op = null;

    public static final int SPAS_RESULT_OK = 1;

    public static final int SPAS_RESULT_NOT_OK = 2;
    
    /**
     * Created on the first call to instance() and reused after that.
     */
    private static SpasSwitchModuleFroProxy instance = null;
    
    private SignalPort signalPort = PortManager.instance();
    
    private CmaSignalPort cmaSignalPort = CmaPortManager.instance();    

    public static final String SWITCH_MODULE_FRO_TYPE_NAME = "SRI_SERVICE";

    /**
     * Synchronized, so concurrent first calls cannot build two proxies and register the fault
     * observers twice.
     */
    public synchronized static SpasSwitchModuleFroProxy instance() {
        if (instance == null)
            instance = new SpasSwitchModuleFroProxy();
        return (instance);
    }    
    
    public SpasSwitchModuleFroCreateFroRsp sendCreateFroReq(int transactionId, int switchModuleFroId, 
            int admStateSwitchModule, int admStateSwitchPlaneA, int admStateSwitchPlaneB) {
        SpasSwitchModuleFroCreateFroReq s = new SpasSwitchModuleFroCreateFroReq(transactionId, switchModuleFroId, 
                admStateSwitchModule, admStateSwitchPlaneA, admStateSwitchPlaneB);

        SpasSwitchModuleFroCreateFroRsp rs = null;

        // The lookup runs only when op is unset. On failure nothing is sent and null is returned,
        // so callers must check for null.
        if (this.op == null && !init())
            return null;
        
        Object rs2 = SignalHelper.sendAndReceive(this.op, s,
                SpasSwitchModuleFroCreateFroRsp.class);

        rs = (SpasSwitchModuleFroCreateFroRsp) rs2;
        return rs;
    }

    public SpasSwitchModuleFroDeleteFroRsp sendDeleteFroReq(int transactionId,
            int switchModuleFroId) {
        // Delete carries only the transaction id and the FRO id, so a generic two-U32 signal is
        // built with the delete signal number.
        FroReqU32U32 s = new FroReqU32U32(230914, transactionId,
                switchModuleFroId);
        SpasSwitchModuleFroDeleteFroRsp rs = null;

        if (this.op == null && !init())
            return null;
        
        Object rs2 = SignalHelper.sendAndReceive(this.op, s,
                SpasSwitchModuleFroDeleteFroRsp.class);

        rs = (SpasSwitchModuleFroDeleteFroRsp) rs2;
        return rs;
    }

    public SpasSwitchModuleFroSetAdmStateRsp sendSetAdmStateReq(
            int transactionId, int switchModuleFroId, int admStateSwitchModule, 
            int admStateSwitchPlaneA, int admStateSwitchPlaneB) {
        SpasSwitchModuleFroSetAdmStateReq s = new SpasSwitchModuleFroSetAdmStateReq(
                transactionId, switchModuleFroId, admStateSwitchModule,
                admStateSwitchPlaneA, admStateSwitchPlaneB);
        SpasSwitchModuleFroSetAdmStateRsp rs = null;

        if (this.op == null && !init())
            return null;
        
        Object rs2 = SignalHelper.sendAndReceive(this.op, s,
                SpasSwitchModuleFroSetAdmStateRsp.class);

        rs = (SpasSwitchModuleFroSetAdmStateRsp) rs2;
        return rs;
    }

    public SpasSwitchModuleFroGetAttrRsp sendGetAttrReq(int transactionId, int switchModuleFroId) {
        // Like delete, this uses the generic two-U32 request, with its own signal number.
        FroReqU32U32 s = new FroReqU32U32(230918, transactionId,
                switchModuleFroId);
        SpasSwitchModuleFroGetAttrRsp rs = null;

        if (this.op == null && !init())
            return null;       
        
        Object rs2 = SignalHelper.sendAndReceive(this.op, s,
                SpasSwitchModuleFroGetAttrRsp.class);

        rs = (SpasSwitchModuleFroGetAttrRsp) rs2;
        return rs;
    }

    public void sendSpasSwitchModuleNotifSubscribeReq() {
        FroEmptySignal s = new FroEmptySignal(230920);
        // The signal port's process is set as the sender, so the subscription is tied to that port
        // rather than to the calling thread.
        OseProcess sender = this.signalPort.getOseProcess();
        // Unlike the request methods, this calls init every time and refreshes op even when it is
        // already set.
        if(!init()){
            return;
        }        
        SignalHelper.sendWithSender(this.op, sender, s);
    }

    /**
     * Private, so the proxy is only obtained through instance(). Registering here means
     * indications arrive as soon as the singleton exists.
     */
    private SpasSwitchModuleFroProxy() {
        cmaSignalPort.addSignalObserver(this, SpasSwitchModuleFaultInd.class);
        cmaSignalPort.addSignalObserver(this, SpasSwitchModuleFaultCeasedInd.class);
    }

    @Override
    public void signalReceived(InSignal is) {
        // Dispatches each received signal through the subscriptions inherited from FroProxy.
        FroSignalHandling.run(is, subscriptions, this.getClass());
    }

    public void serviceAdded() {
        MessageLog.trace(5, this.getClass(), "serviceAdded(), serviceTag: " + SpasSwitchModuleFroProxy.SWITCH_MODULE_FRO_TYPE_NAME);
     
        // Once the service appears, the notification subscription is sent straight away.
        sendSpasSwitchModuleNotifSubscribeReq();
    }

    public void subscribeService() {
        MessageLog.trace(5, this.getClass(), "subscribeService() ");       
        // Hands this proxy to a NameServerWrapper for the service name, which is what the
        // service-added and service-removed callbacks depend on.
        new NameServerWrapper(SpasSwitchModuleFroProxy.SWITCH_MODULE_FRO_TYPE_NAME, this);
    }

    public void serviceRemoved() {
                MessageLog.trace(5, this.getClass(), "serviceRemoved(), serviceTag: " + SpasSwitchModuleFroProxy.SWITCH_MODULE_FRO_TYPE_NAME);
        // Cleared before the superclass call, so any request made afterwards performs a fresh
        // lookup.
        this.op = null;
        super.serviceRemoved(SpasSwitchModuleFroProxy.SWITCH_MODULE_FRO_TYPE_NAME);
    }        
            
    private boolean init() {

        this.op = OseNameServer.lookup(SWITCH_MODULE_FRO_TYPE_NAME);

        if (this.op == null) {
            MessageLog.trace(5, this.getClass(), "init() , op = null ");
            return false;
        } else {
            MessageLog.trace(5, this.getClass(), "init() , op: " + this.op.getPID());
        }

        return true;
    }

    /*
     * Make a string representation of the SpasResultCode
     */
    public String getResultMsg(int value) {
        String res;

        // For example, 1 gives "SPAS_RESULT_OK", and 7 falls to the default case and gives
        // "UNKNOWN RESULT CODE: 7".
        switch (value) {
        case SpasSwitchModuleFroProxy.SPAS_RESULT_OK:
            res = "SPAS_RESULT_OK";
            break;
        case SpasSwitchModuleFroProxy.SPAS_RESULT_NOT_OK:
            res = "SPAS_RESULT_NOT_OK";
            break;
        default:
            res = "UNKNOWN RESULT CODE: " + value;
        }
        return res;
    }
}

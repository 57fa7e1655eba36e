/*
 * A single shared client for the service named by PHY_OS155MI_SERVICE_NAME. Each request method
 * builds a signal, looks up the service process on first use, and passes the signal with the
 * expected reply class to SignalHelper.sendAndReceive; it returns null when the lookup fails. The
 * process found is cached in op, and serviceRemoved clears it so the next request looks it up
 * again. The constructor registers for four indication classes on the CMA port, and signalReceived
 * routes each received indication by its froId to the receiver stored in subscriptions.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;

import se.elnolia.cello.common.fropxy.CmaPortManager;
import se.elnolia.cello.common.fropxy.CmaSignalPort;
import se.elnolia.cello.common.fropxy.FroEmptySignal;
import se.elnolia.cello.common.fropxy.FroReqU32;
import se.elnolia.cello.common.fropxy.FroReqU32U32;
import se.elnolia.cello.common.fropxy.FroReqU32U32U32;
import se.elnolia.cello.common.fropxy.FroSignalHandling;
import se.elnolia.cello.common.fropxy.MoEventable;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.session.NameServerWrapper;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SignalPort;

public class PhyOs155MiProxy extends PhysPathProxy {

    /**
     * This one name is used for every lookup, for the NameServerWrapper and in the trace lines.
     */
    private static final String PHY_OS155MI_SERVICE_NAME = "PHY_OS155MI_SERVICE";

    /**
     * Supplies the process that sendPhyOs155MiNotifSubscribeReq names as the sender.
     */
    private SignalPort signalPort = PortManager.instance();
	/**
	 * The constructor registers this proxy here as an observer of the indication classes.
	 */
	private CmaSignalPort cmaSignalPort = CmaPortManager.instance();

    /**
     * A null value means the service has not been looked up yet, was not found, or was removed;
     * every send method tests it first.
     */
    private OseProcess op = null;

    private static PhyOs155MiProxy instance  = null;

    /**
     * Because the method is static synchronized, concurrent first calls serialize on the class and
     * create only one instance.
     */
    public static synchronized PhyOs155MiProxy instance() {

        if (null == instance) {
            instance = new PhyOs155MiProxy();
        }

        return instance;
    }

    /**
     * Calls the subscribe method, which always repeats the lookup, so op is refreshed whenever the
     * service is announced.
     */
    public void serviceAdded() {
        MessageLog.trace(5, getClass(), "serviceAdded(), serviceTag: " + PHY_OS155MI_SERVICE_NAME);
        this.sendPhyOs155MiNotifSubscribeReq();
    }

    private PhyOs155MiProxy() {
        super();

	    // Each indication class is resolved by name only while its static field is null, and the
	    // assignment inside the conditional caches it; the same pattern is used for the reply
	    // classes in the send methods.
	    cmaSignalPort.addSignalObserver(this, faultIndClass == null ?
                (faultIndClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiFaultInd")) :
                    faultIndClass);
	    cmaSignalPort.addSignalObserver(this, faultCeasedIndClass == null ?
                (faultCeasedIndClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiFaultCeasedInd")) :
                    faultCeasedIndClass);
	    cmaSignalPort.addSignalObserver(this, autoLockIndClass == null ?
                (autoLockIndClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiAutoLockInd")) :
                    autoLockIndClass);
	    cmaSignalPort.addSignalObserver(this,  disabledByLicenseIndClass == null ?
	            (disabledByLicenseIndClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiDisabledByLicenseInd")) :
	                disabledByLicenseIndClass);
    }

    public void subscribeService() {
        MessageLog.trace(5, getClass(), "subscribeService() ");
        // The new wrapper is not stored; only what its constructor does with the name and this
        // proxy takes effect.
        new NameServerWrapper(PHY_OS155MI_SERVICE_NAME, this);

    }

    public void serviceRemoved() {
        MessageLog.trace(5, getClass(), "serviceRemoved(), serviceTag: " + PHY_OS155MI_SERVICE_NAME);
        // op is cleared before the base class handles the removal, so no later request reuses the
        // old process.
        op = null;
        super.serviceRemoved(PHY_OS155MI_SERVICE_NAME);
    }

    private boolean init() {
        // op is assigned even when the lookup returns null, so a failed lookup leaves op null and
        // the next request tries again.
        op = OseNameServer.lookup(PHY_OS155MI_SERVICE_NAME);

        if (null == op) {
            MessageLog.trace(5, getClass(), "init() , op = null ");
            return false;
        }

        MessageLog.trace(5, getClass(), "init() , op: " + op.getPID());
        return true;
    }

    public PhyOs155MiCreateRsp sendPhyOs155MiCreateReq(int moi_0, int os155FroId, int os155GroupId, int os155FrId,
            int osMultFrId, int userId, int fcsSignalHandling, int activityState, int remoteConnProtocol,
            int laserInsertionMode, int s1StandardBits, int syncEnable, int deviceType, int txStartHigh) throws MoAccessException {

        // The signal is built before the lookup check, so when the lookup fails it is simply
        // dropped and null is returned.
        PhyOs155MiCreateReq signal = new PhyOs155MiCreateReq(moi_0, os155FroId, os155GroupId, os155FrId,
                 osMultFrId, userId, fcsSignalHandling, activityState, remoteConnProtocol,
                 laserInsertionMode, s1StandardBits, syncEnable, deviceType, txStartHigh);

        // Only the first request after startup or after serviceRemoved performs a lookup; later
        // ones reuse op.
        if (null == op) {
            if(!init()) {
                return null;
            }
        }

        // The reply class passed in decides what sendAndReceive accepts, and its result is cast to
        // PhyOs155MiCreateRsp.
        return (PhyOs155MiCreateRsp)SignalHelper.sendAndReceive(op, signal, createRspClass == null ?
                (createRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiCreateRsp")) :
                    createRspClass);
    }

    public PhyOs155MiDeleteRsp sendPhyOs155MiDeleteReq(int transactionId, int froId) {
        // Request 655554 carries the transactionId and the froId.
        FroReqU32U32 signal = new FroReqU32U32(655554, transactionId, froId);

        if (null == op) {
            if(!init()) {
                return null;
            }
        }

        PhyOs155MiDeleteRsp rsp = (PhyOs155MiDeleteRsp)SignalHelper.sendAndReceive(op, signal, deleteRspClass == null ?
                (deleteRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiDeleteRsp")) :
                    deleteRspClass);

        return rsp;
    }

    public PhyOs155MiGetAttributeRsp sendPhyOs155MiGetAttributeReq(int transactionId, int froId, int attributeType) {
        // Request 655558 carries three values: the transactionId, the froId and the attributeType.
        FroReqU32U32U32 signal = new FroReqU32U32U32(655558, transactionId, froId, attributeType);

        if (null == op) {
            if(!init()) {
                return null;
            }
        }

        PhyOs155MiGetAttributeRsp rsp = (PhyOs155MiGetAttributeRsp)SignalHelper.sendAndReceive(op, signal, getAttributeRspClass == null ?
                (getAttributeRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiGetAttributeRsp")) :
                    getAttributeRspClass);

        return rsp;
    }

    // Note reusing FroReqU32U32U32 here, could be parameterised better
    public PhyOs155MiGetAttributeRsp2 sendPhyOs155MiGetSfpInformation(int transactionId, int froId, int attributeType) {
        // This sends the same signal number and values as sendPhyOs155MiGetAttributeReq; only the
        // reply class given to sendAndReceive differs, so the answer is decoded as
        // PhyOs155MiGetAttributeRsp2.
        FroReqU32U32U32 signal = new FroReqU32U32U32(655558, transactionId, froId, attributeType);

        if (null == op) {
            if(!init()) {
                return null;
            }
        }

        PhyOs155MiGetAttributeRsp2 rsp = (PhyOs155MiGetAttributeRsp2)SignalHelper.sendAndReceive(op, signal,
                getAttributeRsp2Class ==null ?
                    (getAttributeRsp2Class = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiGetAttributeRsp2")):
                                     getAttributeRsp2Class);

        return rsp;
    }

    public PhyOs155MiGetPmCountersRsp sendPhyOs155MiGetPmCountersReq(int froId) {
        // Unlike the other requests, this one carries only the froId and no transactionId.
        FroReqU32 signal = new FroReqU32(655570, froId);

        if (null == op) {
            if(!init()) {
                return null;
            }
        }

        PhyOs155MiGetPmCountersRsp rsp = (PhyOs155MiGetPmCountersRsp)SignalHelper.sendAndReceive(op, signal, getPmCountersRspClass == null ?
                (getPmCountersRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiGetPmCountersRsp")) :
                    getPmCountersRspClass);

        return rsp;
    }

    public PhyOs155MiSetAttributeRsp sendPhyOs155MiSetAttributeReq(int transactionId, int froId, int attributeType, int value) {
        // This is the only request here with four values, so it uses its own class,
        // PhyOs155MiSetAttributeReq, whose reply is signal 655563.
        PhyOs155MiSetAttributeReq signal = new PhyOs155MiSetAttributeReq(transactionId, froId, attributeType, value);

        if (null == op) {
            if(!init()) {
                return null;
            }
        }

        PhyOs155MiSetAttributeRsp rsp = (PhyOs155MiSetAttributeRsp)SignalHelper.sendAndReceive(op, signal, setAttributeRspClass == null ?
                (setAttributeRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiSetAttributeRsp")) :
                    setAttributeRspClass);

        return rsp;
    }

    public PhyOs155MiLockRsp sendPhyOs155MiLockReq(int transactionId, int froId) {
        // Each request number here is one below its reply number: lock 655564 is answered by
        // PhyOs155MiLockRsp with 655565.
        FroReqU32U32 signal = new FroReqU32U32(655564, transactionId, froId);

        if (null == op) {
            if(!init()) {
                return null;
            }
        }

        PhyOs155MiLockRsp rsp = (PhyOs155MiLockRsp)SignalHelper.sendAndReceive(op, signal, lockRspClass == null ?
                (lockRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiLockRsp")) :
                    lockRspClass);

        return rsp;
    }

    public PhyOs155MiUnlockRsp sendPhyOs155MiUnlockReq(int transactionId, int froId) {
        // Unlock request 655566 pairs with reply 655567 in PhyOs155MiUnlockRsp.
        FroReqU32U32 signal = new FroReqU32U32(655566, transactionId, froId);

        if (null == op) {
            if(!init()) {
                return null;
            }
        }

        PhyOs155MiUnlockRsp rsp = (PhyOs155MiUnlockRsp)SignalHelper.sendAndReceive(op, signal, unlockRspClass == null ?
                (unlockRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiUnlockRsp")) :
                    unlockRspClass);

        return rsp;
    }

    public PhyOs155MiShutdownRsp sendPhyOs155MiShutdownReq(int transactionId, int froId) {
        // Shutdown request 655568 pairs with reply 655569 in PhyOs155MiShutdownRsp.
        FroReqU32U32 signal = new FroReqU32U32(655568, transactionId, froId);

        if (null == op) {
            if(!init()) {
                return null;
            }
        }

        PhyOs155MiShutdownRsp rsp = (PhyOs155MiShutdownRsp)SignalHelper.sendAndReceive(op, signal, shutdownRspClass == null ?
                (shutdownRspClass = classForName("se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiShutdownRsp")) :
                    shutdownRspClass);

        return rsp;
    }

    public void sendPhyOs155MiNotifSubscribeReq() {
        // Subscription signal 655572 carries no payload.
        FroEmptySignal signal = new FroEmptySignal(655572);

        // always look the service up again before subscribing
        if(!init()) {
            return;
        }

        // The port manager's process is named as the sender, and no reply is awaited, unlike in
        // the request methods.
        final OseProcess thisProc = signalPort.getOseProcess();
        SignalHelper.sendWithSender(op, thisProc, signal);
    }

    /**
     * Disabled-by-license indications are routed here directly; every other signal goes to
     * FroSignalHandling.run with the same subscriptions map.
     */
    public void signalReceived(InSignal signal) {
        // redirect the notifications to the corresponding MAO using the froId
        if(signal instanceof PhyOs155MiDisabledByLicenseInd) {
            final int froId = ((PhyOs155MiDisabledByLicenseInd)(signal)).getFroId();
            // The key is a boxed Integer, so it matches stored keys by value: a froId of 7 finds
            // an entry stored under Integer 7.
            final MoEventable notifyReceiver = (MoEventable) subscriptions.get(new Integer(froId));
            if (notifyReceiver != null) {
                notifyReceiver.eventRaised((PhyOs155MiDisabledByLicenseInd)signal, getClass().getName());
            } else {
                MessageLog.traceError(getClass(), "SignalReceived with froId = " + froId +
                          ". Corresponding MAO instance could not be found in subscriptions", null);
            }
        } else {
            // This branch covers the fault, fault-ceased and auto-lock indications registered in
            // the constructor, along with any other signal.
            FroSignalHandling.run(signal, subscriptions, getClass());
        }
    }

	// Caching class references to avoid resource lookup every time!
	static Class createRspClass;
	static Class deleteRspClass;
	static Class getAttributeRspClass;
	static Class getAttributeRsp2Class;
	static Class getPmCountersRspClass;
	static Class setAttributeRspClass;
	static Class lockRspClass;
	static Class unlockRspClass;
	static Class shutdownRspClass;
	/**
	 * The four indication classes are resolved in the constructor; the reply classes above are
	 * resolved on the first send that needs them.
	 */
	static Class faultIndClass;
	static Class faultCeasedIndClass;
	static Class autoLockIndClass;
        static Class disabledByLicenseIndClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked error, so it can be called inside
     * the field-caching expressions.
     */
    static Class classForName(final String className) {
        Class clazz = null;

        try {
                clazz = Class.forName(className);
        } catch(final ClassNotFoundException e) {
            // The original exception is kept as the cause; an unknown name fails at first use,
            // which for indication classes means inside instance().
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return clazz;
    }
}

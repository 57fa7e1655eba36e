/*
 * Gives the upgrade code one lazily created proxy to the TA AUE service. Each public call builds a
 * request signal and hands it, with the expected response class, to one private helper. The helper
 * waits for the service, sends to the process id held in the inherited serviceProviderPsId, and
 * checks the response before returning it. So each call either returns a checked response or
 * throws MoAccessException, and callers never deal with signals directly.
 */
package se.elnolia.wcdma.rbs.boam.aue.fpx;

import enea.ose.system.Signal;
import enea.ose.system.UnlinkedSignal;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.wcdma.rbs.boam.upfwk.aue.AueProxyBase;

/**
 * Proxy of the TA AUE, the boards' upgrade service that creates the devices and device sets the
 * BOAM upgrade asks for and takes the upgrade's events. Each request waits for the service (at
 * most a minute, as checkAndWaiteForProxy does) and then for its response, which must come with
 * result RBS_OK.
 */
public final class AueProxy extends AueProxyBase {

    /** The name of the TA AUE service. */
    public static final String SERVICE_NAME = "ta_aue";

    /**
     * Set on the first call to instance() and never reset afterwards.
     */
    private static AueProxy theOneAndOnly = null;

    private AueProxy() {
        super(SERVICE_NAME);
    }

    /**
     * Synchronized so that two threads calling at once cannot each create a proxy.
     */
    public static synchronized AueProxy instance() {
        if (theOneAndOnly == null) {
            theOneAndOnly = new AueProxy();
        }
        return theOneAndOnly;
    }

    /**
     * Tells the TA AUE that the node's product name is configured (the support system is
     * available).
     */
    public void TriggerProductnameConfigured() throws MoAccessException {
        MessageLog.traceEnter(getClass(), "TriggerProductnameConfigured()");
        // The response carries only a result, so it is checked and then dropped.
        sendAndReceive(new MpswTaAueCreateSupportSystemAvailableReqS(), MpswTaAueCreateSupportSystemAvailableRspS.class);
    }

    /**
     * Has the configuration group of the OBIF device groups of the FRO ids set.
     */
    public void setObifConfigurationGroup(int numberOfElements, int[] obifFroIds) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setObifConfigurationGroup()");
        // numberOfElements decides how many ids are sent, so it must not exceed obifFroIds.length.
        // The response is only checked.
        sendAndReceive(new MpswTaAueSetObifConfGroupReqS(numberOfElements, obifFroIds), MpswTaAueSetObifConfGroupRspS.class);
    }

    /**
     * @return the response with the FRO id of the device set created
     */
    public MpswTaAueCreateDevSetRspS createDeviceSet(int parentFroId, int piuFroId, int devSetType)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "createDeviceSet()");
        // The returned signal is cast to the response class named in the same call.
        return (MpswTaAueCreateDevSetRspS) sendAndReceive(new MpswTaAueCreateDevSetReqS(parentFroId, piuFroId, devSetType),
                MpswTaAueCreateDevSetRspS.class);
    }

    /**
     * @return the response with the FRO id of the device created
     */
    public MpswTaAueCreateDeviceRspS createDevice(int parentFroId, int deviceType) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "createDevice()");
        return (MpswTaAueCreateDeviceRspS) sendAndReceive(new MpswTaAueCreateDeviceReqS(parentFroId, deviceType),
                MpswTaAueCreateDeviceRspS.class);
    }

    /**
     * @return the response with the devices created, each with its FRO id
     */
    public MpswTaAueAddDpclTpaDevRspS createDpclTpaDevices(int numberOfElements, MpswTaAueDpclTpaDeviceInfoT[] deviceInfo)
            throws MoAccessException {
        MessageLog.traceEnter(getClass(), "createDpclTpaDevices()");
        // Entries made with the two-argument constructor are sent with deviceFroId 0, since only
        // the set id and device type are filled.
        return (MpswTaAueAddDpclTpaDevRspS) sendAndReceive(new MpswTaAueAddDpclTpaDevReqS(numberOfElements, deviceInfo),
                MpswTaAueAddDpclTpaDevRspS.class);
    }

    private UnlinkedSignal sendAndReceive(Signal request, Class responseClass) throws MoAccessException {
        // Runs before every send, so a request made while the service is not yet known waits here
        // instead of being sent.
        checkAndWaiteForProxy();
        UnlinkedSignal response = (UnlinkedSignal) SignalHelper.sendAndReceive(serviceProviderPsId, request, responseClass);
        // Every response goes through this check before any public method gets it.
        verifyRoLayerResponse(response);
        return response;
    }
}

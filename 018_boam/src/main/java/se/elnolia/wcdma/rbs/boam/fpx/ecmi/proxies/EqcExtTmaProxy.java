package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateExtTmaReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateExtTmaRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteExtTmaReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteExtTmaRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetExtTmaParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetExtTmaParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetExtTmaParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetExtTmaParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSubscrExtTmaFaultReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsServiceNameT;

/**
 * Proxy to communicate with EQC_EXT-TMA
 */
public class EqcExtTmaProxy extends EcGenericProxy {

    /**
     * Created lazily by instance() and kept for the life of the class; every caller shares this
     * one proxy.
     */
    private static EqcExtTmaProxy theOneAndOnly = null;

    private static final String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

    public final static String CURRENT_CLASS = EqcExtTmaProxy.class.getName();

    private EqcExtTmaProxy() {
        super(SERVICE_NAME);
    } // end EqcExtTmaProxy()

    /**
     * Method to get EqcExtTmaProxy
     *
     * @return EqcExtTmaProxy object
     */
    public static synchronized EqcExtTmaProxy instance() {
        // The check and creation run under the class lock of this synchronized method, so
        // concurrent first calls still get a single proxy.
        if (theOneAndOnly == null) {
            theOneAndOnly = new EqcExtTmaProxy();
        }
        return theOneAndOnly;
    }

    /****************************************************************************************
     ********************************************* * * * ********* EXT-TMA
     * ********* * * *
     ****************************************************************************************/
    /**
     * Send an EqcCreateExtTmaReqS signal to RNW-EQC.
     *
     * @param transactionId
     * @param clientId
     * @param sectorFroId
     * @param sectorAntennaFroId
     * @param internalPower
     * @param dlAttenuation
     * @param ulGain
     * @param dlTrafficDelayA
     * @param dlTrafficDelayB
     * @param ulTrafficDelayA
     * @param ulTrafficDelayB
     * @return EqcCreateExtTmaRspS signal
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public EqcCreateExtTmaRspS createExtTma(int transactionId, int clientId, int sectorFroId, int sectorAntennaFroId,
            int internalPower, int dlAttenuation, int ulGain, int dlTrafficDelayA, int dlTrafficDelayB,
            int ulTrafficDelayA, int ulTrafficDelayB) throws FroRequestFailedException, FroNotAccessibleException {

        // Send the signal, wait and read the response
        EqcCreateExtTmaReqS reqSig = new EqcCreateExtTmaReqS(transactionId, clientId, sectorFroId, sectorAntennaFroId,
                internalPower, dlAttenuation, ulGain, dlTrafficDelayA, dlTrafficDelayB, ulTrafficDelayA, ulTrafficDelayB);
        // The cast needs sendAndRec to return the matching response type; any other signal type
        // ends in ClassCastException.
        return (EqcCreateExtTmaRspS) sendAndRec(reqSig);

    }

    /**
     * Send an EqcDeleteExtTmaReqS signal to RNW-EQC.
     * 
     * @param transactionId
     * @param clientId
     * @param extTmaFroId
     * @return EqcDeleteExtTmaRspS signal
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public EqcDeleteExtTmaRspS deleteExtTma(int transactionId, int clientId, int extTmaFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        // Send the signal, wait and read the response
        EqcDeleteExtTmaReqS reqSig = new EqcDeleteExtTmaReqS(transactionId, clientId, extTmaFroId);
        return (EqcDeleteExtTmaRspS) sendAndRec(reqSig);
    }

    /**
     * Send an EqcGetExtTmaParamReqS signal to RNW-EQC.
     * 
     * @param transactionId
     * @param clientId
     * @param extTmaFroId
     * @return EqcGetExtTmaParamRspS signal
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public EqcGetExtTmaParamRspS getExtTmaParam(int transactionId, int clientId, int extTmaFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        // Send the signal, wait and read the response
        EqcGetExtTmaParamReqS reqSig = new EqcGetExtTmaParamReqS(transactionId, clientId, extTmaFroId);
        return (EqcGetExtTmaParamRspS) sendAndRec(reqSig);
    }

    /**
     * Send an EqcSetExtTmaParamReqS signal to RNW-EQC.
     * 
     * @param currentValue
     * @param validParameter
     * @param ulTrafficDelayB
     * @param ulTrafficDelayA
     * @param dlTrafficDelayB
     * @param dlTrafficDelayA
     * @param ulGain
     * @param dlAttenuation
     * @param internalPower
     * @param extTmaFroId
     * @param transactionId
     * @param clientId
     * @return EqcSetExtTmaParamRspS signal
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public EqcSetExtTmaParamRspS setExtTmaParam(int transactionId, int clientId, int extTmaFroId, int internalPower,
            int dlAttenuation, int ulGain, int dlTrafficDelayA, int dlTrafficDelayB, int ulTrafficDelayA,
            int ulTrafficDelayB, int validParameter, int currentValue) throws FroRequestFailedException,
            FroNotAccessibleException {
        // Send the signal, wait and read the response
        EqcSetExtTmaParamReqS reqSig = new EqcSetExtTmaParamReqS(transactionId, clientId, extTmaFroId, internalPower,
                dlAttenuation, ulGain, dlTrafficDelayA, dlTrafficDelayB, ulTrafficDelayA, ulTrafficDelayB,
                validParameter, currentValue);
        // All twelve values go into the signal as given; validParameter and currentValue are not
        // checked or interpreted here.
        return (EqcSetExtTmaParamRspS) sendAndRec(reqSig);
    }

    /**
     * Sends an EqcSubscrExtTmaFaultReqS signal to EQC, carrying the service name of this proxy's
     * signal port.
     * 
     * @param clientId
     * @param subscriptionRequest
     */
    public void subscExtTma(int clientId, int subscriptionRequest) throws FroRequestFailedException,
            FroNotAccessibleException {
        // The request carries the service name of this proxy's own signal port, read at each call.
        RbsServiceNameT rbsServiceName = new RbsServiceNameT();
        rbsServiceName.serviceName = signalPort.getServiceName();
        // clientId is widened to long for the signal with its sign kept, e.g. -1 becomes -1L.
        Integer CL = new Integer(clientId);
        EqcSubscrExtTmaFaultReqS reqSig = new EqcSubscrExtTmaFaultReqS(CL.longValue(), rbsServiceName,
                subscriptionRequest);
        // The response is dropped; only exceptions from sendAndRec tell the caller that the
        // subscription failed.
        sendAndRec(reqSig);
    }

    /**
     * A result of 0 is success and returns at once; any other result goes to EcErrorCodeMaper with
     * errorCode and this proxy's service name.
     */
    public void ensureResponse(String aRequest, int result, int errorCode) throws FroRequestFailedException {
        if (result == 0)
            return;
        EcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
    }

    /**
     * Subscribe the notifications from the resource
     */
    public void subscribeToFroNotification() {
        MessageLog.traceEnter(getClass(), "subscribeToFroNotification");
        try
        {
            // Always subscribes with clientId 0 and subscriptionRequest 0.
            subscExtTma(0, 0);
        }
        catch (FroRequestFailedException e)
        {
            // Both failure kinds are only logged, so subscribeToFroNotification never passes a
            // subscription failure on to its caller.
            MessageLog.traceError(getClass(), "Received result NOK from resource when subscribing to the notifications"
                    + e);
        }
        catch (FroNotAccessibleException e)
        {
            MessageLog.traceError(getClass(), "Received result NOK from resource when subscribing to the notifications"
                    + e);
        }
    } // end subscribeToFroNotification()

    /**
     * @return - EC specific error code prefix for error code interpretation in the exception
     */
    @Override
    public String[] getSpecificErrorCodePrefixes() {
        // A new array is built on every call, so a caller that changes it does not affect later
        // calls.
        String[] prefixes = { "RBS_ERR" };
        return prefixes;
    }
}

/*
 * Singleton client of the EqcHsdpaCellServiceName service that sets HSDPA and EUL limits, feature
 * states and multi-carrier per cell carrier, reads feature capabilities and used downlink codes,
 * and starts or stops cell-carrier PM measurements. Each public request method builds one request
 * signal from its arguments and hands it to the inherited sendAndRec. Getters cast the returned
 * signal to the matching response type, while setters drop it. ensureResponse passes any non-zero
 * result to ChcErrorCodeMaper. Construction registers for cell-fault and fault-cease indications,
 * and subscribeToFroNotification sends the cell-fault subscription, logging rather than
 * propagating a failure.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcCellCarrierStartPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcCellCarrierStopPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcCellFaultCeaseIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcCellFaultIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetCarrierPmDlCodeReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetCarrierPmDlCodeRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetCellFeatCapParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetCellFeatCapParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcServiceNameT;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetCellFeatureStateReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetEulMaxUsersReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetHsdpaMultiCarrierReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSubscrCellFaultReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSubscrCellFaultRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcSetHsdpaDynAdditionReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcSetHsdpaMaxCodesReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcSetHsdpaMaxUsersReqS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

/**
 * <pre>
 * Class: ChcHsdpaCellServiceProxy
 * Description: to communicate with EqcHSDPACellService
 *
 * </pre>
 */
public class ChcHsdpaCellServiceProxy extends FroProxy {

    /**
     * Lazily created sole instance; with the constructor private, instance() is the only way to
     * obtain one.
     */
    private static ChcHsdpaCellServiceProxy uniqueInstance = null;

    private static final String SERVICE_NAME = "EqcHsdpaCellServiceName";

    /**
     * Client id written into the cell-fault subscription request; it starts at 0 and no code in
     * this class assigns it.
     */
    private int clientID = 0;

    /**
     * constructor
     */
    private ChcHsdpaCellServiceProxy() {
        super(SERVICE_NAME);

        MessageLog.traceEnter(getClass(), "NcSystemConstantsProxy() <---");

        // Registers this object with boamSignalPort for both fault indication types; every
        // construction would add its own registration, which is why creation goes only through
        // instance().
        this.boamSignalPort.addSignalObserver(this, ChcCellFaultIndS.class);
        this.boamSignalPort.addSignalObserver(this, ChcCellFaultCeaseIndS.class);
    }

    /**
     * @return instance ChcHsdpaCellServiceProxy
     */
    public static synchronized ChcHsdpaCellServiceProxy instance() {
        // Tested under the class lock held by the synchronized method, so concurrent first calls
        // still build just one proxy and register the observers once.
        if (uniqueInstance == null) {
            uniqueInstance = new ChcHsdpaCellServiceProxy();
        }
        return uniqueInstance;
    }

    /**
     * setHsdpaCellParamMaxCode()
     * @param transactionId transactionId
     * @param clientId  clientId
     * @param cellCarrierFroId cellCarrierFroId
     * @param value value of max code
     * 
     * @throws FroRequestFailedException
     * 
     * @throws FroNotAccessibleException
     */
    public void setHsdpaCellParamMaxCode(int transactionId, int clientId, int cellCarrierFroId, int value)
            throws FroRequestFailedException, FroNotAccessibleException {
        // Argument order follows the signal constructor: transaction id, client id, cell-carrier
        // FRO id, then the max-codes value.
        EqcSetHsdpaMaxCodesReqS reqSig = new EqcSetHsdpaMaxCodesReqS(transactionId, clientId, cellCarrierFroId, value);

        // The returned signal is ignored, so the caller gets nothing back beyond what sendAndRec
        // throws.
        sendAndRec(reqSig);
    }
    /**
     * setHsdpaCellParamMaxUsers()
     * @param transactionId transactionId
     * @param clientId clientId
     * @param cellCarrierFroId cellCarrierFroId
     * @param value value of max users.
     * 
     * @throws FroRequestFailedException
     * 
     * @throws FroNotAccessibleException
     */
    public void setHsdpaCellParamMaxUsers(int transactionId, int clientId, int cellCarrierFroId, int value)
            throws FroRequestFailedException, FroNotAccessibleException {
        // Same pattern as the max-codes setter, with the value as the max-users limit and the
        // reply dropped.
        EqcSetHsdpaMaxUsersReqS reqSig = new EqcSetHsdpaMaxUsersReqS(transactionId, clientId, cellCarrierFroId, value);
        sendAndRec(reqSig);
    }

    /**
     * setDynamicHsPdschCodeAdditionOn()
     * @param transactionId
     * @param clientId
     * @param cellFroId
     * @param value
     */
    public void setDynamicHsPdschCodeAdditionOn(int transactionId, int clientId, int cellFroId, int value)
            throws FroRequestFailedException, FroNotAccessibleException {
        // This request is addressed by a cell FRO id rather than a cell-carrier FRO id.
        EqcSetHsdpaDynAdditionReqS reqSig = new EqcSetHsdpaDynAdditionReqS(transactionId, clientId, cellFroId, value);

        sendAndRec(reqSig);
    }

    /**
     * @param transactionId
     * @param clientId
     * @param cellCarrierFroId
     * @param maxNumEul
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public void setEulMaxUsers(int transactionId, int clientId, int cellCarrierFroId, int maxNumEul)
            throws FroRequestFailedException, FroNotAccessibleException {
        // maxNumEul is the last signal field, after the cell-carrier FRO id; the reply is not
        // kept.
        ChcSetEulMaxUsersReqS reqSig = new ChcSetEulMaxUsersReqS(transactionId, clientId, cellCarrierFroId, maxNumEul);
        sendAndRec(reqSig);
    }

    /**
     * @param transactionId
     * @param clientId
     * @param cellCarrierFroId
     * @param featureStateHsdpaMc
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public void setHsdpaMultiCarrier(int transactionId, int clientId, int cellCarrierFroId, int featureStateHsdpaMc)
            throws FroNotAccessibleException, FroRequestFailedException {
        MessageLog.traceEnter(getClass(), "setHsdpaMultiCarrier()");
        // The feature state is passed unchanged as an int; this method does not check its range.
        ChcSetHsdpaMultiCarrierReqS reqSig = new ChcSetHsdpaMultiCarrierReqS(transactionId, clientId,
                cellCarrierFroId, featureStateHsdpaMc);
        sendAndRec(reqSig);
    }

    /**
     * @param transactionId
     * @param clientId
     * @param cellCarrierFroId
     * @param featureId
     * @param featureState
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public void setCellFeatureState(int transactionId, int clientId, int cellCarrierFroId, int featureId,
            int featureState) throws FroNotAccessibleException, FroRequestFailedException {
        MessageLog.traceEnter(getClass(), "setCellFeatureState()");
        // featureId and featureState travel together, so one call changes one feature on one cell
        // carrier.
        ChcSetCellFeatureStateReqS reqSig = new ChcSetCellFeatureStateReqS(transactionId, clientId, cellCarrierFroId,
                featureId, featureState);
        sendAndRec(reqSig);
    }

    public void ensureResponse(String theRequest, int result, int errorCode) throws FroRequestFailedException,
            FroNotAccessibleException {
        // A result of 0 means success and ends the check; any other value, for example 1 with some
        // errorCode, goes on with the service name and request text.
        if (result == 0) {
            return;
        }

        ChcErrorCodeMaper.throwFroRequestFailedException(
                serviceName, theRequest, result, errorCode);
    }

    /**
     * subscription to Fro Notification
     * 
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    private ChcSubscrCellFaultRspS subscrAlarms() throws FroRequestFailedException, FroNotAccessibleException {
        // Carries the name of this proxy's own signal port inside the subscription request.
        ChcServiceNameT chcServiceName = new ChcServiceNameT(signalPort.getServiceName());

        // Uses the clientID field rather than a caller-supplied id, unlike every other request in
        // this class.
        ChcSubscrCellFaultReqS reqSig = new ChcSubscrCellFaultReqS(clientID, chcServiceName, 0);

        ChcSubscrCellFaultRspS rspSig = (ChcSubscrCellFaultRspS) sendAndRec(reqSig);

        return rspSig;
    }

    public void subscribeToFroNotification() {
        MessageLog.traceEnter(getClass(), "subscribeToFroNotification");

        // Both failure types are caught and traced, so a failed subscription never reaches the
        // caller and the response from subscrAlarms is discarded.
        try {
            subscrAlarms();

        } catch (FroRequestFailedException e) {
            MessageLog.traceError(getClass(),
                    "Received result NOK from resource when subscribing to the notifications" + e);

        } catch (FroNotAccessibleException e) {
            MessageLog.traceError(getClass(),
                    "Received result NOK from resource when subscribing to the notifications" + e);
        }
    }

    /**
     * getCellCarrierPmUsedDlCodes()
     * @param clientId
     * @param froId
     * @return ChcGetCarrierPmDlCodeRspS
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public ChcGetCarrierPmDlCodeRspS getCellCarrierPmUsedDlCodes(int clientId, int froId)
            throws FroRequestFailedException, FroNotAccessibleException {

        ChcGetCarrierPmDlCodeReqS reqSig = 
        	new ChcGetCarrierPmDlCodeReqS(clientId, froId);
        // The cast assumes sendAndRec returns a ChcGetCarrierPmDlCodeRspS for this request; any
        // other signal type would raise a ClassCastException.
        return (ChcGetCarrierPmDlCodeRspS) sendAndRec(reqSig);
    }

    /**
     * getCellFeatCapParam
     * 
     * @param transactionId
     * @param clientId
     * @param cellCarrierFroId
     * @return  ChcGetCellFeatCapParamRspS
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public ChcGetCellFeatCapParamRspS getCellFeatCapParam(long transactionId, long clientId, long cellCarrierFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(getClass(), "getCellFeatCapParam()<---");

        // Unlike the other methods here, this request takes long ids.
        ChcGetCellFeatCapParamReqS reqSig = new ChcGetCellFeatCapParamReqS(transactionId,clientId,cellCarrierFroId);
        
        return (ChcGetCellFeatCapParamRspS)sendAndRec(reqSig);
    }

    /**
     * chcCellCarrierStartPm()
     * @param clientId2
     * @param measType
     * @param froId
     * @param granularityPeriod
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
	public void chcCellCarrierStartPm(int clientId2, int measType,
			int froId, int granularityPeriod) throws FroRequestFailedException, FroNotAccessibleException {
        // The signal constructor takes froId before measType, the reverse of this method's
        // parameter order; keep that swap when changing either side.
        ChcCellCarrierStartPmReqS reqSig = 
            new ChcCellCarrierStartPmReqS(clientId2, froId, measType, granularityPeriod);
        sendAndRec(reqSig);

	}

    /**
     * chcCellCarrierStopPm()
     * @param clientId2
     * @param measType
     * @param froId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
	public void chcCellCarrierStopPm(int clientId2, int measType, int froId) throws FroRequestFailedException, FroNotAccessibleException {
        // Same swap as in the start request: froId is passed before measType.
        ChcCellCarrierStopPmReqS reqSig = 
            new ChcCellCarrierStopPmReqS(clientId2, froId, measType);
        sendAndRec(reqSig);
	}
}

package se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.RbsErrorException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaCellServiceProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetCarrierPmDlCodeRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCarrierGetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCarrierGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCarrierNbapGetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCarrierNbapGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCcGetGainAdjReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCcGetGainAdjRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCcTrtxBbPowReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCcTrtxBbPowRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellCarrierGetPmPowReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellCarrierGetPmPowRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellCarrierGetPmrssiReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellCarrierGetPmrssiRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellCarrierStartPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellCarrierStartPmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellCarrierStopPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellCarrierStopPmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellGetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCreateCellCarrierReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCreateCellCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsDeleteCellCarrierReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsDeleteCellCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsDisableTxLoadSharingReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsDisableTxLoadSharingRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsEnableTxLoadSharingReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsEnableTxLoadSharingRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsPcpichGetNbapParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsPcpichGetNbapParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsPcpichGetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsPcpichGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsPschGetNbapParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsPschGetNbapParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsPschGetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsPschGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsResumeCpichTransReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsResumeCpichTransRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsResumeSchTransReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsResumeSchTransRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsSschGetNbapParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsSschGetNbapParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsSschGetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsSschGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsStartNonmodCarrierReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsStartNonmodCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsStopNonmodCarrierReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsStopNonmodCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsSubscCmCellCarrierReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsSubscCmCellCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsSubscFmCellCarrierReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsSubscFmCellCarrierRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsTurnCpichTransOffReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsTurnCpichTransOffRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsTurnSchTransOffReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsTurnSchTransOffRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccCarrierSetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccCarrierSetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccScpichGetNbapParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccScpichGetNbapParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccScpichGetParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccScpichGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccSetNoOfTxBranchesReqS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.SccSetNoOfTxBranchesRspS;
import se.elnolia.wcdma.rbs.boam.pms.iface.ProxyScanner;

public class ScCellCarrierProxy extends FroProxy implements ProxyScanner {

    /**
     * This field is set only inside instance(), under the class lock.
     */
    private static ScCellCarrierProxy theOneAndOnly = null;

    /**
     * Name of the external resource.
     */
    private static final String SERVICE_NAME = "lrsRcCellCarrierResMgr";

    /**
     * Constructor that do signal subscription
     */
    private ScCellCarrierProxy() {
        super(SERVICE_NAME);

        // Initiating trace
        MessageLog.traceEnter(this.getClass(), "Constructor");

        // Subscribe to interesting signals.
        if (lrsCellPhChannCreatedIndSClass == null) {
            // Each signal class is resolved by name once and cached in a static field, and later
            // constructions reuse it. The observer itself is added on every construction, which is
            // why construction must only happen through instance().
            lrsCellPhChannCreatedIndSClass = loadClass("se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellPhChannCreatedIndS"); //$NON-NLS-1$
        }
        boamSignalPort.addSignalObserver(this, lrsCellPhChannCreatedIndSClass);

        if (lrsCellPhChannDeletedIndSClass == null) {
            lrsCellPhChannDeletedIndSClass = loadClass("se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellPhChannDeletedIndS"); //$NON-NLS-1$
        }
        boamSignalPort.addSignalObserver(this, lrsCellPhChannDeletedIndSClass);

        if (lrsCellCarrierFaultIndSClass == null) {
            lrsCellCarrierFaultIndSClass = loadClass("se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellCarrierFaultIndS"); //$NON-NLS-1$
        }
        boamSignalPort.addSignalObserver(this, lrsCellCarrierFaultIndSClass);

        if (lrsCellCarrierFaultceaseIndSClass == null) {
            lrsCellCarrierFaultceaseIndSClass = loadClass("se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellCarrierFaultceaseIndS"); //$NON-NLS-1$
        }
        boamSignalPort.addSignalObserver(this, lrsCellCarrierFaultceaseIndSClass);

        if (lrsCcTrFaultIndSClass == null) {
            lrsCcTrFaultIndSClass = loadClass("se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCcTrFaultIndS"); //$NON-NLS-1$
        }
        boamSignalPort.addSignalObserver(this, lrsCcTrFaultIndSClass);

        if (lrsCcTrFaultceaseIndSClass == null) {
            lrsCcTrFaultceaseIndSClass = loadClass("se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCcTrFaultceaseIndS"); //$NON-NLS-1$
        }
        // All six indications are observed on boamSignalPort, while the subscription requests name
        // signalPort's service.
        boamSignalPort.addSignalObserver(this, lrsCcTrFaultceaseIndSClass);
    }

    /**
     * Returns the single instance, creating it on first use.
     */
    public static synchronized ScCellCarrierProxy instance() {
        // The method is synchronized and is the only caller of the private constructor, so
        // concurrent first calls still build exactly one proxy and register its signal observers
        // once.
        if (theOneAndOnly == null) {
            // If the constructor throws, for example because a signal class cannot be loaded,
            // theOneAndOnly stays null and the next call to instance() tries construction again.
            theOneAndOnly = new ScCellCarrierProxy();
        }
        return theOneAndOnly;
    }

    /**
     * Requests creation of a cell carrier at the external resource.
     * 
     * @param aTransNo
     * @param aClientId
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsCreateCellCarrierRspS createCellCarrier(int aTransNo, int aClientId, int cellId,
            int phId, int eqsFroId, int gainCalType, int txGainProtSwitchLevel, int maxNrOfTxBran,
            String serviceName, String rdnPath) throws FroRequestFailedException,
            FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "createCellCarrier()"); //$NON-NLS-1$
        LrsCreateCellCarrierReqS theSignal = new LrsCreateCellCarrierReqS(aTransNo, aClientId,
                cellId, phId, eqsFroId, gainCalType, txGainProtSwitchLevel, maxNrOfTxBran, rdnPath);
        // The cast assumes the response to this request is LrsCreateCellCarrierRspS. Any other
        // signal type would fail here with ClassCastException. Every request method in this class
        // follows the same pattern.
        return (LrsCreateCellCarrierRspS) sendAndRec(theSignal);
    }

    /**
     * Requests deletion of a cell carrier at the external resource.
     * 
     * @param aTransNo
     * @param aClientId
     * @param froId
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsDeleteCellCarrierRspS deleteCellCarrier(int aTransNo, int aClientId, int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "deleteCellCarrier()"); //$NON-NLS-1$
        LrsDeleteCellCarrierReqS theSignal = new LrsDeleteCellCarrierReqS(aTransNo, aClientId,
                froId);
        // Like creation, this blocks in sendAndRec until the matching response signal arrives.
        return (LrsDeleteCellCarrierRspS) sendAndRec(theSignal);
    }

    /**
     * Get attribute of shadowed mo.
     * 
     * @param clientId
     *        Calling client id.
     * @param transactionId
     *        Transaction reference.
     * @param froId
     *        Cell carrier froId.
     * @return LrsCarrierGetParamRspS
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsCarrierGetParamRspS carrierGetParam(int clientId, int transactionId, int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "carrierGetParam()"); //$NON-NLS-1$
        LrsCarrierGetParamReqS theSignal = new LrsCarrierGetParamReqS(clientId, transactionId,
                froId);
        // The caller supplies clientId and transactionId in that order, matching the request
        // constructor.
        return (LrsCarrierGetParamRspS) sendAndRec(theSignal);
    }

    /**
     * Get attribute of shadowed mo.
     * 
     * @param clientId
     *        Calling client id.
     * @param transactionId
     *        Transaction reference.
     * @param froId
     *        Cell carrier froId.
     * @return LrsCarrierNbapGetParamRspS
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsCarrierNbapGetParamRspS carrierNbapGetParam(int clientId, int transactionId, int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "carrierNbapGetParam()"); //$NON-NLS-1$
        LrsCarrierNbapGetParamReqS theSignal = new LrsCarrierNbapGetParamReqS(clientId,
                transactionId, froId);
        // The NBAP variant takes the same client id, transaction id and froId as carrierGetParam.
        return (LrsCarrierNbapGetParamRspS) sendAndRec(theSignal);
    }

    /**
     * Get attribute of shadowed mo.
     * 
     * @param clientId
     *        Calling client id.
     * @param transactionId
     *        Transaction reference.
     * @param froId
     *        Cell carrier froId.
     * @return LrsCellGetParamRspS
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsCellGetParamRspS cellGetParam(int clientId, int transactionId, int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "cellGetParam()"); //$NON-NLS-1$
        // Despite the cell name, this is addressed by the cell carrier's froId.
        LrsCellGetParamReqS theSignal = new LrsCellGetParamReqS(clientId, transactionId, froId);
        return (LrsCellGetParamRspS) sendAndRec(theSignal);
    }

    /**
     * Subscribe for CM notifications of the cell carrier resource
     */
    private LrsSubscCmCellCarrierRspS subscCmCellCarrier(final int clientId,
            int subscribeOperation, int onCreateDelete) throws FroRequestFailedException,
            FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "subscCmCellCarrier()"); //$NON-NLS-1$

        // Besides the client id and flags, the request carries the service name of this proxy's
        // signalPort, not SERVICE_NAME.
        LrsSubscCmCellCarrierReqS theSignal = new LrsSubscCmCellCarrierReqS(clientId,
                subscribeOperation, onCreateDelete, signalPort.getServiceName());
        return (LrsSubscCmCellCarrierRspS) sendAndRec(theSignal);
    }

    /**
     * Subscribe for FM notifications of the cell carrier resource
     */
    private LrsSubscFmCellCarrierRspS subscFmCellCarrier(final int clientId,
            final int subscribeOperation) throws FroRequestFailedException,
            FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "subscFmCellCarrier()"); //$NON-NLS-1$

        // Like the CM subscription, this carries signalPort's service name, and the client id and
        // operation come from subscribeToFroNotification as given.
        LrsSubscFmCellCarrierReqS theSignal = new LrsSubscFmCellCarrierReqS(clientId,
                subscribeOperation, signalPort.getServiceName());
        return (LrsSubscFmCellCarrierRspS) sendAndRec(theSignal);
    }

    /**
     * Reads the TX gain adjustment of the cell carrier.
     * 
     * @param clientId
     * @param froId
     * @return the gain adjustment
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public int getTxGainAdjustHidden(int clientId, int froId) throws FroRequestFailedException,
            FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "getTxGainAdjustHidden()<---"); //$NON-NLS-1$

        LrsCcGetGainAdjReqS lrsCcGetGainAdjReqS = new LrsCcGetGainAdjReqS(clientId, froId);

        LrsCcGetGainAdjRspS lrsCcGetGainAdjRspS = (LrsCcGetGainAdjRspS) sendAndRec(lrsCcGetGainAdjReqS);
        // Only gainAdjust is returned, and the other fields of the response are dropped.
        return lrsCcGetGainAdjRspS.gainAdjust;
    }

    /**
     * Performs a measure of TRX baseband power
     * 
     * @param clientId
     *        id of client initiating service
     * @param froId
     *        represents the FRO of the instance
     * @return LrsCcTrtxBbPowRspS
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsCcTrtxBbPowRspS performTrTxBbPowMeasHidden(int clientId, int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "performTrTxBbPowMeasHidden()<---"); //$NON-NLS-1$

        // Initiate signal
        LrsCcTrtxBbPowReqS getPowerReq = new LrsCcTrtxBbPowReqS(clientId, froId);

        // Sends the FRO request and blocks until receiving the FRO response.
        LrsCcTrtxBbPowRspS getPowerRsp = (LrsCcTrtxBbPowRspS) sendAndRec(getPowerReq);

        return getPowerRsp;
    }

    /**
     * Sets the number of transmitter branches of the cell carrier.
     * 
     * @param clientId
     *        Calling client id.
     * @param transactionId
     *        Transaction reference.
     * @param froId
     *        Cell carrier froId.
     * @param noOfTxBranches
     *        The new number of transmitter branches for the targeted
     *        SCC-Carrier.
     * @return SccSetNoOfTxBranchesRspS
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public SccSetNoOfTxBranchesRspS setNumberOfTxBranches(int clientId, int transactionId,
            int froId, int noOfTxBranches) throws FroRequestFailedException,
            FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "setNumberOfTxBranches()"); //$NON-NLS-1$

        SccSetNoOfTxBranchesReqS theSignal = new SccSetNoOfTxBranchesReqS(clientId, transactionId,
                froId, noOfTxBranches);
        // noOfTxBranches is forwarded unchanged and is not checked here.
        return (SccSetNoOfTxBranchesRspS) sendAndRec(theSignal);
    }

    /**
     * Starts transmission of a non-modulated carrier with the given power.
     * 
     * @param aClientId
     * @param aFroId
     * @param bbPowerWLimitation
     * @return LrsStartNonmodCarrierRspS
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsStartNonmodCarrierRspS startNonmodCarrier(int aClientId, int aFroId,
            int bbPowerWLimitation) throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "startNonmodCarrier()"); //$NON-NLS-1$
        LrsStartNonmodCarrierReqS theSignal = new LrsStartNonmodCarrierReqS(aClientId, aFroId,
                bbPowerWLimitation);
        // bbPowerWLimitation is forwarded unchanged to the resource.
        return (LrsStartNonmodCarrierRspS) sendAndRec(theSignal);
    }

    /**
     * Stops the ongoing transmission of a non-modulated carrier.
     * 
     * @param clientId
     * @param froId
     * @return LrsStopNonmodCarrierRspS
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsStopNonmodCarrierRspS stopNonmodCarrier(int clientId, int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "stopNonmodCarrier()"); //$NON-NLS-1$
        LrsStopNonmodCarrierReqS theSignal = new LrsStopNonmodCarrierReqS(clientId, froId);
        // This only sends the stop. Whether a non-modulated carrier was running is left to the
        // resource's response.
        return (LrsStopNonmodCarrierRspS) sendAndRec(theSignal);
    }

    /**
     * Starts up a PM measurement of the given type on the cell carrier.
     * 
     * @param clientId
     * @param measType
     * @param froId
     * @param granularityPeriod
     * @return LrsCellCarrierStartPmRspS
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsCellCarrierStartPmRspS cellCarrierStartPm(int clientId, int measType, int froId,
            int granularityPeriod) throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "cellCarrierStartPm()"); //$NON-NLS-1$
        // granularityPeriod is forwarded as given. pmsStart passes its fSecs here, and the client
        // id from the PMS path is always 0.
        LrsCellCarrierStartPmReqS theSignal = new LrsCellCarrierStartPmReqS(clientId, measType,
                froId, granularityPeriod, ""); //$NON-NLS-1$
        return (LrsCellCarrierStartPmRspS) sendAndRec(theSignal);
    }

    /**
     * Stops a PM measurement of the given type on the cell carrier.
     * 
     * @param clientId
     * @param measType
     * @param froId
     * @return LrsCellCarrierStopPmRspS
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsCellCarrierStopPmRspS cellCarrierStopPm(int clientId, int measType, int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "cellCarrierStopPm()"); //$NON-NLS-1$
        // The measurement type must be the one the measurement was started with.
        LrsCellCarrierStopPmReqS theSignal = new LrsCellCarrierStopPmReqS(clientId, measType, froId);
        return (LrsCellCarrierStopPmRspS) sendAndRec(theSignal);
    }

    /**
     * Starts the PM measurement for the given counter or group. Used by the
     * ProxyScanner.
     */
    @Override
    public void pmsStart(final String aPmsCounterOrGroup, int fSecs, int froId, int bbPoolId,
            int[] additionalInfo) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " pmsStart()"); //$NON-NLS-1$

        // A null name throws NullPointerException here before any request is sent. The same holds
        // in pmsStop and getPmsAttribute.
        if (aPmsCounterOrGroup.equals("pmAverageRssi")) {
            // Each supported name maps to one measurement type. pmsStop and getPmsAttribute must
            // accept the same three names, and pmsStop must use the same types, or a started
            // measurement cannot be stopped or read. Client id 0 is used for every PMS call, and
            // fSecs is forwarded as the granularity period.
            int measType = 0x1; // RSSI_MEAS_TYPE
            cellCarrierStartPm(0, measType, froId, fSecs);
        } else if (aPmsCounterOrGroup.equals("pmsTransmittedCarrierPowerGrp2")) {
            int measType = 0x0; // CARRIER_POWER_MEAS_TYPE
            cellCarrierStartPm(0, measType, froId, fSecs);
        } else if (aPmsCounterOrGroup.equals("pmsUsedDlCodesGrp")) {
            int measType = 0x20; // CHN_CODE_TREE_MEAS_TYPE
            // Used DL codes are handled by the HSDPA cell service, not by this proxy's resource,
            // so starting, stopping and reading this group all go through
            // ChcHsdpaCellServiceProxy.
            chcCellCarrierStartPm(0, measType, froId, fSecs);
        } else {
            // Not a known group or counter for which to start are know here,
            // throw exception.
            final String s = " Unknown PMS counter [group] name " //$NON-NLS-1$
                    + "`" + aPmsCounterOrGroup + "'" //$NON-NLS-1$ //$NON-NLS-2$
                    + " passed to pmsStart()"; //$NON-NLS-1$
            // The name is traced before throwing, so an unknown name also appears in the trace
            // when the caller handles the RbsErrorException.
            MessageLog.traceError(this.getClass(), s);
            throw new RbsErrorException(s);
        }
    }

    /**
     * Stops the PM measurement for the given counter or group. Used by the
     * ProxyScanner.
     */
    public void pmsStop(final String aPmsCounterOrGroup, int froId, int bbPoolId,
            int[] additionalInfo) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " pmsStop()"); //$NON-NLS-1$

        if (aPmsCounterOrGroup.equals("pmAverageRssi")) { //$NON-NLS-1$
            // The types here must equal the ones pmsStart used for the same name, because the stop
            // request identifies the measurement only by client id, type and froId.
            int measType = 0x1; // RSSI_MEAS_TYPE
            cellCarrierStopPm(0, measType, froId);
        } else if (aPmsCounterOrGroup.equals("pmsTransmittedCarrierPowerGrp2")) { //$NON-NLS-1$
            int measType = 0x0; // CARRIER_POWER_MEAS_TYPE
            cellCarrierStopPm(0, measType, froId);
        } else if (aPmsCounterOrGroup.equals("pmsUsedDlCodesGrp")) { //$NON-NLS-1$
            int measType = 0x20; // CHN_CODE_TREE_MEAS_TYPE
            // This stops the measurement that pmsStart began through the HSDPA cell service, with
            // the same type 0x20.
            chcCellCarrierStopPm(0, measType, froId);
        } else {
            // Not a known group or counter for which to stop are know here,
            // throw exception.
            final String s = " Unknown PMS counter [group] name " //$NON-NLS-1$
                    + "`" + aPmsCounterOrGroup + "'" //$NON-NLS-1$ //$NON-NLS-2$
                    + " passed to pmsStop()"; //$NON-NLS-1$
            MessageLog.traceError(this.getClass(), s);
            // No stop request is sent for an unknown name. The failure is reported only through
            // this exception.
            throw new RbsErrorException(s);
        }
    }

    /**
     * This method is used by the ProxyScanner
     * 
     * @param attribute
     * @param froId
     * @param bbPoolId
     * @param additionalInfo
     * @return the scanned values
     * @throws MoAccessException
     */
    public ScannedValue[] getPmsAttribute(final String attribute, int froId, int bbPoolId,
            int[] additionalInfo) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), " getPmsAttribute()"); //$NON-NLS-1$
        // The result holds one value for pmAverageRssi and three for each of the two groups, in
        // the order they are added below.
        List valueList = new ArrayList();

        if (attribute.equals("pmAverageRssi")) { //$NON-NLS-1$
            LrsCellCarrierGetPmrssiRspS rspSig = cellCarrierGetPmAverageRssi(0, // clientid
                    froId);
            ScannedValue aValue;
            aValue = new ScannedValue("pmAverageRssi", rspSig.pmAverageRssi); //$NON-NLS-1$
            valueList.add(aValue);
        } else if (attribute.equals("pmsTransmittedCarrierPowerGrp2")) { //$NON-NLS-1$
            LrsCellCarrierGetPmPowRspS rspSig = cellCarrierGetPmPow(0, // clientid
                    froId);
            ScannedValue aValue;
            // The group name differs from the counter names it yields.
            // pmsTransmittedCarrierPowerGrp2 is reported as pmTransmittedCarrierPower,
            // pmTransmittedCarrierPowerWLimit and pmTransmittedCarrierPowerW.
            aValue = new ScannedValue("pmTransmittedCarrierPower", rspSig.pmTransmittedCarrierPower); //$NON-NLS-1$
            valueList.add(aValue);
            // Single int fields are wrapped in a one-element int array before being handed to
            // ScannedValue, while the other response fields are passed unchanged.
            aValue = new ScannedValue("pmTransmittedCarrierPowerWLimit", new int[] { rspSig.pmTransmittedCarrierPowerWLimit }); //$NON-NLS-1$
            valueList.add(aValue);
            aValue = new ScannedValue("pmTransmittedCarrierPowerW", rspSig.pmTransmittedCarrierPowerW); //$NON-NLS-1$
            valueList.add(aValue);
        } else if (attribute.equals("pmsUsedDlCodesGrp")) {
            ChcGetCarrierPmDlCodeRspS chcGetCarrierPmDlCodeRspS = getCellCarrierPmUsedDlCodes(0, froId);
            ScannedValue aValue;
            // pmSumUsedDlCodes and pmSampledUsedDlCodes are wrapped into one-element arrays, and
            // pmUsedDlCodesUtilisation is passed as the response holds it.
            aValue = new ScannedValue("pmSumUsedDlCodes", new int[] { chcGetCarrierPmDlCodeRspS.pmSumUsedDlCodes }); //$NON-NLS-1$
            valueList.add(aValue);
            aValue = new ScannedValue("pmSampledUsedDlCodes", new int[] { chcGetCarrierPmDlCodeRspS.pmSampledUsedDlCodes }); //$NON-NLS-1$
            valueList.add(aValue);
            aValue = new ScannedValue("pmUsedDlCodesUtilisation", chcGetCarrierPmDlCodeRspS.pmUsedDlCodesUtilisation); //$NON-NLS-1$
            valueList.add(aValue);
        } else {
            // Not a known group or counter for which to read are know here,
            // throw exception.
            final String s = " Unknown PMS counter [group] name " //$NON-NLS-1$
                    + "`" + attribute + "'" //$NON-NLS-1$ //$NON-NLS-2$
                    + " passed to getPmsAttribute()."; //$NON-NLS-1$
            MessageLog.traceError(this.getClass(), s);
            // No read request is sent for an unknown name, and no partial result is returned.
            throw new RbsErrorException(s);
        }

        // The target array is sized to the list, so toArray fills it directly. The cast is needed
        // because the list is raw.
        return (ScannedValue[]) valueList.toArray(new ScannedValue[valueList.size()]);
    }

    private ChcGetCarrierPmDlCodeRspS getCellCarrierPmUsedDlCodes(int aClientId, int froId) throws FroRequestFailedException, FroNotAccessibleException {
        // ChcHsdpaCellServiceProxy.instance() is resolved on every call, so that proxy is first
        // built when a pmsUsedDlCodesGrp operation runs, not when this proxy is built.
        return ChcHsdpaCellServiceProxy.instance().getCellCarrierPmUsedDlCodes(aClientId, froId);
    }

    private void chcCellCarrierStartPm(int aClientId, int aMeasurementType, int aFroId,
            int fSecondsGranularityPeriod) throws FroRequestFailedException, FroNotAccessibleException {
        ChcHsdpaCellServiceProxy.instance().chcCellCarrierStartPm(aClientId, aMeasurementType, aFroId,
                fSecondsGranularityPeriod);
    }

    private void chcCellCarrierStopPm(int aClientId, int aMeasurementType, int aFroId) throws FroRequestFailedException, FroNotAccessibleException {
        ChcHsdpaCellServiceProxy.instance().chcCellCarrierStopPm(aClientId, aMeasurementType, aFroId);
    }

    public LrsCellCarrierGetPmPowRspS cellCarrierGetPmPow(int clientId, int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "cellCarrierGetPmPow()"); //$NON-NLS-1$
        LrsCellCarrierGetPmPowReqS theSignal = new LrsCellCarrierGetPmPowReqS(clientId, froId);
        // pmsTransmittedCarrierPowerGrp2 reads its three counters from this single response.
        return (LrsCellCarrierGetPmPowRspS) sendAndRec(theSignal);
    }

    public LrsCellCarrierGetPmrssiRspS cellCarrierGetPmAverageRssi(int clientId, int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "cellCarrierGetPmAverageRssi()"); //$NON-NLS-1$
        LrsCellCarrierGetPmrssiReqS theSignal = new LrsCellCarrierGetPmrssiReqS(clientId, froId);
        // pmAverageRssi is read from this response.
        return (LrsCellCarrierGetPmrssiRspS) sendAndRec(theSignal);
    }

    /**
     * Turns off CPICH transmission on the cell carrier.
     */
    public LrsTurnCpichTransOffRspS turnCpichTransOff(int aClientId, int aCcId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "turnCpichTransOff()"); //$NON-NLS-1$
        LrsTurnCpichTransOffReqS theSignal = new LrsTurnCpichTransOffReqS(aClientId, aCcId);
        // The second argument is the cell carrier id, forwarded as given.
        return (LrsTurnCpichTransOffRspS) sendAndRec(theSignal);
    }

    /**
     * Turns off SCH transmission on the cell carrier.
     */
    public LrsTurnSchTransOffRspS turnSchTransOff(int aClientId, int aCcId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "turnSchTransOff()"); //$NON-NLS-1$
        LrsTurnSchTransOffReqS theSignal = new LrsTurnSchTransOffReqS(aClientId, aCcId);
        // This mirrors turnCpichTransOff for SCH and takes the same cell carrier id.
        return (LrsTurnSchTransOffRspS) sendAndRec(theSignal);
    }

    /**
     * Resumes SCH transmission on the cell carrier.
     */
    public LrsResumeSchTransRspS resumeSchTrans(int aClientId, int aCcId)
            throws FroRequestFailedException, FroNotAccessibleException {

        MessageLog.traceEnter(this.getClass(), "resumeSchTrans()"); //$NON-NLS-1$
        LrsResumeSchTransReqS theSignal = new LrsResumeSchTransReqS(aClientId, aCcId);
        // This is the counterpart of turnSchTransOff for the same cell carrier id.
        return (LrsResumeSchTransRspS) sendAndRec(theSignal);
    }

    /**
     * Get attribute of shadowed mo
     * 
     * @param clientId
     *        calling client id
     * @param transactionId
     *        transaction reference
     * @param froId
     *        Carrier froId
     * @return LrsPcpichGetParamRspS the response signal
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsPcpichGetParamRspS pcpichGetParam(int clientId,
                                                int transactionId,
                                                int froId) throws FroRequestFailedException,
            FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "pcpichGetParam()"); //$NON-NLS-1$
        LrsPcpichGetParamReqS theSignal = new LrsPcpichGetParamReqS(clientId, transactionId, froId);
        // The shadowed attributes are returned in the raw response signal, and nothing is
        // extracted here.
        return (LrsPcpichGetParamRspS) sendAndRec(theSignal);
    }

    /**
     * Get attribute of shadowed mo
     * 
     * @param clientId
     *        calling client id
     * @param transactionId
     *        transaction reference
     * @param froId
     *        Carrier froId
     * @return LrsPcpichGetNbapParamRspS the response signal
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsPcpichGetNbapParamRspS pcpichGetNbapParam(int clientId,
                                                        int transactionId,
                                                        int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "pcpichGetNbapParam()"); //$NON-NLS-1$
        LrsPcpichGetNbapParamReqS theSignal = new LrsPcpichGetNbapParamReqS(clientId, transactionId, froId);
        // The NBAP variant uses its own request and response signals but takes the same arguments
        // as pcpichGetParam.
        return (LrsPcpichGetNbapParamRspS) sendAndRec(theSignal);
    }

    /**
     * Get attribute of shadowed mo
     * 
     * @param clientId
     *        calling client id
     * @param transactionId
     *        transaction reference
     * @param froId
     *        Carrier froId
     * @return LrsPschGetParamRspS the response signal
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsPschGetParamRspS pschGetParam(int clientId,
                                            int transactionId,
                                            int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "pschGetParam()"); //$NON-NLS-1$
        LrsPschGetParamReqS theSignal = new LrsPschGetParamReqS(clientId, transactionId, froId);
        // The caller must read the attributes from the returned response.
        return (LrsPschGetParamRspS) sendAndRec(theSignal);
    }

    /**
     * Get attribute of shadowed mo
     * 
     * @param clientId
     *        calling client id
     * @param transactionId
     *        transaction reference
     * @param froId
     *        Carrier froId
     * @return LrsPschGetNbapParamRspS the response signal
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsPschGetNbapParamRspS pschGetNbapParam(int clientId,
                                                    int transactionId,
                                                    int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "pschGetNbapParam()"); //$NON-NLS-1$
        LrsPschGetNbapParamReqS theSignal = new LrsPschGetNbapParamReqS(clientId, transactionId, froId);
        // The NBAP variant takes the same client id, transaction id and froId as pschGetParam.
        return (LrsPschGetNbapParamRspS) sendAndRec(theSignal);
    }

    /**
     * Get attribute of shadowed mo
     * 
     * @param clientId
     *        calling client id
     * @param transactionId
     *        transaction reference
     * @param froId
     *        Carrier froId
     * @return LrsSschGetParamRspS the response signal
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsSschGetParamRspS sschGetParam(int clientId,
                                            int transactionId,
                                            int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "sschGetParam()"); //$NON-NLS-1$
        LrsSschGetParamReqS theSignal = new LrsSschGetParamReqS(clientId, transactionId, froId);
        // The caller must read the attributes from the returned response.
        return (LrsSschGetParamRspS) sendAndRec(theSignal);
    }

    /**
     * Get attribute of shadowed mo
     * 
     * @param clientId
     *        calling client id
     * @param transactionId
     *        transaction reference
     * @param froId
     *        Carrier froId
     * @return LrsSschGetNbapParamRspS the response signal
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public LrsSschGetNbapParamRspS sschGetNbapParam(int clientId,
                                                    int transactionId,
                                                    int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "sschGetNbapParam()"); //$NON-NLS-1$
        LrsSschGetNbapParamReqS theSignal = new LrsSschGetNbapParamReqS(clientId, transactionId, froId);
        // The NBAP variant takes the same client id, transaction id and froId as sschGetParam.
        return (LrsSschGetNbapParamRspS) sendAndRec(theSignal);
    }

    /**
     * Get attribute of shadowed mo
     * 
     * @param clientId
     *        calling client id
     * @param transactionId
     *        transaction reference
     * @param froId
     *        Carrier froId
     * @return SccScpichGetParamRspS the response signal
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public SccScpichGetParamRspS scpichGetParam(int clientId,
                                                int transactionId,
                                                int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "scpichGetParam()"); //$NON-NLS-1$
        SccScpichGetParamReqS theSignal = new SccScpichGetParamReqS(clientId, transactionId, froId);
        // This is an Scc request on the same service as the Lrs requests above.
        return (SccScpichGetParamRspS) sendAndRec(theSignal);
    }

    /**
     * Get attribute of shadowed mo
     * 
     * @param clientId
     *        calling client id
     * @param transactionId
     *        transaction reference
     * @param froId
     *        Carrier froId
     * @return SccScpichGetNbapParamRspS the response signal
     * @throws FroNotAccessibleException
     * @throws FroRequestFailedException
     */
    public SccScpichGetNbapParamRspS scpichGetNbapParam(int clientId,
                                                        int transactionId,
                                                        int froId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "scpichGetNbapParam()"); //$NON-NLS-1$
        SccScpichGetNbapParamReqS theSignal = new SccScpichGetNbapParamReqS(clientId, transactionId, froId);
        // The NBAP variant takes the same client id, transaction id and froId as scpichGetParam.
        return (SccScpichGetNbapParamRspS) sendAndRec(theSignal);
    }

    /**
     * Resumes CPICH transmission on the cell carrier.
     */
    public LrsResumeCpichTransRspS resumeCpichTrans(int aClientId, int aCcId)
            throws FroRequestFailedException, FroNotAccessibleException {

        MessageLog.traceEnter(this.getClass(), "resumeSpichTrans()"); //$NON-NLS-1$
        LrsResumeCpichTransReqS theSignal = new LrsResumeCpichTransReqS(aClientId, aCcId);
        // This is the counterpart of turnCpichTransOff for the same cell carrier id.
        return (LrsResumeCpichTransRspS) sendAndRec(theSignal);
    }

    /**
     * Method that sends disable Tx load sharing request
     */
    public LrsDisableTxLoadSharingRspS disableTxLoadSharing(int transactionId,
                                            int clientId,
                                            int froId,
                                            int dbccDeviceConfFraSetId)
            throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "disableTxLoadSharing()"); //$NON-NLS-1$

        // This request also takes transactionId first, matching this method's own parameter order
        // but not the clientId-first order of the getters in this class.
        LrsDisableTxLoadSharingReqS theSignal = new LrsDisableTxLoadSharingReqS(transactionId,
                                                                                clientId, froId,
                                                                                dbccDeviceConfFraSetId);
        return (LrsDisableTxLoadSharingRspS) sendAndRec(theSignal);
    }

    /**
     * Method that sends enable Tx load sharing request
     */
    public LrsEnableTxLoadSharingRspS enableTxLoadSharing(int transactionId, int clientId, int froId) throws FroRequestFailedException,
            FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "enableTxLoadSharing()"); //$NON-NLS-1$

        // Same transactionId-first argument order as the disable request.
        LrsEnableTxLoadSharingReqS theSignal = new LrsEnableTxLoadSharingReqS(transactionId, clientId, froId);

        return (LrsEnableTxLoadSharingRspS) sendAndRec(theSignal);
    }

    /**
     * Change Downlink Bandwidth on carrier.
     */
    public void setDlBandwidth(int clientId, int transactionId, int froId, int parameter)
            throws FroNotAccessibleException, FroRequestFailedException {
        // set the DL-bandwidth
        setCarrierParam(clientId, transactionId, froId, 0, parameter);
    }

    /**
     * Change Uplink Bandwidth on carrier.
     */
    public void setUlBandwidth(int clientId, int transactionId, int froId, int parameter)
            throws FroNotAccessibleException, FroRequestFailedException {
        // set the UL-bandwidth
        setCarrierParam(clientId, transactionId, froId, 1, parameter);
    }

    /**
     * Change Downlink Filter Profile on carrier.
     */
    public void setDlFilterProfile(int clientId, int transactionId, int froId, int parameter)
            throws FroNotAccessibleException, FroRequestFailedException {
        // set the DL-FilterProfile
        setCarrierParam(clientId, transactionId, froId, 2, parameter);
    }

    /**
     * Change Uplink Filter Profile on carrier.
     */
    public void setUlFilterProfile(int clientId, int transactionId, int froId, int parameter)
            throws FroNotAccessibleException, FroRequestFailedException {
        // set the UL-FilterProfile
        setCarrierParam(clientId, transactionId, froId, 3, parameter);
    }

    /**
     * Set attributes on carrier.
     */
    private SccCarrierSetParamRspS setCarrierParam(int clientId, int transactionId, int froId,
            int paramType, int paramValue) throws FroNotAccessibleException,
            FroRequestFailedException {
        // paramType selects which carrier parameter paramValue sets. The public setters use 0 for
        // DL bandwidth, 1 for UL bandwidth, 2 for DL filter profile and 3 for UL filter profile.
        // Those setters drop the returned response, so a failure reaches them only as an
        // exception.
        MessageLog.traceEnter(this.getClass(), "setCarrierParam()"); //$NON-NLS-1$

        // SccCarrierSetParamReqS takes transactionId before clientId, the reverse of this method's
        // parameter order. Keep the arguments in that order when editing.
        SccCarrierSetParamReqS theSignal = new SccCarrierSetParamReqS(transactionId, clientId,
                                                                      froId, paramType, paramValue);

        return (SccCarrierSetParamRspS) sendAndRec(theSignal);
    }

    /**
     * Subscribe carrier for update of CM and FM attributes.
     * 
     * CM: Fro Created and Fro Deleted FM: Alarms and Clear Alarms
     */
    public void subscribeToFroNotification() {
        MessageLog.traceEnter(this.getClass(), "subscribeToFroNotification"); //$NON-NLS-1$

        // CM is subscribed before FM. If the CM request throws, the FM request is never sent.
        // Either exception is only traced, so callers of this method cannot tell whether
        // subscription succeeded, and no retry happens here.
        try {
            int clientId = 0;
            int subscribeOperation = 0;

            int onCreateDelete = 1; // 0 = FALSE and 1 = TRUE

            // Subscribe for any CM Notification on create and delete
            subscCmCellCarrier(clientId, subscribeOperation, onCreateDelete);

            // Subscribe for any FM Notification on Fault Indications and Clears
            subscFmCellCarrier(clientId, subscribeOperation);

        }

        catch (FroRequestFailedException e) {
            MessageLog.traceError(this.getClass(), "Received result NOK from resource when subscribing to the notifications" + e); //$NON-NLS-1$
        } catch (FroNotAccessibleException e) {
            MessageLog.traceError(this.getClass(), "Received result NOK from resource when subscribing to the notifications" + e); //$NON-NLS-1$
        }

    }

    public void ensureResponse(String aSignal, int result, int errorCode) throws FroRequestFailedException, FroNotAccessibleException {
        MessageLog.traceEnter(this.getClass(), "ensureResponse()"); //$NON-NLS-1$
        // A zero result means success and returns without looking at errorCode. Any other result
        // is handed to ScErrorCodeMaper together with errorCode and the signal name.
        if (result == 0) {
            return;
        }

        ScErrorCodeMaper.throwFroRequestFailedException(serviceName, aSignal, result, errorCode);
    }

    /**
     * Loads a signal class by name, turning a missing class into a
     * NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked, so it is rethrown as the unchecked
            // NoClassDefFoundError with the original exception kept as its cause. That lets the
            // private constructor call loadClass without declaring anything, and a missing signal
            // class fails the first instance() call instead of passing unnoticed.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * These fields are shared by all instances and filled lazily by the constructor. Each stays
     * null until a construction has loaded that class.
     */
    static Class lrsCellPhChannCreatedIndSClass;
    static Class lrsCellPhChannDeletedIndSClass;
    static Class lrsCellCarrierFaultIndSClass;
    static Class lrsCellCarrierFaultceaseIndSClass;
    static Class lrsCcTrFaultIndSClass;
    static Class lrsCcTrFaultceaseIndSClass;
}

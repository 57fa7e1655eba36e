package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.RbsErrorException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsDchEventIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetHiParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetHiParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetOngoingRlsActReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetOngoingRlsActRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetToaeDchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsGetToaeDchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHiMonitoringStartReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHiMonitoringStopReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetCcMacl1ReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetCcMacl1RspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmCodepowerReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmCodepowerRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmDpcchberReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmDpcchberRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmDpdchberReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmDpdchberRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmOosReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmOosRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmSirReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmSirRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmStateTranReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmStateTranRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmTtsReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmTtsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmTtsShoReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPmTtsShoRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPqMacl1ReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGetPqMacl1RspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGpehStartReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGpehStartRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGpehStopReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsGpehStopRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsReleaseCcMacl1ReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsSetCcMacl1ReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsSetPqMacl1ReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsStartPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsStartPmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsStopPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsRlsStopPmRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsSetRlsSirTargetReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsSetRlsSirTargetRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsSetToaeDchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsSetToaeDchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartBerDchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartBerDchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartBerDpcchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartBerDpcchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartBerDpdchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartBerDpdchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartBlerDchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartBlerDchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartOosDurDpchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartOosDurDpchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartPnGenDchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartPnGenDchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartPnGenDpdchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartPnGenDpdchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartUlSirDpchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStartUlSirDpchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopBerDchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopBerDchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopBerDpcchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopBerDpcchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopBerDpdchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopBerDpdchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopBlerDchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopBlerDchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopOosDurDpchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopOosDurDpchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopPnGenDchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopPnGenDchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopPnGenDpdchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopPnGenDpdchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopUlSirDpchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsStopUlSirDpchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsSubscFmDchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsSubscFmDchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;
import se.elnolia.wcdma.rbs.boam.pms.iface.ProxyScanner;

public class ChcRlsProxy extends FroProxy implements ProxyScanner {

    /**
     * Set only by instance(), and read only while its lock is held.
     */
    private static ChcRlsProxy theOneAndOnly = null;

    private final static String SERVICE_NAME = "lrsDchRadioLinkResMgr";

    public static final String PMS_GRP_RLS_PM_MEAS_CODEPOWER = "RlsPmMeasCodepower";

    public static final String PMS_GRP_RLS_PM_MEAS_SIR = "RlsPmMeasSir";

    public static final String PMS_GRP_RLS_PM_STATE_TRANSITION = "RlsPmStateTransition";

    /**
     * Client id used for every PM request made from pmsStart, pmsStop and getPmsAttribute, and for
     * the notification subscription.
     */
    public static final int CLIENT_ID = 0;

    /**
     * Number of bins in each code power distribution. getPmsAttribute uses it both as the block
     * size and as the step between block offsets in codePower.
     */
    private static final int PDF_COUNTER_RANGE = 38;

    private ChcRlsProxy() {
        super(SERVICE_NAME);
        MessageLog.traceEnter(getClass(), "Constructor");
        // The LrsDchEventIndS observer is added when the singleton is first created. Indications
        // reach this proxy only after instance() has been called once.
        boamSignalPort.addSignalObserver(this, LrsDchEventIndS.class);
    }

    /**
     * Creation is lazy and happens under the class lock. Concurrent first callers all get the same
     * object, and the observer in the constructor is registered only once.
     */
    public static synchronized ChcRlsProxy instance() {

        if (theOneAndOnly == null) {
            theOneAndOnly = new ChcRlsProxy();
        }
        return theOneAndOnly;
    }

    /**
     * This service is used by DAC to release control CCCH API parameters for a user.
     * 
     * @param clientId
     * @param ccId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public void releaseMacHsL1ParamCCPQHidden(int clientId, int ccId)
            throws FroRequestFailedException, FroNotAccessibleException {       
        // The response is not kept, so a failure is reported only through the declared exceptions.
        LrsRlsReleaseCcMacl1ReqS reqSig = new LrsRlsReleaseCcMacl1ReqS(clientId, ccId);
        sendAndRec(reqSig);
    }

    /**
     * This service is used by DAC to read configuration parameters for a user.
     * 
     * @param clientId
     * @param ccId
     * @return adpch syncState and rxQualAchievable are returned as integer values in
     *         LrsRlsGetCcMacl1RspS
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsRlsGetCcMacl1RspS readMacHsL1ParamCCHidden(int clientId, int ccId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsRlsGetCcMacl1ReqS reqSig = new LrsRlsGetCcMacl1ReqS(clientId, ccId);
        // The cast throws ClassCastException if sendAndRec returns a different response type.
        // Every request method here depends on the request and response signal classes being
        // paired as their names show.
        return (LrsRlsGetCcMacl1RspS)sendAndRec(reqSig);  

    }

    /**
     * This service is used by DAC to configure priority queue parameters for a user. It is sent
     * once per priority queue.
     * 
     * @param clientId
     * @param ccId
     * @param prioQueueId
     * @param pqLengthMode
     * @param pqLength
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */

    public void setMacHsL1ParamPQHidden(int clientId, int ccId, int prioQueueId,
            int pqLengthMode, int pqLength) throws FroRequestFailedException,
            FroNotAccessibleException {
        LrsRlsSetPqMacl1ReqS reqSig = new LrsRlsSetPqMacl1ReqS(clientId, ccId, prioQueueId,
                pqLengthMode, pqLength);
        sendAndRec(reqSig);  

    }

    /**
     * This service is used by DAC to read priority queue configuration parameters for a user.
     * 
     * @param clientId
     * @param ccId
     * @param prioQueueId
     * @return contents of LrsRlsGetPqMacl1RspS
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsRlsGetPqMacl1RspS readMacHsL1ParamPQHidden(int clientId, int ccId, int prioQueueId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsRlsGetPqMacl1ReqS reqSig = new LrsRlsGetPqMacl1ReqS(clientId, ccId, prioQueueId);
        return (LrsRlsGetPqMacl1RspS)sendAndRec(reqSig);  
    }

   

    /**
     * This service is used by DAC to configure control CCCH API parameters for a user.
     * 
     * @param clientId
     * @param ccId
     * @param aDpchSyncStateMode
     * @param aDpchSyncState
     * @param rxQualAchievableMode
     * @param rxQualAchievable
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public void setMacHsL1ParamCCHidden(int clientId, int ccId, int aDpchSyncStateMode,
            int aDpchSyncState, int rxQualAchievableMode, int rxQualAchievable)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsRlsSetCcMacl1ReqS reqSig = new LrsRlsSetCcMacl1ReqS(clientId, ccId, aDpchSyncStateMode,
                aDpchSyncState, rxQualAchievableMode, rxQualAchievable);
        sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to start an UL SIR DPCH FTM.
     * 
     * @param clientId
     * @param ccFroId
     * @param fileName
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStartUlSirDpchRspS startUlSirDpch(int clientId, int ccFroId, String fileName)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsStartUlSirDpchReqS reqSig = new LrsStartUlSirDpchReqS(clientId, ccFroId, fileName);        
        return (LrsStartUlSirDpchRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to Stop an UL SIR DPCH FTM.
     * 
     * @param clientId
     * @param ccFroId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStopUlSirDpchRspS stopUlSirDpch(int clientId, int ccFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsStopUlSirDpchReqS reqSig = new LrsStopUlSirDpchReqS(clientId, ccFroId);
        return (LrsStopUlSirDpchRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to start the OOS Dedicated FTM.
     * 
     * @param clientId
     * @param ccFroId
     * @param measPeriod
     * @param measTime
     * @param reportPeriod
     * @param fileName
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStartOosDurDpchRspS startOosDurDpch(int clientId, int ccFroId, int measPeriod,
            int measTime, int reportPeriod, String fileName) throws FroRequestFailedException,
            FroNotAccessibleException {
        LrsStartOosDurDpchReqS reqSig = new LrsStartOosDurDpchReqS(clientId, ccFroId, measPeriod,
                measTime, reportPeriod, fileName);
        return (LrsStartOosDurDpchRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to stop the OOS Duration Dedicated FTM.
     * 
     * @param clientId
     * @param ccFroId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStopOosDurDpchRspS stopOosDurDpch(int clientId, int ccFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsStopOosDurDpchReqS reqSig = new LrsStopOosDurDpchReqS(clientId, ccFroId);
        return (LrsStopOosDurDpchRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to set the RLS SIR target.
     * 
     * @param clientId
     * @param ccFroId
     * @param sirTarget
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsSetRlsSirTargetRspS setRlsSirTarget(int clientId, int ccFroId, int sirTarget)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsSetRlsSirTargetReqS reqSig = new LrsSetRlsSirTargetReqS(clientId, ccFroId, sirTarget);
        return (LrsSetRlsSirTargetRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to start PN GEN Dedicated FTM.
     * 
     * @param clientId
     * @param ccFroId
     * @param dchId
     * @param pnTfi
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStartPnGenDchRspS startPnGenDch(int clientId, int ccFroId, int dchId, int pnTfi)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsStartPnGenDchReqS reqSig = new LrsStartPnGenDchReqS(clientId, ccFroId, dchId, pnTfi);
        return (LrsStartPnGenDchRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to stop PN GEN Dedicated FTM.
     * 
     * @param clientId
     * @param ccId
     * @param dchId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStopPnGenDchRspS stopPnGenDch(int clientId, int ccId, int dchId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsStopPnGenDchReqS reqSig = new LrsStopPnGenDchReqS(clientId, ccId, dchId);
        return (LrsStopPnGenDchRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is used to start the Continuous BLER command FTM
     * 
     * @param clientId
     * @param ccId
     * @param dchId
     * @param measTime
     * @param filename
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStartBlerDchRspS startBlerDch(int clientId, int ccId, int dchId, int measTime,
            String filename) throws FroRequestFailedException, FroNotAccessibleException {

        LrsStartBlerDchReqS reqSig = new LrsStartBlerDchReqS(clientId, ccId, dchId, measTime,
                filename);
        return (LrsStartBlerDchRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is used to stop the Continuous BLER dedicated command FTM.
     * 
     * @param clientId
     * @param ccId
     * @param dchId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStopBlerDchRspS stopBlerDch(int clientId, int ccId, int dchId)
            throws FroRequestFailedException, FroNotAccessibleException {

        LrsStopBlerDchReqS reqSig = new LrsStopBlerDchReqS(clientId, ccId, dchId);
        return (LrsStopBlerDchRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to start High Interference monitoring FTM.
     * 
     * @param clientId
     * @param ccId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public void startHiMonitoring(int clientId, int ccId) throws FroRequestFailedException,
            FroNotAccessibleException {
        LrsHiMonitoringStartReqS reqSig = new LrsHiMonitoringStartReqS(clientId, ccId);
        // Nothing is returned; starting monitoring is confirmed only by the absence of an
        // exception.
        sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to stop High Interference Monitoring FTM.
     * 
     * @param clientId
     * @param ccId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public void stopHiMonitoring(int clientId, int ccId) throws FroRequestFailedException,
            FroNotAccessibleException {
        LrsHiMonitoringStopReqS reqSig = new LrsHiMonitoringStopReqS(clientId, ccId);
        sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to get the High Interference monitoring parameters.
     * 
     * @param clientId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsGetHiParamRspS getHiMonitoring(int clientId) throws FroRequestFailedException,
            FroNotAccessibleException {
        LrsGetHiParamReqS reqSig = new LrsGetHiParamReqS(clientId);
        return (LrsGetHiParamRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is used to start the Continuous and One Shot BER dedicated FTM command which
     * measures HS-DPCCH BER in HSUPA calls.
     * 
     * @param clientId
     * @param ccId
     * @param dchId
     * @param berMode
     * @param measTime
     * @param filename
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStartBerDchRspS startBerDch(int clientId, int ccId, int dchId, int berMode,
            int measTime, String filename) throws FroRequestFailedException,
            FroNotAccessibleException {

        LrsStartBerDchReqS reqSig = new LrsStartBerDchReqS(clientId, ccId, dchId, berMode,
                measTime, filename);

        return (LrsStartBerDchRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is used to stop tbe Continuous and One Shot BER dedicated FTM command which
     * measures HS-DPCCH BER in HSUPA calls.
     * 
     * @param clientId
     * @param ccId
     * @param dchId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStopBerDchRspS stopBerDch(int clientId, int ccId, int dchId)
            throws FroRequestFailedException, FroNotAccessibleException {

        LrsStopBerDchReqS reqSig = new LrsStopBerDchReqS(clientId, ccId, dchId);

        return (LrsStopBerDchRspS)sendAndRec(reqSig);  
    }

    /**
     * This request carries no cell carrier id; it is keyed only by channelType and actType, which
     * are passed through unchanged.
     */
    public LrsGetOngoingRlsActRspS getOngoingRlsAct(int clientId, int channelType, int actType)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsGetOngoingRlsActReqS reqSig = new LrsGetOngoingRlsActReqS(clientId, channelType, actType);
        return (LrsGetOngoingRlsActRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to start PN GEN Dedicated channel PDITCH Test FTM.
     * 
     * @param clientId
     * @param ccId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStartPnGenDpdchRspS startPnGenDpdch(int clientId, int ccId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsStartPnGenDpdchReqS reqSig = new LrsStartPnGenDpdchReqS(clientId, ccId);
        return (LrsStartPnGenDpdchRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to stop PN GEN DPDCH Test FTM.
     * 
     * @param clientId
     * @param ccId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStopPnGenDpdchRspS stopPnGenDpdch(int clientId, int ccId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsStopPnGenDpdchReqS reqSig = new LrsStopPnGenDpdchReqS(clientId, ccId);
        return (LrsStopPnGenDpdchRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to start an HS-DPCCH BER FTM.
     * 
     * @param clientId
     * @param ccId
     * @param measTime
     * @param filename
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStartBerDpcchRspS startBerDpcch(int clientId, int ccId, int measTime, String filename)
            throws FroRequestFailedException, FroNotAccessibleException {

        LrsStartBerDpcchReqS reqSig = new LrsStartBerDpcchReqS(clientId, ccId, measTime, filename);

        return (LrsStartBerDpcchRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to stop HS-DPCCH BER FTM.
     * 
     * @param clientId
     * @param ccId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStopBerDpcchRspS stopBerDpcch(int clientId, int ccId)
            throws FroRequestFailedException, FroNotAccessibleException {

        LrsStopBerDpcchReqS reqSig = new LrsStopBerDpcchReqS(clientId, ccId);

        return (LrsStopBerDpcchRspS)sendAndRec(reqSig);  
    }

    /**
     * This signal is sent to start one shot measurement of DPDCH BER.
     * 
     * @param clientId
     * @param ccId
     * @param dchId
     * @param measPeriod
     * @param filename
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStartBerDpdchRspS startBerDpdch(int clientId, int ccId, int dchId, int measPeriod,
            String filename) throws FroRequestFailedException, FroNotAccessibleException {

        LrsStartBerDpdchReqS reqSig = new LrsStartBerDpdchReqS(clientId, ccId, dchId, measPeriod,
                filename);

        return (LrsStartBerDpdchRspS)sendAndRec(reqSig);  
    }

    /**
     * 
     * This signal is sent to stop one shot measurement of DPDCH BER.
     * 
     * @param clientId
     * @param ccId
     * @param dchId
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsStopBerDpdchRspS stopBerDpdch(int clientId, int ccId, int dchId)
            throws FroRequestFailedException, FroNotAccessibleException {

        LrsStopBerDpdchReqS reqSig = new LrsStopBerDpdchReqS(clientId, ccId, dchId);

        return (LrsStopBerDpdchRspS)sendAndRec(reqSig);  
    }

    /**
     * Start a PM job for a specific group on a specific FRO.
     * 
     * @param name
     *            The group name of the PM counter
     * @param granularityPeriod
     *            The granularity period for the PM job.
     * @param froId
     *            The ID of the FRO that the PM job should be started on.
     * @param bbPoolId
     *            The ID of the BB pool that the FRO is placed on.
     * @param additionalInfo
     *            Additional info that the measurement needs to be started.
     * @exception MoAccessException
     *                Exception to be thrown by PMS
     */
    public void pmsStart(String name, int granularityPeriod, int froId, int bbPoolId,
            int[] additionalInfo) throws MoAccessException {

        MessageLog.traceEnter(getClass(), " pmsStart()");

        // Only pmBranchDeltaSir is delegated. Every other name goes through getMeasType, which
        // throws RbsErrorException for an unknown name before any request is sent.
        if (useChcMeasurementProxy(name)) {
            ChcMeasurementProxy.instance().pmsStart(name, granularityPeriod, froId, bbPoolId,
                    additionalInfo);
        } else {
            // The FRO exceptions from rlsStartPm and the RbsErrorException from getMeasType can
            // only leave through the MoAccessException clause, so they are subtypes of it or
            // unchecked. The start response is discarded, and a failure shows only as an
            // exception.
            rlsStartPm(CLIENT_ID, getMeasType(name), froId, granularityPeriod);
        }

    }

    /**
     * Stop a PM job for a specific group on a specific FRO.
     * 
     * @param name
     *            The group name of the PM counter.
     * @param froId
     *            The ID of the FRO that the PM job should be stopped on.
     * @param bbPoolId
     *            The ID of the BB pool that the FRO is placed on.
     * @param additionalInfo
     *            Additional info for the measurement.
     * @exception MoAccessException
     *                Exception to be thrown by PMS
     */
    public void pmsStop(String name, int froId, int bbPoolId, int[] additionalInfo)
            throws MoAccessException {
        
        MessageLog.traceEnter(getClass(), " pmsStop()");
        
        if (useChcMeasurementProxy(name)) {
            ChcMeasurementProxy.instance().pmsStop(name, froId, bbPoolId, additionalInfo);
        } else {
            // Same routing as pmsStart: the stop request uses the same measType and froId that the
            // start request used for this name. The response is discarded.
            rlsStopPm(CLIENT_ID, getMeasType(name), froId);
        }

    }

    /**
     * Retrieve aspecific counter or all counters for a specific group on a specific FRO.
     * 
     * @param name
     *            The name of the PM counter or the group name of the PM counter.
     * @param froId
     *            The ID of the FRO from which the PM counter(s) should be retrieved from.
     * @param bbPoolId
     *            The ID of the BB pool that the FRO is placed on.
     * @param additionalInfo
     *            Additional info for the measurement.
     * @Exception MoAccessException Exception to be thrown by PMS
     * @return The value of the counter retrieved. Throws RbsErrorException if the counter is unknown.
     */
    public ScannedValue[] getPmsAttribute(String name, int froId, int bbPoolId, int[] additionalInfo)
            throws MoAccessException {
        
        MessageLog.traceEnter(getClass(), " getPmsAttribute()");
        
        List valueList = new ArrayList();

        // Both the group name and the single counter pmFDpchCodePower land in this branch. Either
        // way, all eight distributions are returned from one request.
        if (name.equals(PMS_GRP_RLS_PM_MEAS_CODEPOWER)
                || name.equals("pmFDpchCodePower")) {

            LrsRlsGetPmCodepowerRspS rspSig = rlsGetPmCodepower(CLIENT_ID, froId);

            int baseRoInd = 0;

            // The response's codePower array is read as seven consecutive blocks of
            // PDF_COUNTER_RANGE bins, one per spreading factor from Sf4 to Sf256. It must
            // therefore hold at least 7 * 38 = 266 entries, or these copy loops throw
            // ArrayIndexOutOfBoundsException. Block k starts at k * 38: Sf4 at 0, Sf8 at 38, Sf16
            // at 76, and so on up to Sf256 at 228.
            int[] pmDpchCodePower = new int[PDF_COUNTER_RANGE];
            int ind = 0;
            for (ind = 0; ind < PDF_COUNTER_RANGE; ind++) {
                pmDpchCodePower[ind] = rspSig.codePower[baseRoInd + ind];
            }
            ScannedValue aValue = new ScannedValue("pmDpchCodePowerSf4", pmDpchCodePower);
            valueList.add(aValue);

            // baseRoInd moves forward by one whole block before each later spreading factor. The
            // ScannedValue names must keep the same order as the blocks in codePower, or values
            // get reported under the wrong spreading factor.
            baseRoInd += PDF_COUNTER_RANGE;
            pmDpchCodePower = new int[PDF_COUNTER_RANGE];
            for (ind = 0; ind < PDF_COUNTER_RANGE; ind++) {
                pmDpchCodePower[ind] = rspSig.codePower[baseRoInd + ind];
            }
            aValue = new ScannedValue("pmDpchCodePowerSf8", pmDpchCodePower);
            valueList.add(aValue);

            baseRoInd += PDF_COUNTER_RANGE;
            pmDpchCodePower = new int[PDF_COUNTER_RANGE];
            for (ind = 0; ind < PDF_COUNTER_RANGE; ind++) {
                pmDpchCodePower[ind] = rspSig.codePower[baseRoInd + ind];
            }
            aValue = new ScannedValue("pmDpchCodePowerSf16", pmDpchCodePower);
            valueList.add(aValue);

            baseRoInd += PDF_COUNTER_RANGE;
            pmDpchCodePower = new int[PDF_COUNTER_RANGE];
            for (ind = 0; ind < PDF_COUNTER_RANGE; ind++) {
                pmDpchCodePower[ind] = rspSig.codePower[baseRoInd + ind];
            }
            aValue = new ScannedValue("pmDpchCodePowerSf32", pmDpchCodePower);
            valueList.add(aValue);

            baseRoInd += PDF_COUNTER_RANGE;
            pmDpchCodePower = new int[PDF_COUNTER_RANGE];
            for (ind = 0; ind < PDF_COUNTER_RANGE; ind++) {
                pmDpchCodePower[ind] = rspSig.codePower[baseRoInd + ind];
            }
            aValue = new ScannedValue("pmDpchCodePowerSf64", pmDpchCodePower);
            valueList.add(aValue);

            baseRoInd += PDF_COUNTER_RANGE;
            pmDpchCodePower = new int[PDF_COUNTER_RANGE];
            for (ind = 0; ind < PDF_COUNTER_RANGE; ind++) {
                pmDpchCodePower[ind] = rspSig.codePower[baseRoInd + ind];
            }
            aValue = new ScannedValue("pmDpchCodePowerSf128", pmDpchCodePower);
            valueList.add(aValue);

            baseRoInd += PDF_COUNTER_RANGE;
            pmDpchCodePower = new int[PDF_COUNTER_RANGE];
            for (ind = 0; ind < PDF_COUNTER_RANGE; ind++) {
                pmDpchCodePower[ind] = rspSig.codePower[baseRoInd + ind];
            }
            aValue = new ScannedValue("pmDpchCodePowerSf256", pmDpchCodePower);
            valueList.add(aValue);
            
            // pmFDpchCodePower comes from its own field starting at index 0, so baseRoInd is not
            // advanced here. That field needs at least 38 entries.
            pmDpchCodePower = new int[PDF_COUNTER_RANGE];
            for (ind = 0; ind < PDF_COUNTER_RANGE; ind++) {
                pmDpchCodePower[ind] = rspSig.pmFDpchCodePower[ind];
            }
            aValue = new ScannedValue("pmFDpchCodePower", pmDpchCodePower);
            valueList.add(aValue);

        } else if (name.equals(PMS_GRP_RLS_PM_MEAS_SIR)) {

            LrsRlsGetPmSirRspS rspSig = rlsGetPmSir(CLIENT_ID, froId);

            // sir and sirError are passed on as they come from the response, with no scaling.
            ScannedValue aValue = new ScannedValue("pmAverageSir", rspSig.sir);
            valueList.add(aValue);

            aValue = new ScannedValue("pmAverageSirError", rspSig.sirError);
            valueList.add(aValue);

        } else if (name.equals("pmOutOfSynch")) {

            LrsRlsGetPmOosRspS rspSig = rlsGetPmOos(CLIENT_ID, froId);
            ScannedValue aValue = new ScannedValue("pmOutOfSynch", rspSig.oosDur);
            valueList.add(aValue);

        } else if (name.equals("pmDpcchBer")) {

            LrsRlsGetPmDpcchberRspS rspSig = rlsGetPmDpcchber(CLIENT_ID, froId);
            ScannedValue aValue = new ScannedValue("pmDpcchBer", rspSig.dpcchBer);
            valueList.add(aValue);

        } else if (name.equals("pmDpdchBer")) {

            LrsRlsGetPmDpdchberRspS rspSig = rlsGetPmDpdchber(CLIENT_ID, froId);
            ScannedValue aValue = new ScannedValue("pmDpdchBer", rspSig.dpdchBer);
            valueList.add(aValue);

        } else if (name.equals("pmRLSSupSynchToUnsynch")) {

            LrsRlsGetPmStateTranRspS rspSig = getNoOfSynchToUnsynch(CLIENT_ID, froId);
            // The response holds a single int for this counter, so it is wrapped in a one-element
            // array.
            ScannedValue aValue = new ScannedValue("pmRLSSupSynchToUnsynch",
                    new int[] {rspSig.noOfSynchToUnsynch});
            valueList.add(aValue);

        } else if (name.equals("pmRLSSupWaitToOutOfSynch")) {

            LrsRlsGetPmStateTranRspS rspSig = getNoOfWaitToOutOfSynch(CLIENT_ID, froId);
            ScannedValue aValue = new ScannedValue("pmRLSSupWaitToOutOfSynch",
                    new int[] {rspSig.noOfWaitToOutOfSynch});
            valueList.add(aValue);

        } else if (name.equals(PMS_GRP_RLS_PM_STATE_TRANSITION)) {

            // For the group, both state transition counters are read from one response, so one
            // request serves both ScannedValues. getNoOfWaitToOutOfSynch and getNoOfSynchToUnsynch
            // build the same request signal.
            LrsRlsGetPmStateTranRspS rspSig = getNoOfWaitToOutOfSynch(CLIENT_ID, froId);

            ScannedValue aValue = new ScannedValue("pmRLSSupWaitToOutOfSynch",
                    new int[] {rspSig.noOfWaitToOutOfSynch});
            valueList.add(aValue);

            aValue = new ScannedValue("pmRLSSupSynchToUnsynch",
                    new int[] {rspSig.noOfSynchToUnsynch});
            valueList.add(aValue);

        } else if (name.equals("pmUlSynchTime")) {

            LrsRlsGetPmTtsRspS rspSig = rlsUlSynchTime(CLIENT_ID, froId);

            ScannedValue aValue = new ScannedValue("pmUlSynchTime", rspSig.ttsData);
            valueList.add(aValue);

        } else if (name.equals("pmUlSynchTimeSHO")) {

            LrsRlsGetPmTtsShoRspS rspSig = rlsUlSynchTimeSHO(CLIENT_ID, froId);

            ScannedValue aValue = new ScannedValue("pmUlSynchTimeSHO", rspSig.ttsShoData);
            valueList.add(aValue);
        } else if (name.equals("pmBranchDeltaSir")) {
            
            // The result from ChcMeasurementProxy is returned as it is, and valueList is not used
            // on this path.
            return ChcMeasurementProxy.instance().getPmsAttribute(name, froId, bbPoolId, additionalInfo);
            
        } else if (name.equals("pmFDpchCodePower")) {

            LrsRlsGetPmCodepowerRspS rspSig = rlsGetPmCodepower(CLIENT_ID, froId);

            ScannedValue aValue = new ScannedValue("pmFDpchCodePower", rspSig.pmFDpchCodePower);
            valueList.add(aValue);

        } else {

            // Nothing else supported at the moment
            String diagnosis = new StringBuffer(" Unknown PMS counter [group] name `").append(name)
                    .append("' passed to getPmsAttribute().").toString();

            MessageLog.traceError(getClass(), diagnosis);
            // An unmatched name is traced and then thrown as RbsErrorException. A null name fails
            // before that, with NullPointerException at the first equals call.
            throw new RbsErrorException(diagnosis);
        }

        // Every branch that neither returns nor throws adds at least one ScannedValue, so the
        // array is never empty. Entries keep the order in which they were added.
        return (ScannedValue[])valueList.toArray(new ScannedValue[valueList.size()]);
    }

    private LrsRlsStartPmRspS rlsStartPm(int clientId, int measType, int cellCarrierFroId,
            int granularityPeriod) throws FroRequestFailedException, FroNotAccessibleException {
        // The froId from PMS is sent as the cell carrier FRO id, together with the measType from
        // getMeasType.
        LrsRlsStartPmReqS reqSig = new LrsRlsStartPmReqS(clientId, measType, cellCarrierFroId,
                granularityPeriod);
        return (LrsRlsStartPmRspS)sendAndRec(reqSig);  

    }

    private LrsRlsStopPmRspS rlsStopPm(int clientId, int measType, int cellCarrierFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsRlsStopPmReqS reqSig = new LrsRlsStopPmReqS(clientId, measType, cellCarrierFroId);
        return (LrsRlsStopPmRspS)sendAndRec(reqSig);  

    }

    private LrsRlsGetPmCodepowerRspS rlsGetPmCodepower(int clientId, int cellCarrierFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsRlsGetPmCodepowerReqS reqSig = new LrsRlsGetPmCodepowerReqS(clientId, cellCarrierFroId);
        return (LrsRlsGetPmCodepowerRspS)sendAndRec(reqSig);  

    }

    private LrsRlsGetPmTtsShoRspS rlsUlSynchTimeSHO(int clientId, int cellCarrierFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsRlsGetPmTtsShoReqS reqSig = new LrsRlsGetPmTtsShoReqS(clientId, cellCarrierFroId);
        return (LrsRlsGetPmTtsShoRspS)sendAndRec(reqSig);  

    }

    private LrsRlsGetPmTtsRspS rlsUlSynchTime(int clientId, int cellCarrierFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsRlsGetPmTtsReqS reqSig = new LrsRlsGetPmTtsReqS(clientId, cellCarrierFroId);
        return (LrsRlsGetPmTtsRspS)sendAndRec(reqSig);  

    }

    private LrsRlsGetPmStateTranRspS getNoOfSynchToUnsynch(int clientId, int cellCarrierFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        // This sends the same request signal as getNoOfWaitToOutOfSynch. The two methods differ
        // only in which field of the response the caller reads.
        LrsRlsGetPmStateTranReqS reqSig = new LrsRlsGetPmStateTranReqS(clientId, cellCarrierFroId);

        return (LrsRlsGetPmStateTranRspS)sendAndRec(reqSig);  
    }

    private LrsRlsGetPmStateTranRspS getNoOfWaitToOutOfSynch(int clientId, int cellCarrierFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsRlsGetPmStateTranReqS reqSig = new LrsRlsGetPmStateTranReqS(clientId, cellCarrierFroId);

        return (LrsRlsGetPmStateTranRspS)sendAndRec(reqSig);  
    }

    private LrsRlsGetPmSirRspS rlsGetPmSir(int clientId, int cellCarrierFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsRlsGetPmSirReqS reqSig = new LrsRlsGetPmSirReqS(clientId, cellCarrierFroId);
        return (LrsRlsGetPmSirRspS)sendAndRec(reqSig);  
    }

    private LrsRlsGetPmDpcchberRspS rlsGetPmDpcchber(int clientId, int cellCarrierFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsRlsGetPmDpcchberReqS reqSig = new LrsRlsGetPmDpcchberReqS(clientId, cellCarrierFroId);
        return (LrsRlsGetPmDpcchberRspS)sendAndRec(reqSig);  
    }

    private LrsRlsGetPmDpdchberRspS rlsGetPmDpdchber(int clientId, int cellCarrierFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsRlsGetPmDpdchberReqS reqSig = new LrsRlsGetPmDpdchberReqS(clientId, cellCarrierFroId);
        return (LrsRlsGetPmDpdchberRspS)sendAndRec(reqSig);  
    }

    private LrsRlsGetPmOosRspS rlsGetPmOos(int clientId, int cellCarrierFroId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsRlsGetPmOosReqS reqSig = new LrsRlsGetPmOosReqS(clientId, cellCarrierFroId);
        return (LrsRlsGetPmOosRspS)sendAndRec(reqSig);  

    }

    private LrsSubscFmDchRspS subscFmDch(int clientId, int subscribeOperation)
            throws FroRequestFailedException, FroNotAccessibleException {

        // The service name of signalPort is sent along with the subscription request.
        LrsSubscFmDchReqS reqSig = new LrsSubscFmDchReqS(clientId, subscribeOperation, signalPort
                .getServiceName());
        return (LrsSubscFmDchRspS)sendAndRec(reqSig);  

    }

    /**
     * This service is used to retrieve the failure counter.
     * 
     * @param transactionId
     * @param clientId
     * @return contents of LrsGetToAeDchRspS
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsGetToaeDchRspS getToAeDch(int transactionId, int clientId)
            throws FroRequestFailedException, FroNotAccessibleException {
        // Here transactionId comes before clientId, as it also does in setToAeDch. The other
        // requests start with clientId, so the argument order must not be mixed up.
        LrsGetToaeDchReqS reqSig = new LrsGetToaeDchReqS(transactionId, clientId);
        return (LrsGetToaeDchRspS)sendAndRec(reqSig);  
    }

    /**
     * This command is used to alarm supervision turn ON/OFF.
     * 
     * @param transactionId
     * @param clientId
     * @param toAE
     * @return contents of LrsSetToAeDchRspS
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsSetToaeDchRspS setToAeDch(int transactionId, int clientId, int toAE)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsSetToaeDchReqS reqSig = new LrsSetToaeDchReqS(transactionId, clientId, toAE);
        return (LrsSetToaeDchRspS)sendAndRec(reqSig);  
    }

    /**
     * This service is used by GPEH to enable GPEH counters.
     * 
     * @param clientId
     * @param eventId
     * @param pmsId
     * @return contents of LrsRlsGpehStartRspS
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsRlsGpehStartRspS gpehStart(int clientId, int eventId, int pmsId)
            throws FroRequestFailedException, FroNotAccessibleException {
        LrsRlsGpehStartReqS reqSig = new LrsRlsGpehStartReqS(clientId, eventId, pmsId);
        return (LrsRlsGpehStartRspS)sendAndRec(reqSig);  
    }

    /**
     * This service is used by GPEH to disable GPEH counters.
     * 
     * @param clientId
     * @param eventId
     * @return contents of LrsRlsGpehStopRspS
     * @throws FroRequestFailedException
     * @throws FroNotAccessibleException
     */
    public LrsRlsGpehStopRspS gpehStop(int clientId, int eventId) throws FroRequestFailedException,
            FroNotAccessibleException {
        LrsRlsGpehStopReqS reqSig = new LrsRlsGpehStopReqS(clientId, eventId);
        return (LrsRlsGpehStopRspS)sendAndRec(reqSig);  
    }

    /**
     * Maps a PM counter or group name to the measurement type sent to the resource.
     */
    private int getMeasType(String groupOrAttr) throws RbsErrorException {

        // The measType codes go into the start and stop requests unchanged, and they do not follow
        // the order of the names. For example, pmDpcchBer is 1 and RlsPmMeasSir is 3, so each code
        // has to be kept with its name when entries are moved.
        int measType;

        // These literals must stay equal to PMS_GRP_RLS_PM_MEAS_CODEPOWER and
        // PMS_GRP_RLS_PM_MEAS_SIR, because getPmsAttribute compares the names through the
        // constants. Only the eight names in this chain can be started or stopped.
        // pmRLSSupSynchToUnsynch, pmRLSSupWaitToOutOfSynch and pmFDpchCodePower can be read
        // through getPmsAttribute, but passing them to pmsStart or pmsStop throws.
        if (groupOrAttr.equals("RlsPmMeasCodepower")) {
            measType = 0;
        } else if (groupOrAttr.equals("RlsPmMeasSir")) {
            measType = 3;
        } else if (groupOrAttr.equals("pmOutOfSynch")) {
            measType = 4;
        } else if (groupOrAttr.equals("pmDpcchBer")) {
            measType = 1;
        } else if (groupOrAttr.equals("pmDpdchBer")) {
            measType = 2;
        } else if (groupOrAttr.equals("pmUlSynchTime")) {
            measType = 5;
        } else if (groupOrAttr.equals("pmUlSynchTimeSHO")) {
            measType = 6;
        } else if (groupOrAttr.equals(PMS_GRP_RLS_PM_STATE_TRANSITION)) {
            measType = 7;
        } else {
            // Nothing else supported at the moment
            String diagnosis = new StringBuffer(" Unknown PMS counter [group] name `").append(
                    groupOrAttr).append("'").toString();

            MessageLog.traceError(getClass(), diagnosis);
            throw new RbsErrorException(diagnosis);
        }

        return measType;

    }

    /**
     * Tells whether the counter is handled by ChcMeasurementProxy.
     */
    private boolean useChcMeasurementProxy(String counterName) {

        // Only this name is delegated. pmsStart and pmsStop branch on this test, and
        // getPmsAttribute checks the same name on its own, so these places must agree.
        if (counterName.equals("pmBranchDeltaSir")) {
            return true;
        } else {
            return false;
        }
    }

    public void ensureResponse(String theRequest, int result, int errorCode)
            throws FroRequestFailedException, FroNotAccessibleException {

        // A result of 0 means success. Any other result is passed with the error code to
        // ChcErrorCodeMaper, which raises the FroRequestFailedException.
        if (result == 0) {
            return;
        }
        ChcErrorCodeMaper.throwFroRequestFailedException(serviceName, theRequest, result, errorCode);
    }

    public void subscribeToFroNotification() {

        MessageLog.traceEnter(getClass(), "subscribeToFroNotification");
        // Failures are traced and swallowed, so the caller gets no sign that the subscription did
        // not take effect.
        try {
            // Subscribe operation 0 is passed to subscFmDch unchanged.
            subscFmDch(CLIENT_ID, 0);
        } catch (FroRequestFailedException e) {
            MessageLog.traceError(getClass(),
                    "Received result NOK from resource when subscribing to the notifications" + e);
        } catch (FroNotAccessibleException e) {
            MessageLog.traceError(getClass(),
                    "Received result NOK from resource when subscribing to the notifications" + e);
        }
    }
}

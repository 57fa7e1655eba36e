/*
 * Turns performance-measurement requests into request signals and turns counter responses into
 * named counter values, through one lazily created shared instance. Each request builds a signal
 * object, passes it to the inherited sendAndRec and, where a result is needed, casts the reply to
 * the matching response signal. For the pms methods, a counter name first goes through
 * usePmHelperProxy: the single name it matches is handed to EqcPmHelperProxy, and any other name
 * is mapped by getMeasureType to an integer measurement type that is sent in the request. When
 * reading counters, getPmsAttribute uses that same type to pick a private converter that flattens
 * one part of the response into ScannedValue entries. Indexed counter names are built by
 * cutTwoSymbolsFromTheEnd and addTwoSymbolIndex.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.RbsErrorException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcDchFpStatusDataS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcFpStatusSpiDataS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcFrameDelaySpiDataS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetPmCounterReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetPmCounterRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetUptReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetUptRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaPmAqmDiscardS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaPmCarrierPowersS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaPmIubAqmLossIntensityS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaPmIubRecS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaPmQosSchedDelayDistributionSpiS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaPmQosSchedPerformanceSpiS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaPmRmPriorityResolveActionDataS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaPmSchedMachsTbSizeS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaPmSchedVarS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaPmSumPdschCodesAddedS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaPmSumSamplePdschCodesAddedS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaPmUeMonS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcHsdpaPowerDistributionS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcPmCommonChPowerEulS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcPmEulFlowControlIubLimitingRatioS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcPmEulNumSchUsrS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcPmEulSchedHwReschedCheckS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcPmEulSchedIubReschedCheckS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcPmEulSchedRotCoverageS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcPmHsSchedulerActivityS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcPmNoActiveFramesEulS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcPmSirDiffS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcPmSumAckedBitsCellEulS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcPmSumNackedBitsCellEulS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcPmUsedHspdschCodesS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcStartPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcStartUptReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcStopPmReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcStopUptReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcPmHelperProxy;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;
import se.elnolia.wcdma.rbs.boam.pms.iface.ProxyScanner;

/**
 * Has no per-call state: the only field that changes is the static singleton reference. All three
 * pms methods apply the same routing rule, so a counter name always takes the same path whether it
 * is being started, stopped or read.
 */
public class ChcMeasurementProxy extends ChcGenericProxy implements ProxyScanner {

    /**
     * Class object used for tracing in the constructor. The instance methods trace with getClass()
     * instead.
     */
    private static final Class THIS_CLASS = ChcMeasurementProxy.class;

    /**
     * Holds the single instance. It is set only inside the synchronized instance() method and is
     * never reset after that.
     */
    private static ChcMeasurementProxy theOneAndOnly = null;

    /**
     * Passed to the ChcGenericProxy constructor. It is the only per-instance setting this class
     * gives its superclass.
     */
    private static final String SERVICE_NAME = "ChcMeasurementServiceName";

    /**
     * Private, so instance() is the only way to get an object. The superclass constructor runs
     * before the trace call.
     */
    private ChcMeasurementProxy() {
        super(SERVICE_NAME);
        MessageLog.traceEnter(THIS_CLASS, "ChcMeasurementProxy()");
    }

    /**
     * Synchronized, so if several threads make the first call at the same time they all get the
     * same object and the constructor runs only once.
     */
    public static synchronized ChcMeasurementProxy instance() {
        if (theOneAndOnly == null) {
            theOneAndOnly = new ChcMeasurementProxy();
        }
        return theOneAndOnly;
    }

  
    /**
     * Starts a user-plane measurement of type measType for the given client and object id. The
     * request is sent through sendAndRec, and the reply is not examined beyond whatever sendAndRec
     * does with it.
     */
    public void startUPT(int clientId, int measType, int froId)
            throws FroRequestFailedException, FroNotAccessibleException {

        MessageLog.traceEnter(getClass(), "startUPT()");

        ChcStartUptReqS reqSig = new ChcStartUptReqS(clientId, measType, froId);
        // The return value is discarded. A failed start can reach the caller only as one of the
        // exceptions declared on this method.
        sendAndRec(reqSig);
    }

    /**
     * Mirror of startUPT. It takes the same three identifiers, so to stop a measurement the caller
     * passes the values it used to start it.
     */
    public void stopUPT(int clientId, int measType, int froId)
            throws FroRequestFailedException, FroNotAccessibleException {

        MessageLog.traceEnter(getClass(), "stopUPT()");

        ChcStopUptReqS reqSig = new ChcStopUptReqS(clientId, measType, froId);
        // As in startUPT, the reply is ignored and errors arrive only as exceptions.
        sendAndRec(reqSig);
    }

    /**
     * Asks which user-plane measurements are active for a client and object id. Unlike start and
     * stop, it needs the reply, so it casts the sendAndRec result to ChcGetUptRspS.
     */
    public int[] getUPT(int clientId, int froId)
            throws FroRequestFailedException, FroNotAccessibleException {

        MessageLog.traceEnter(getClass(), "getUPT()");

        ChcGetUptReqS reqSig = new ChcGetUptReqS(clientId, froId);
        // The cast assumes sendAndRec returns a ChcGetUptRspS for this request. Any other type of
        // reply would raise a ClassCastException here.
        ChcGetUptRspS rspSig = (ChcGetUptRspS) sendAndRec(reqSig);

        // Returns the array held by the response signal as it is. Callers get whatever length the
        // response carries.
        return rspSig.activeUptMeasurements;
    }

    /**
     * Starts collecting one counter or counter group with the given granularity period. Names
     * routed to the helper proxy pass along all arguments. Every other name sends a start request
     * carrying only the measurement type, object id, period and pool id.
     */
    public void pmsStart(String name, int granularityPeriod, int froId, int bbPoolId, int[] additionalInfo)
            throws MoAccessException {

        MessageLog.traceEnter(getClass(), "pmsStart()");

        // The routing decision must match the one in pmsStop and getPmsAttribute. Otherwise a
        // counter could be started on one proxy and read or stopped on the other.
        if (usePmHelperProxy(name)) {
            EqcPmHelperProxy.instance().pmsStart(name, granularityPeriod, froId, bbPoolId,
                    additionalInfo);
        } else {
            // Client id is fixed at 0 here, unlike the UPT methods. additionalInfo is not used on
            // this path. getMeasureType throws for an unknown name before any signal is built, so
            // an unknown name sends nothing.
            ChcStartPmReqS reqSig =
                    new ChcStartPmReqS(0, getMeasureType(name), froId, granularityPeriod,
                                       bbPoolId);
            sendAndRec(reqSig);
        }
    }

    /**
     * Stops a counter started by pmsStart. It follows the same helper-or-local routing and has no
     * granularity argument.
     */
    public void pmsStop(String name, int froId, int bbPoolId, int[] additionalInfo) throws MoAccessException {

        MessageLog.traceEnter(getClass(), "pmsStop()");
        
        if (usePmHelperProxy(name)) {
            EqcPmHelperProxy.instance().pmsStop(name, froId, bbPoolId, additionalInfo);
        } else {
            // Uses the same client id 0 and measurement type mapping as pmsStart, so the stop
            // request names the same measurement that was started.
            ChcStopPmReqS reqSig = new ChcStopPmReqS(0, getMeasureType(name), froId, bbPoolId);
            sendAndRec(reqSig);
        }
    }

    /**
     * Exact, case-sensitive match against one literal. For example, "pmIubMacdPduCellReceivedBits"
     * is not matched and is handled locally as type 43. A null name throws NullPointerException
     * here.
     */
    private boolean usePmHelperProxy(String name) {
        return (name.equals("pmIubMacdPduRbsReceivedBits"));
    }
    
    
    /**
     * Reads the current counter values for a name. It returns an array of ScannedValue entries,
     * each pairing a counter name with its integer values. Helper-routed names return the helper's
     * result directly. All other names send a get-counter request and convert the reply according
     * to the measurement type.
     */
    public ScannedValue[] getPmsAttribute(String name, int froId, int bbPoolId, int[] additionalInfo)
            throws MoAccessException {

        MessageLog.traceEnter(getClass(), "getPmsAttribute()<---");

        // Raw List, so each converter can return its own ArrayList. It is assigned in every switch
        // branch that does not throw.
        List scannedValues;
        
        if (usePmHelperProxy(name)) {
            // Returns immediately, so the conversion at the end of this method is skipped for this
            // name.
            return EqcPmHelperProxy.instance().getPmsAttribute(name, froId,
                    bbPoolId,  additionalInfo);
        } else { // General case.
            // Throws for an unknown name before the request is sent. The type is kept because the
            // switch below depends on it.
            int measType = getMeasureType(name);
            ChcGetPmCounterReqS reqSig =
                    new ChcGetPmCounterReqS(0, measType, froId, bbPoolId);
            // One response signal holds separate sub-structures for the measurement types, and
            // each converter reads only the sub-structure for its own type.
            ChcGetPmCounterRspS rspSig = (ChcGetPmCounterRspS) sendAndRec(reqSig);

            // Every code that getMeasureType returns has a case here. Adding a new name requires
            // both a new mapping and a new case with a converter, or reading that counter will hit
            // the default branch.
            switch(measType) {
            
            case 21:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_CARRIER_POWERS(rspSig);
                break;
                
            case 22:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_FLOW_CONTROL_FP_STATUS(rspSig);
                break;

            case 27:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_SCHEDULER_ACTIVITY(rspSig);
                break;

            case 28:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_SCHED_VAR(rspSig);
                break;

            case 30:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_UE_MON(rspSig);
                break;

            case 43:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_IUB_REC(rspSig);
                break;

            case 47:
                scannedValues = getPmsAttribute_EQC_HSDPA_PM_FLOW_CONTROL_IUB_DYNAMIC_DELAY(rspSig);
                break;

            case 49:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_QOS_SCHED_PERFORMANCE_SPI(rspSig);
                break;

            case 50:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_QOS_SCHED_DELAY_DISTRIBUTION_SPI(rspSig);
                break;

            case 57:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_SCHED_MACHS_TB_SIZE(rspSig);
                break;

            case 58:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_USED_HSPDSCH_CODES(rspSig);
                break;

            case 59:
                scannedValues = getPmsAttribute_CHC_HSDPA_POWER_DISTRIBUTION(rspSig);
                break;

            case 950:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_SUM_PDSCH_CODES_ADDED(rspSig);
                break;

            case 951:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_SUM_SAMPLE_PDSCH_CODES_ADDED(rspSig);
                break;

            case 187:
                scannedValues = getPmsAttribute_CHC_PM_EUL_NO_SCH_E_DCH_USR(rspSig);
                break;

            case 179:
                scannedValues = getPmsAttribute_CHC_PM_EUL_SCHED_ROT_COVERAGE(rspSig);
                break;

            case 186:
                scannedValues = getPmsAttribute_CHC_PM_COMMON_CH_POWER_EUL(rspSig);
                break;

            case 184:
                scannedValues = getPmsAttribute_CHC_PM_EUL_SCHED_HW_RESCHED_CHECK(rspSig);
                break;

            case 183:
                scannedValues = getPmsAttribute_CHC_PM_EUL_SCHED_IUB_RESCHED_CHECK(rspSig);
                break;

            case 166:
                scannedValues = getPmsAttribute_CHC_PM_EUL_FLOW_CONTROL_IUB_LIMITING_RATIO(rspSig);
                break;

            case 161:
                scannedValues = getPmsAttribute_CHC_PM_SIR_DIFF(rspSig);
                break;

            case 158:
                scannedValues = getPmsAttribute_CHC_PM_NO_ACTIVE_FRAMES_EUL(rspSig);
                break;

            case 157:
                scannedValues = getPmsAttribute_CHC_PM_SUM_ACKED_BITS_CELL_EUL(rspSig);
                break;

            case 156:
                scannedValues = getPmsAttribute_CHC_PM_SUM_NACKED_BITS_CELL_EUL(rspSig);
                break;

            case 80:
                scannedValues = getPmsAttribute_CHC_HSDPA_DCH_FLOW_CONTROL_FP_STATUS(rspSig);
                break;

            case 901:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_PRIORITY_RESOLVE_ACTION(rspSig);
                break;
                
            case 61:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_IUB_AQM_FRAME_LOSS_INTENSITY(rspSig);
                break;
                
            case 60:
                scannedValues = getPmsAttribute_CHC_HSDPA_PM_AQM_DISCARD(rspSig);
                break;

            // Reached only when getMeasureType returns a code that has no case here. It is traced,
            // then thrown with the caller's name.
            default: // error
                MessageLog.traceError(getClass(), "No such PM counter: " + name);
                throw new RbsErrorException("getPmsAttribute():No such PM counter: " + name);
            }
        }
        
        // Copies the list into a ScannedValue array of exactly the right size. The order of
        // entries is the order in which each converter added them.
        return (ScannedValue[])scannedValues.toArray(new ScannedValue[scannedValues.size()]);
    }
    
    /**
     * Flattens per-SPI frame status entries into three indexed counter series. With two entries,
     * the output order is pmHsDataFramesReceivedSpi00, pmHsDataFramesReceivedSpi01,
     * pmHsDataFramesLostSpi00, pmHsDataFramesLostSpi01, pmCapAllocIubHsLimitingRatioSpi00,
     * pmCapAllocIubHsLimitingRatioSpi01.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_FLOW_CONTROL_FP_STATUS(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        // The length of this array sets the number of entries in all three series. An empty array
        // produces an empty result.
        ChcFpStatusSpiDataS[] pmHsDataFrameDelayIubSpi = rspSig.chcHsdpaPmRmFlowControlFpStatusS.pmHsDataFrameDelayIubSpi;
        
        // Removes the trailing "00" to leave the base name, for example
        // "pmHsDataFramesReceivedSpi". The index is then appended for each entry.
        String pmHsDataFramesReceivedSpi = cutTwoSymbolsFromTheEnd("pmHsDataFramesReceivedSpi00");
        String pmHsDataFramesLostSpi = cutTwoSymbolsFromTheEnd("pmHsDataFramesLostSpi00");
        String pmCapAllocIubHsLimitingRatioSpi = cutTwoSymbolsFromTheEnd("pmCapAllocIubHsLimitingRatioSpi00");

        // All three lists are presized to the entry count, because each one gets exactly one value
        // per entry.
        List<ScannedValue> receivedSpi = new ArrayList<ScannedValue>(pmHsDataFrameDelayIubSpi.length);
        List<ScannedValue> lostSpi = new ArrayList<ScannedValue>(pmHsDataFrameDelayIubSpi.length);
        List<ScannedValue> limitingRatioSpi = new ArrayList<ScannedValue>(pmHsDataFrameDelayIubSpi.length);
        
        for (int i = 0; i < pmHsDataFrameDelayIubSpi.length; i++) {
            // Each value is a single-element array. Every entry contributes one ScannedValue to
            // each of the three series.
            receivedSpi.add(new ScannedValue(addTwoSymbolIndex(pmHsDataFramesReceivedSpi, i),
                    new int[] {pmHsDataFrameDelayIubSpi[i].pmHsDataFramesReceived}));
            lostSpi.add(new ScannedValue(addTwoSymbolIndex(pmHsDataFramesLostSpi, i),
                    new int[] {pmHsDataFrameDelayIubSpi[i].pmHsDataFramesLost}));
            limitingRatioSpi.add(new ScannedValue(addTwoSymbolIndex(pmCapAllocIubHsLimitingRatioSpi, i),
                    new int[] {pmHsDataFrameDelayIubSpi[i].pmCapAllocIubHsLimitingRatio}));
        }
        // Appending the lost and limiting-ratio lists after the received list groups the output by
        // counter series, not by SPI index.
        receivedSpi.addAll(lostSpi);
        receivedSpi.addAll(limitingRatioSpi);
        
        
        return receivedSpi;

    }

    /**
     * Produces one indexed value per SPI entry, named pmHsDataFrameDelayIubSpi00,
     * pmHsDataFrameDelayIubSpi01, and so on.
     */
    private List getPmsAttribute_EQC_HSDPA_PM_FLOW_CONTROL_IUB_DYNAMIC_DELAY(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        ChcFrameDelaySpiDataS[] pmHsDataFrameDelayIubSpi = rspSig.chcHsdpaPmRmFlowControlIubDynamicDelayS.pmHsDataFrameDelayIubSpi; 

        String pmPattern = cutTwoSymbolsFromTheEnd("pmHsDataFrameDelayIubSpi00");

        List<ScannedValue> receivedSpi = new ArrayList<ScannedValue>();
        for (int i = 0; i < pmHsDataFrameDelayIubSpi.length; i++) {
            // The entry's pmHsDataFrameDelayIub field is passed to ScannedValue as it is, not
            // wrapped in a new single-element array like the scalar counters elsewhere.
            receivedSpi.add(new ScannedValue(addTwoSymbolIndex(pmPattern, i),
                    pmHsDataFrameDelayIubSpi[i].pmHsDataFrameDelayIub));
        }
        return receivedSpi;

    }
    
    /**
     * Produces five fixed-name counters from the DCH frame status sub-structure, always in the
     * same order.
     */
    private List getPmsAttribute_CHC_HSDPA_DCH_FLOW_CONTROL_FP_STATUS(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

    	ChcDchFpStatusDataS pmDchFrameDelayIubSpi = rspSig.chcDchFpStatusDataS; 
        
        List<ScannedValue> receivedSpi = new ArrayList<ScannedValue>();
        
        receivedSpi.add(new ScannedValue("pmDchFramesCrcMismatch", new int[] {
                pmDchFrameDelayIubSpi.pmDchFramesCrcMismatch}));
        receivedSpi.add(new ScannedValue("pmDchFramesLate", new int[] {
                pmDchFrameDelayIubSpi.pmDchFramesLate}));
        receivedSpi.add(new ScannedValue("pmDchFramesTooLate", new int[] {
                pmDchFrameDelayIubSpi.pmDchFramesTooLate}));
        receivedSpi.add(new ScannedValue("pmDchFramesReceived", new int[] {
                pmDchFrameDelayIubSpi.pmDchFramesReceived}));
        // The output name differs from the field name: the pmDchFramesOutOfSeq value is published
        // as pmDchFramesOutOfSequenceDl.
        receivedSpi.add(new ScannedValue("pmDchFramesOutOfSequenceDl", new int[] {
                pmDchFrameDelayIubSpi.pmDchFramesOutOfSeq}));

        return receivedSpi;
    }

    /**
     * The 2 ms field is published with the Tti2 suffix and the 10 ms field with the Tti10 suffix,
     * in that order.
     */
    private List getPmsAttribute_CHC_PM_SUM_NACKED_BITS_CELL_EUL(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        ChcPmSumNackedBitsCellEulS pm = rspSig.chcPmSumNackedBitsCellEulS;

        List<ScannedValue> sv = new ArrayList<ScannedValue>();
        sv.add(new ScannedValue("pmSumNackedBitsCellEulTti2", new int[] {
                pm.pmSumNacked2msBitsCellEul}));
        sv.add(new ScannedValue("pmSumNackedBitsCellEulTti10", new int[] {
                pm.pmSumNacked10msBitsCellEul}));
        return sv;
    }

    /**
     * Same layout as the nacked-bits converter. The 2 ms value comes first as Tti2, then the 10 ms
     * value as Tti10.
     */
    private List getPmsAttribute_CHC_PM_SUM_ACKED_BITS_CELL_EUL(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        ChcPmSumAckedBitsCellEulS pm = rspSig.chcPmSumAckedBitsCellEulS;

        List<ScannedValue> sv = new ArrayList<ScannedValue>();
        sv.add(new ScannedValue("pmSumAckedBitsCellEulTti2", new int[] {
                pm.pmSumAcked2msBitsCellEul}));
        sv.add(new ScannedValue("pmSumAckedBitsCellEulTti10", new int[] {
                pm.pmSumAcked10msBitsCellEul}));
        return sv;
    }

    /**
     * Unlike the acked and nacked converters, the 10 ms counter is added before the 2 ms one.
     */
    private List getPmsAttribute_CHC_PM_NO_ACTIVE_FRAMES_EUL(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        ChcPmNoActiveFramesEulS pm = rspSig.chcPmNoActiveFramesEulS;

        List<ScannedValue> sv = new ArrayList<ScannedValue>();
        sv.add(new ScannedValue("pmNoActive10msFramesEul", new int[] {pm.pmNoActive10msFramesEul}));
        sv.add(new ScannedValue("pmNoActive2msFramesEul", new int[] {pm.pmNoActive2msFramesEul}));
        return sv;
    }

    /**
     * The per-cell field is passed through unchanged and published under pmBranchDeltaSir, the
     * same name that selects type 161 in getMeasureType.
     */
    private List getPmsAttribute_CHC_PM_SIR_DIFF(ChcGetPmCounterRspS rspSig) throws MoAccessException {

        ChcPmSirDiffS pm = rspSig.chcPmSirDiffS;

        List<ScannedValue> sv = new ArrayList<ScannedValue>();
        sv.add(new ScannedValue("pmBranchDeltaSir", pm.pmSirDiffPerCell));
        return sv;
    }

    /**
     * A single scalar, wrapped in a one-element array under the name that selected type 166.
     */
    private List getPmsAttribute_CHC_PM_EUL_FLOW_CONTROL_IUB_LIMITING_RATIO(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        ChcPmEulFlowControlIubLimitingRatioS pm = rspSig.chcPmEulFlowControlIubLimitingRatioS;

        List<ScannedValue> sv = new ArrayList<ScannedValue>();
        sv.add(new ScannedValue("pmEdchIubLimitingRatio", new int[] {pm.pmEdchIubLimitingRatio}));
        return sv;
    }

    /**
     * A single scalar published as pmNoUlIubLimitEul, the same name used to request it.
     */
    private List getPmsAttribute_CHC_PM_EUL_SCHED_IUB_RESCHED_CHECK(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        ChcPmEulSchedIubReschedCheckS pm = rspSig.chcPmEulSchedIubReschedCheckS;

        List<ScannedValue> sv = new ArrayList<ScannedValue>();
        sv.add(new ScannedValue("pmNoUlIubLimitEul", new int[] {pm.pmNoUlIubLimitEul}));
        return sv;
    }

    /**
     * A single scalar published as pmNoUlHwLimitEul, the same name used to request it.
     */
    private List getPmsAttribute_CHC_PM_EUL_SCHED_HW_RESCHED_CHECK(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        ChcPmEulSchedHwReschedCheckS pm = rspSig.chcPmEulSchedHwReschedCheckS;

        List<ScannedValue> sv = new ArrayList<ScannedValue>();
        sv.add(new ScannedValue("pmNoUlHwLimitEul", new int[] {pm.pmNoUlHwLimitEul}));
        return sv;
    }

    /**
     * The pmCchPowerEul field is passed through unchanged and published as pmCommonChPowerEul.
     */
    private List getPmsAttribute_CHC_PM_COMMON_CH_POWER_EUL(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        ChcPmCommonChPowerEulS pm = rspSig.chcPmCommonChPowerEulS;

        List<ScannedValue> sv = new ArrayList<ScannedValue>();
        sv.add(new ScannedValue("pmCommonChPowerEul", pm.pmCchPowerEul));
        return sv;
    }

    /**
     * A single scalar published as pmRbsHsPdschCodePrio, the same name that maps to type 901.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_PRIORITY_RESOLVE_ACTION(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        ChcHsdpaPmRmPriorityResolveActionDataS pm = rspSig.chcHsdpaPmRmPriorityResolveActionDataS;

        List<ScannedValue> sv = new ArrayList<ScannedValue>();
        sv.add(new ScannedValue("pmRbsHsPdschCodePrio", new int[] {pm.pmRbsHsPdschCodePrio}));
        return sv;
    }

    /**
     * The four carrier-power fields are passed through unchanged, in the order non-HS, HS, W
     * non-HS, W HS. The request uses the group name "pmstransmittedCarrierPowerHsGrp1".
     */
    private List getPmsAttribute_CHC_HSDPA_PM_CARRIER_POWERS(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        ChcHsdpaPmCarrierPowersS pm = rspSig.chcHsdpaPmCarrierPowerS;

        List<ScannedValue> sv = new ArrayList<ScannedValue>();
        sv.add(new ScannedValue("pmTransmittedCarrierPowerNonHs", pm.pmTransmittedCarrierPowerNonHs));
        sv.add(new ScannedValue("pmTransmittedCarrierPowerHs", pm.pmTransmittedCarrierPowerHs));
        sv.add(new ScannedValue("pmTransmittedCarrierPowerWNonHs", pm.pmTransmittedCarrierPowerWNonHs));
        sv.add(new ScannedValue("pmTransmittedCarrierPowerWHs", pm.pmTransmittedCarrierPowerWHs));
        return sv;
    }

    /**
     * Mixes fields passed through unchanged with one scalar wrapped in a one-element array. Output
     * names add a "pm" prefix where the field name lacks one, such as averageUserRate becoming
     * pmAverageUserRate.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_SCHEDULER_ACTIVITY(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {
        
        ChcPmHsSchedulerActivityS pm = rspSig.chcPmHsSchedulerActivityS;
        
        List<ScannedValue> hsDschResourceData = new ArrayList<ScannedValue>();
        hsDschResourceData.add(new ScannedValue("pmAverageUserRate", pm.averageUserRate));
        hsDschResourceData.add(new ScannedValue("pmSumNonEmptyUserBuffers",
                new int[] {pm.sumNonEmptyUserBuffers}));
        hsDschResourceData.add(new ScannedValue("pmNoOfHsUsersPerTti", pm.noOfHsUsersPerTti));
        hsDschResourceData.add(new ScannedValue("pmRemainingResourceCheck",
                pm.remainingResourceCheck));
        hsDschResourceData.add(new ScannedValue("pmNoOfMcSecUsersPerTti", pm.pmNoOfMcSecUsersPerTti));
        hsDschResourceData.add(new ScannedValue("pmNoOfHsUsersPerTtiHsFach", pm.pmNoOfHsUsersPerTtiHsFach));
        return hsDschResourceData;
    }

    /**
     * Always yields one pmUsedCqi value of exactly 32 elements, whatever length the response array
     * has.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_SCHED_VAR(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        ChcHsdpaPmSchedVarS pmSchedVar = rspSig.chcHsdpaPmSchedVarS;

        int[] usedCqi = new int[32];
        // Copies up to 32 entries and drops any beyond that. For example, with 40 entries, indices
        // 32 to 39 are dropped.
        for (int i = 0; (i < pmSchedVar.usedCqi.length) && (i < usedCqi.length); i++) {
            usedCqi[i] = pmSchedVar.usedCqi[i];
        }
        // Zero-fills the tail when the response is shorter. With 20 entries, indices 20 to 31
        // become 0. With 32 or more, the start index is not below 32, so this loop does not run.
        for (int i = pmSchedVar.usedCqi.length; i < usedCqi.length; i++) {
            usedCqi[i] = 0;
        }

        List<ScannedValue> receivedSpi = new ArrayList<ScannedValue>();
        receivedSpi.add(new ScannedValue("pmUsedCqi", usedCqi));
        return receivedSpi;
    }

    /**
     * Publishes sixteen values in a fixed order. Counters held as a single int are wrapped in
     * one-element arrays, and the CQI distribution fields are passed through unchanged.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_UE_MON(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {
        
        ChcHsdpaPmUeMonS pmMonRes = rspSig.chcHsdpaPmUeMonS;

        List<ScannedValue> ueMonResData = new ArrayList<ScannedValue>();
        ueMonResData.add(new ScannedValue("pmNoActiveSubFrames", new int[] {pmMonRes.noActiveSubFrames}));
        ueMonResData.add(new ScannedValue("pmReportedCqi", pmMonRes.reportedCqi));
        ueMonResData.add(new ScannedValue("pmNoInactiveRequiredSubFrames", new int[] {
                pmMonRes.noInactiveRequiredSubFrames}));
        ueMonResData.add(new ScannedValue("pmAckReceived", new int[] {pmMonRes.ackReceived}));
        ueMonResData.add(new ScannedValue("pmNackReceived", new int[] {pmMonRes.nackReceived}));
        ueMonResData.add(new ScannedValue("pmReportedCqiMimoSs", pmMonRes.reportedCqiMimoSs));
        ueMonResData.add(new ScannedValue("pmReportedCqiMimoDs1", pmMonRes.reportedCqiMimoDs1));
        ueMonResData.add(new ScannedValue("pmReportedCqiMimoDs2", pmMonRes.reportedCqiMimoDs2));
        ueMonResData.add(new ScannedValue("pmReportedCqi64Qam", pmMonRes.pmReportedCqi64Qam));
        ueMonResData.add(new ScannedValue("pmSumScAndMcActUes", new int[] {pmMonRes.pmSumScAndMcActUes}));
        ueMonResData.add(new ScannedValue("pmSumMcSecActUes", new int[] {pmMonRes.pmSumMcSecActUes }));
        ueMonResData.add(new ScannedValue("pmSumMcSecDeactUes", new int[] {pmMonRes.pmSumMcSecDeactUes }));
        ueMonResData.add(new ScannedValue("pmSampleScAndMcActUes", new int[] {pmMonRes.pmSampleScAndMcActUes }));
        ueMonResData.add(new ScannedValue("pmReportedCqi64QamMimoSs", pmMonRes.reportedCqi64QamMimoSs));
        ueMonResData.add(new ScannedValue("pmReportedCqi64QamMimoDs1", pmMonRes.reportedCqi64QamMimoDs1));
        ueMonResData.add(new ScannedValue("pmReportedCqi64QamMimoDs2", pmMonRes.reportedCqi64QamMimoDs2));

        return ueMonResData;
    }

    /**
     * A single scalar from the cell-level Iub sub-structure. It is read for
     * "pmIubMacdPduCellReceivedBits", not for the helper-routed RBS name.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_IUB_REC(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {
        
        ChcHsdpaPmIubRecS pmIubRec = rspSig.chcHsdpaPmIubRecS;

        List<ScannedValue> iubRecData = new ArrayList<ScannedValue>();
        iubRecData.add(new ScannedValue("pmIubMacdPduCellReceivedBits", new int[] { pmIubRec.iubMacdPduCellReceivedBits}));
        return iubRecData;
    }

    /**
     * Flattens ten per-SPI arrays one after another. Each array's own length sets how many indexed
     * names it yields, so the arrays do not need to be the same length.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_QOS_SCHED_PERFORMANCE_SPI(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {
        
        ChcHsdpaPmQosSchedPerformanceSpiS pmHsDschResourceSpiData = rspSig.chcHsdpaPmQosSchedPerformanceSpiS;

        List<ScannedValue> data = new ArrayList<ScannedValue>();

        // Each base name is the literal minus "00". For example, "pmSumNoOfUsersSpi00" becomes
        // "pmSumNoOfUsersSpi", and index 3 then gives "pmSumNoOfUsersSpi03".
        String pmPattern = cutTwoSymbolsFromTheEnd("pmSumNoOfUsersSpi00");
        for (int i = 0; i < pmHsDschResourceSpiData.pmSumNoOfUsersSpi.length; i++) {
            data.add(new ScannedValue(addTwoSymbolIndex(pmPattern, i), new int[] {
                    pmHsDschResourceSpiData.pmSumNoOfUsersSpi[i]}));
        }

        // pmPattern is reassigned before each loop. That is why each series must reset it before
        // building its own names.
        pmPattern = cutTwoSymbolsFromTheEnd("pmSumDelaySpi00");
        for (int i = 0; i < pmHsDschResourceSpiData.pmSumDelaySpi.length; i++) {
            data.add(new ScannedValue(addTwoSymbolIndex(pmPattern, i), new int[] {
                    pmHsDschResourceSpiData.pmSumDelaySpi[i]}));
        }

        pmPattern = cutTwoSymbolsFromTheEnd("pmSumJitterSpi00");
        for (int i = 0; i < pmHsDschResourceSpiData.pmSumJitterSpi.length; i++) {
            data.add(new ScannedValue(addTwoSymbolIndex(pmPattern, i), new int[] {
                    pmHsDschResourceSpiData.pmSumJitterSpi[i]}));
        }

        pmPattern = cutTwoSymbolsFromTheEnd("pmSumTransmittedBitsSpi00");
        for (int i = 0; i < pmHsDschResourceSpiData.pmSumTransmittedBitsSpi.length; i++) {
            data.add(new ScannedValue(addTwoSymbolIndex(pmPattern, i), new int[] {
                    pmHsDschResourceSpiData.pmSumTransmittedBitsSpi[i]}));
        }

        pmPattern = cutTwoSymbolsFromTheEnd("pmSumAckedBitsSpi00");
        for (int i = 0; i < pmHsDschResourceSpiData.pmSumAckedBitsSpi.length; i++) {
            data.add(new ScannedValue(addTwoSymbolIndex(pmPattern, i), new int[] {
                    pmHsDschResourceSpiData.pmSumAckedBitsSpi[i]}));
        }

        pmPattern = cutTwoSymbolsFromTheEnd("pmNoActiveSubFramesSpi00");
        for (int i = 0; i < pmHsDschResourceSpiData.pmNoActiveSubFramesSpi.length; i++) {
            data.add(new ScannedValue(addTwoSymbolIndex(pmPattern, i), new int[] {
                    pmHsDschResourceSpiData.pmNoActiveSubFramesSpi[i]}));
        }

        pmPattern = cutTwoSymbolsFromTheEnd("pmNoInactiveRequiredSubFramesSpi00");
        for (int i = 0; i < pmHsDschResourceSpiData.pmNoInactiveRequiredSubFramesSpi.length; i++) {
            data.add(new ScannedValue(addTwoSymbolIndex(pmPattern, i), new int[] {
                    pmHsDschResourceSpiData.pmNoInactiveRequiredSubFramesSpi[i]}));
        }

        pmPattern = cutTwoSymbolsFromTheEnd("pmSumNonEmptyUserBuffersSpi00");
        for (int i = 0; i < pmHsDschResourceSpiData.pmSumNonEmptyUserBuffersSpi.length; i++) {
            data.add(new ScannedValue(addTwoSymbolIndex(pmPattern, i), new int[] {
                    pmHsDschResourceSpiData.pmSumNonEmptyUserBuffersSpi[i]}));
        }

        // The two Pq series come last, after the eight series without Pq, keeping the output order
        // fixed.
        pmPattern = cutTwoSymbolsFromTheEnd("pmSumAckedBitsPqSpi00");
        for (int i = 0; i < pmHsDschResourceSpiData.pmSumAckedBitsPqSpi.length; i++) {
            data.add(new ScannedValue(addTwoSymbolIndex(pmPattern, i), new int[] {
                    pmHsDschResourceSpiData.pmSumAckedBitsPqSpi[i]}));
        }

        pmPattern = cutTwoSymbolsFromTheEnd("pmSumNonEmptyUserBuffersPqSpi00");
        for (int i = 0; i < pmHsDschResourceSpiData.pmSumNonEmptyUserBuffersPqSpi.length; i++) {
            data.add(new ScannedValue(addTwoSymbolIndex(pmPattern, i), new int[] {
                    pmHsDschResourceSpiData.pmSumNonEmptyUserBuffersPqSpi[i]}));
        }

        return data;
    }

    /**
     * Each SPI entry yields one value named pmDelayDistributionSpiNN, whose content is that
     * entry's delayDistrBin, passed through unchanged.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_QOS_SCHED_DELAY_DISTRIBUTION_SPI(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {
        
        ChcHsdpaPmQosSchedDelayDistributionSpiS pmHsDschDelayDistributionSpi = rspSig.chcHsdpaPmQosSchedDelayDistributionSpiS;

        List<ScannedValue> data = new ArrayList<ScannedValue>();
        String pmPattern = cutTwoSymbolsFromTheEnd("pmDelayDistributionSpi00");
        for (int i = 0; i < pmHsDschDelayDistributionSpi.pmDelayDistributionSpi.length; i++) {
            data.add(new ScannedValue(addTwoSymbolIndex(pmPattern, i),
                    pmHsDschDelayDistributionSpi.pmDelayDistributionSpi[i].delayDistrBin));
        }
        return data;
    }

    /**
     * The six transport block size fields are passed through unchanged. 16QAM comes first, then
     * QPSK, then 64QAM, with the ack and used fields swapped for 64QAM.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_SCHED_MACHS_TB_SIZE(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {
        
        ChcHsdpaPmSchedMachsTbSizeS pmTbsGrp = rspSig.chcHsdpaPmSchedMachsTbSizeS;
        
        List<ScannedValue> tbsGrpData = new ArrayList<ScannedValue>();
        tbsGrpData.add(new ScannedValue("pmUsedTbs16Qam", pmTbsGrp.pmUsedTbs16Qam));
        tbsGrpData.add(new ScannedValue("pmAck16Qam", pmTbsGrp.pmAck16Qam));
        tbsGrpData.add(new ScannedValue("pmUsedTbsQpsk", pmTbsGrp.pmUsedTbsQpsk));
        tbsGrpData.add(new ScannedValue("pmAckQpsk", pmTbsGrp.pmAckQpsk));
        tbsGrpData.add(new ScannedValue("pmAck64Qam", pmTbsGrp.pmAck64Qam));
        tbsGrpData.add(new ScannedValue("pmUsedTbs64Qam", pmTbsGrp.pmUsedTbs64Qam));
        return tbsGrpData;
    }

    /**
     * Two fields passed through unchanged: the normal and the HS-FACH used-code counters.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_USED_HSPDSCH_CODES(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {
        
        ChcPmUsedHspdschCodesS pmUsedHsPdschCodes = rspSig.chcPmUsedHspdschCodesS;    

        List<ScannedValue> usedHspdschCodesData = new ArrayList<ScannedValue>();              
        usedHspdschCodesData.add(new ScannedValue("pmUsedHsPdschCodes", pmUsedHsPdschCodes.pmUsedHsPdschCodes));
        usedHspdschCodesData.add(new ScannedValue("pmUsedHsPdschCodesHsFach", pmUsedHsPdschCodes.pmUsedHsPdschCodesHsFach));

        return usedHspdschCodesData;
    }

    /**
     * The four power-distribution fields are passed through unchanged, with the two HS-FACH
     * counters first.
     */
    private List getPmsAttribute_CHC_HSDPA_POWER_DISTRIBUTION(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {
        
        ChcHsdpaPowerDistributionS pmHsdpaPowerDistribution = rspSig.chcHsdpaPowerDistributionS;
        
        List<ScannedValue> hsdpaPowerDistributionData = new ArrayList<ScannedValue>();
        hsdpaPowerDistributionData.add(new ScannedValue("pmSumOfHsScchUsedPwrHsFach", pmHsdpaPowerDistribution.pmSumOfHsScchUsedPwrHsFach));
        hsdpaPowerDistributionData.add(new ScannedValue("pmSumOfHsUsedPwrHsFach", pmHsdpaPowerDistribution.pmSumOfHsUsedPwrHsFach));
        hsdpaPowerDistributionData.add(new ScannedValue("pmSumOfHsUsedPwr", pmHsdpaPowerDistribution.pmSumOfHsUsedPwr));
        hsdpaPowerDistributionData.add(new ScannedValue("pmSumOfHsScchUsedPwr", pmHsdpaPowerDistribution.pmSumOfHsScchUsedPwr));

        return hsdpaPowerDistributionData;
    }

    /**
     * A single scalar under the same name that maps to type 950, wrapped in a one-element array.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_SUM_PDSCH_CODES_ADDED(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {
        
        ChcHsdpaPmSumPdschCodesAddedS pmSumNumHsPdschCodesAdded = rspSig.chcHsdpaPmSumPdschCodesAddedS;
        
        List<ScannedValue> sumPdschCodesData = new ArrayList<ScannedValue>();
        sumPdschCodesData.add(new ScannedValue("pmSumNumHsPdschCodesAdded", new int[] { pmSumNumHsPdschCodesAdded.sumNumHsPdschCodesAdded}));

        return sumPdschCodesData;
    }

    /**
     * A single scalar under the same name that maps to type 951, wrapped in a one-element array.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_SUM_SAMPLE_PDSCH_CODES_ADDED(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {
        
        ChcHsdpaPmSumSamplePdschCodesAddedS pmSampleNumHsPdschCodesAdded = rspSig.chcHsdpaPmSumSamplePdschCodesAddedS;
        
        List<ScannedValue> samplePdschCodesData = new ArrayList<ScannedValue>();
        samplePdschCodesData.add(new ScannedValue("pmSampleNumHsPdschCodesAdded", new int[] { pmSampleNumHsPdschCodesAdded.sampleNumHsPdschCodesAdded}));

        return samplePdschCodesData;
    }
    
    /**
     * One value passed through unchanged as pmNoSchEdchEul. The request uses the group name
     * "pmsEulNumSchUsr".
     */
    private List getPmsAttribute_CHC_PM_EUL_NO_SCH_E_DCH_USR(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        ChcPmEulNumSchUsrS pmEulNumSchUsr = rspSig.chcPmEulNumSchUsrS;

        List<ScannedValue> sv = new ArrayList<ScannedValue>();
        sv.add(new ScannedValue("pmNoSchEdchEul", pmEulNumSchUsr.pmNoSchEdchEul));
        return sv;
    }

    /**
     * Two fields passed through unchanged: total, then dynamic RoT coverage.
     */
    private List getPmsAttribute_CHC_PM_EUL_SCHED_ROT_COVERAGE(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {

        ChcPmEulSchedRotCoverageS pm = rspSig.chcPmEulSchedRotCoverageS;

        List<ScannedValue> sv = new ArrayList<ScannedValue>();
        sv.add(new ScannedValue("pmTotalRotCoverage", pm.pmTotalRotCoverage));
        sv.add(new ScannedValue("pmDynRotCoverage", pm.pmDynRotCoverage));
        return sv;
    }   
    
    /**
     * The pmIubAqmLossIntensity field is published as pmIubFrameLossIntensity, the name that
     * selects type 61.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_IUB_AQM_FRAME_LOSS_INTENSITY(ChcGetPmCounterRspS rspSig)
            throws MoAccessException {
        
        ChcHsdpaPmIubAqmLossIntensityS iubData = rspSig.chcHsdpaPmIubAqmLossIntensityS;

        List<ScannedValue> iubLossIntensity = new ArrayList<ScannedValue>();
        iubLossIntensity.add(new ScannedValue("pmIubFrameLossIntensity", iubData.pmIubAqmLossIntensity));
        return iubLossIntensity;
    }
    
    /**
     * Builds three indexed series, each in its own loop, in the order AQM, RBR Iub, then frame
     * loss.
     */
    private List getPmsAttribute_CHC_HSDPA_PM_AQM_DISCARD (ChcGetPmCounterRspS rspSig)
            throws MoAccessException {
        
        ChcHsdpaPmAqmDiscardS pmHsDschHsdpaAqmDiscard = rspSig.chcHsdpaPmAqmDiscardS;

        List<ScannedValue> data = new ArrayList<ScannedValue>();
        
        // AQM based discards / Spi.
        String pmAqmBasedDiscardSpi = cutTwoSymbolsFromTheEnd("pmAqmBasedDiscardSpi00");
        for (int i = 0; i < pmHsDschHsdpaAqmDiscard.pmAqmBasedDiscardSpi.length; i++) {
            data.add(new ScannedValue(
                    addTwoSymbolIndex(pmAqmBasedDiscardSpi, i),
                    new int[] { pmHsDschHsdpaAqmDiscard.pmAqmBasedDiscardSpi[i] }));
        }
        
        // RBR IUB based discards / Spi.
        String pmRbrIubBasedDiscardSpi = cutTwoSymbolsFromTheEnd("pmRbrIubBasedDiscardSpi00");
        for (int i = 0; i < pmHsDschHsdpaAqmDiscard.pmRbrIubBasedDiscardSpi.length; i++) {
            data.add(new ScannedValue(
                    addTwoSymbolIndex(pmRbrIubBasedDiscardSpi, i),
                    new int[] { pmHsDschHsdpaAqmDiscard.pmRbrIubBasedDiscardSpi[i] }));
        }        

        // RBR IUB based discards due to Frame Loss / UP.
        String pmIubBasedDiscardFrameLossUserSpi = cutTwoSymbolsFromTheEnd("pmIubBasedDiscardFrameLossUserSpi00");
        // The loop length and values come from pmIubBasedDiscardPacketLostUserSpi, while the names
        // use the pmIubBasedDiscardFrameLossUserSpi base.
        for (int i = 0; i < pmHsDschHsdpaAqmDiscard.pmIubBasedDiscardPacketLostUserSpi.length; i++) {
            data.add(new ScannedValue(addTwoSymbolIndex(
                    pmIubBasedDiscardFrameLossUserSpi, i), new int[] {
                            pmHsDschHsdpaAqmDiscard.pmIubBasedDiscardPacketLostUserSpi[i]}));
        }
        
        return data;
    }
    
    /**
     * Drops the last two characters. For example, "pmSumDelaySpi00" becomes "pmSumDelaySpi". A
     * source shorter than two characters would throw StringIndexOutOfBoundsException. Every caller
     * passes a literal ending in "00".
     */
    private static String cutTwoSymbolsFromTheEnd(String source) {
        return source.substring(0, source.length() - 2);
    }

    // Appends the index, zero-padded to two digits.
    private static String addTwoSymbolIndex(String source, int index) {
        // "pmSumDelaySpi" with index 3 gives "pmSumDelaySpi03", and with index 12 gives
        // "pmSumDelaySpi12". Index 100 gives "pmSumDelaySpi100", so names are two digits only for
        // indices up to 99.
        return source + (index < 10 ? "0" : "") + index;
    }

    /**
     * @param name is the name of the attribute.
     * 
     * @return measurement type (integer constant) and throws RbsError if no match.
     */
    private int getMeasureType(String name) throws RbsErrorException {
        
        // Exact, case-sensitive comparison in a fixed sequence. Some names start with "Pm" and
        // others with "pm" or "pms". For example, "pmUsedCqi" returns 28, which getPmsAttribute
        // sends to the 32-element CQI converter. A null name throws NullPointerException on the
        // first comparison.
        if (name.equals("PmCapAllocHsDataSips")) {
            return 22;
        } else if (name.equals("PmHsDataFrameDelayIub")) {
            return 47;
        }
        else if (name.equals("PmDbchTxb")) {
            return 80;
        } else if (name.equals("pmsSumNackedBitsCellEul")) {
            return 156;
        } else if (name.equals("pmsSumAckedBitsCellEul")) {
            return 157;
        } else if (name.equals("pmsActiveFrameGroup")) {
            return 158;
        } else if (name.equals("pmBranchDeltaSir")) {
            return 161;
        } else if (name.equals("pmEdchIubLimitingRatio")) {
            return 166;
        } else if (name.equals("pmNoUlIubLimitEul")) {
            return 183;
        } else if (name.equals("pmNoUlHwLimitEul")) {
            return 184;
        } else if (name.equals("pmCommonChPowerEul")) {
            return 186;
        } 
        else if (name.equals("pmRbsHsPdschCodePrio")) {
            return 901;
        } else if (name.equals("pmstransmittedCarrierPowerHsGrp1")) {
            return 21;
        } else if (name.equals("pmsHsDschResourceDataGrp2")) {
            return 27;
        } else if (name.equals("pmUsedCqi")) {
            return 28;
        } else if (name.equals("pmsHsDschResourceDataGrp1")) {
            return 30;
        } else if (name.equals("pmIubMacdPduCellReceivedBits")) {
            return 43;
        } else if (name.equals("pmsHsDschResourceSpiDataGrp1")) {
            return 49;
        } else if (name.equals("pmsHsDschDelayDistributionSpiGrp1")) {
            return 50;
        } else if (name.equals("pmsTbsGrp")) {
            return 57;
        } else if (name.equals("pmsHsDschUsedHspdschCodes")) {
            return 58;
        } else if (name.equals("pmsHsDschHsdpaPowerDistribution")) {
            return 59;
        } else if (name.equals("pmSumNumHsPdschCodesAdded")) {
            return 950;
        } else if (name.equals("pmSampleNumHsPdschCodesAdded")) {
            return 951;
        } else if (name.equals("pmsEulNumSchUsr")) {
            return 187;
        } else if (name.equals("pmsEulSchedRotCoverage")) {
            return 179;
        } else if (name.equals("pmIubFrameLossIntensity")) {
            return 61; 
        } else if (name.equals("pmsHsDschHsdpaAqmDiscard")) {
            return 60; 
        }
        
        // Reached only when no literal matched. The name is traced and then thrown, so callers
        // never receive a default measurement type.
        String diagnosis =  " Unknown PMS counter [group] name `" + name + "\'";
        MessageLog.traceError(getClass(), diagnosis);
        throw new RbsErrorException(diagnosis);
    }

}

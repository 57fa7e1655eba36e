/*
 * Carries a PM counter response as an OSE signal: a fixed header of six 32-bit integers (clientId,
 * result, errorCode, index, measType, pmDataSize) followed by a payload whose layout depends on
 * measType. The measType value picks which one of the sub-record fields holds the payload. The
 * value constructor routes its untyped pmData argument into that field by cast, initSend
 * serializes that field after the header, and initReceive rebuilds a fresh one from the incoming
 * stream. initSend and initReceive must walk the header and each payload in the same order and
 * with the same element counts, taken from the size constants at the top, or every later value is
 * misread. IOExceptions, including the one raised for an unhandled measType, are traced through
 * MessageLog instead of reaching the caller.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * One class serves as both the outgoing message, filled through its public fields or the value
 * constructor, and the decoded incoming one. The value constructor and initReceive each assign at
 * most one sub-record field, the one chosen by measType, and leave the rest alone.
 */
public class ChcGetPmCounterRspS extends UnlinkedSignal {

   /**
    * The signal number for ChcGetPmCounterRspS
    */
   public static final int SIG_NO = 0x1003CE9;
   /**
    * Number of SPI entries. It sizes the per-SPI loops for measTypes 22, 47 and 50 and every SPI
    * array for measTypes 49 and 60, so changing it changes all of those layouts on both sides at
    * once.
    */
   public static final int CHC_DBCCS_PM_SPI_VALUES = 16;
   /**
    * Inner dimension of the measType 47 delay matrix. Together with the SPI count it gives 16 × 16
    * = 256 integers for that payload.
    */
   public static final int DBCCS_MEAS_PM_HS_DELAY_SIZE = 16;
   public static final int MAX_NUM_ACTIVE_UPT_MEASUREMENTS = 11;
   /**
    * Number of pmCchPowerEul entries written and read one by one for measType 186.
    */
   public static final int CHC_EUL_MAX_PM_CCH_POWER = 41;
   /**
    * Number of SIR difference bins looped over for measType 161, which gives 61 integers on the
    * wire.
    */
   public static final int CHC_CHMI_NUM_OF_SIR_DIFF_BIN = 61;
   /**
    * Length of both the non-HS and the HS transmitted carrier power arrays for measType 21.
    */
   public static final int CHC_PM_NO_OF_TX_CARRIER_POWER_VALUES = 52;
   /**
    * Length of the two W carrier power arrays for measType 21. With the two arrays above, that
    * payload totals 52 + 52 + 50 + 50 = 204 integers.
    */
   public static final int CHC_PM_NO_OF_TX_CARRIER_POWER_W_VALUES = 50;
   /**
    * Length of averageUserRate for measType 27.
    */
   public static final int CHC_CHMI_MAX_NUM_AVG_USER_RATE_BIN = 28;
   /**
    * Shared by three measType 27 arrays: noOfHsUsersPerTti, pmNoOfMcSecUsersPerTti and
    * pmNoOfHsUsersPerTtiHsFach.
    */
   public static final int CHC_CHMI_MAX_NUM_HS_USERS_PER_TTI_BIN = 5;
   public static final int CHC_CHMI_MAX_NUM_REM_RESOURCE_CHECK_BIN = 3;
   /**
    * Length of usedCqi, the whole payload of measType 28.
    */
   public static final int CHC_CHMI_MAX_NUM_USED_CQI = 31;
   /**
    * Length of both HS-SCCH power arrays for measType 59.
    */
   public static final int CHC_PM_NO_OF_HS_SCCH_USED_POWER = 103;
   /**
    * Length of reportedCqi for measType 30. The related constants below size the other CQI arrays
    * of that same payload.
    */
   public static final int CHC_CHMI_MAX_NUM_REPORTED_CQI = 32;
   public static final int CHC_CHMI_MAX_NUM_REPORTED_CQI_MIMO_SS = 32;
   /**
    * Both dual-stream arrays, Ds1 and Ds2, use this length, which is shorter than the 32 used for
    * the single-stream array.
    */
   public static final int CHC_CHMI_MAX_NUM_REPORTED_CQI_MIMO_DS = 15;
   public static final int CHC_CHMI_MAX_NUM_REPORTED_CQI_64QAM = 32;
   public static final int CHC_CHMI_MAX_NUM_REPORTED_CQI_64QAM_MIMO_SS = 32;
   public static final int CHC_CHMI_MAX_NUM_REPORTED_CQI_64QAM_MIMO_DS = 15;
   /**
    * Length of every used-TBS array for measType 57.
    */
   public static final int CHC_CHMI_MAX_NUM_USED_TBS = 30;
   /**
    * Length of every ACK array for measType 57. With the used-TBS size this gives 6 × 30 = 180
    * integers for that payload.
    */
   public static final int CHC_CHMI_MAX_NUM_ACK = 30;
   /**
    * Length of both HS-PDSCH code arrays for measType 58.
    */
   public static final int CHC_HSDPA_MAX_USED_HS_PDSCH_CODES = 16;
   /**
    * Length of the two non-SCCH HS power arrays for measType 59. That payload totals 4 × 103 = 412
    * integers.
    */
   public static final int CHC_PM_NO_OF_HS_USED_POWER = 103;
   /**
    * Bins per SPI entry in the measType 50 delay distribution, giving 16 × 11 = 176 integers.
    */
   public static final int CHC_DELAY_DISTR_BIN_SIZE = 11;
   /**
    * Length of pmNoSchEdchEul for measType 187.
    */
   public static final int CHC_EUL_MAX_PM_NO_SCH_EDCH = 21;
   /**
    * Length of the TD variant for measType 187. With the array above that payload is 21 + 9 = 30
    * integers.
    */
   public static final int CHC_EUL_MAX_PM_NO_SCH_EDCH_TD = 9;
   /**
    * Length of pmTotalRotCoverage for measType 179.
    */
   public static final int CHC_EUL_MAX_PM_TOTAL_ROT_COV = 51;
   /**
    * Length of pmDynRotCoverage for measType 179, which makes 102 integers with the total coverage
    * array.
    */
   public static final int CHC_EUL_MAX_PM_DYN_ROT_COV = 51;
   /**
    * Length of pmIubAqmLossIntensity, the only array of measType 61.
    */
   public static final int CHC_PM_IUB_AQM_LOSS_INTENSITY_MAX_SIZE = 16;

   /**
    * The ClientId.
    *
    * Identifies which CHM client that fetched the PM counter.
    */
   public int clientId;

   /**
    * The Result.
    *
    * Contains result of the operation.
    */
   public int result;

   /**
    * The ErrorCode.
    *
    * Contains the error code if the operation failed.
    */
   public int errorCode;

   /**
    * The Index.
    *
    * Contains the index of the cell or the UE-id.
    */
   public int index;

   /**
    * The MeasType.
    *
    * Contains the value specifying the different types of measurements.
    */
   public int measType;

   /**
    * The PmDataSize.
    *
    * Contains the size of PM data stored in pmData.
    */
   public int pmDataSize;

   /**
    * The Selection for ChcHsdpaPmRmFlowControlFpStatusS.
    *
    * Selector for ChcHsdpaPmRmFlowControlFpStatusS.
    */
   public ChcHsdpaPmRmFlowControlFpStatusS chcHsdpaPmRmFlowControlFpStatusS = null;

   /**
    * The Selection for ChcHsdpaPmRmFlowControlIubDynamicDelayS.
    *
    * Selector for ChcHsdpaPmRmFlowControlIubDynamicDelayS.
    */
   public ChcHsdpaPmRmFlowControlIubDynamicDelayS chcHsdpaPmRmFlowControlIubDynamicDelayS = null;

   /**
    * The Selection for ChcDchFpStatusDataS.
    *
    * Selector for ChcDchFpStatusDataS.
    */
   public ChcDchFpStatusDataS chcDchFpStatusDataS = null;

   /**
    * The Selection for ChcPmSumNackedBitsCellEulS.
    *
    * Selector for ChcPmSumNackedBitsCellEulS.
    */
   public ChcPmSumNackedBitsCellEulS chcPmSumNackedBitsCellEulS = null;

   /**
    * The Selection for ChcPmSumAckedBitsCellEulS.
    *
    * Selector for ChcPmSumAckedBitsCellEulS.
    */
   public ChcPmSumAckedBitsCellEulS chcPmSumAckedBitsCellEulS = null;

   /**
    * The Selection for ChcPmNoActiveFramesEulS.
    *
    * Selector for ChcPmNoActiveFramesEulS.
    */
   public ChcPmNoActiveFramesEulS chcPmNoActiveFramesEulS = null;

   /**
    * The Selection for ChcPmSirDiffS.
    *
    * Selector for ChcPmSirDiffS.
    */
   public ChcPmSirDiffS chcPmSirDiffS = null;

   /**
    * The Selection for ChcPmEulFlowControlIubLimitingRatioS.
    *
    * Selector for ChcPmEulFlowControlIubLimitingRatioS.
    */
   public ChcPmEulFlowControlIubLimitingRatioS chcPmEulFlowControlIubLimitingRatioS = null;

   /**
    * The Selection for ChcPmEulSchedIubReschedCheckS.
    *
    * Selector for ChcPmEulSchedIubReschedCheckS.
    */
   public ChcPmEulSchedIubReschedCheckS chcPmEulSchedIubReschedCheckS = null;

   /**
    * The Selection for ChcPmEulSchedHwReschedCheckS.
    *
    * Selector for ChcPmEulSchedHwReschedCheckS.
    */
   public ChcPmEulSchedHwReschedCheckS chcPmEulSchedHwReschedCheckS = null;

   /**
    * The Selection for ChcPmCommonChPowerEulS.
    *
    * Selector for ChcPmCommonChPowerEulS.
    */
   public ChcPmCommonChPowerEulS chcPmCommonChPowerEulS = null;

   /**
    * The Selection for ChcHsdpaPmRmPriorityResolveActionDataS.
    *
    * Selector for ChcHsdpaPmRmPriorityResolveActionDataS.
    */
   public ChcHsdpaPmRmPriorityResolveActionDataS chcHsdpaPmRmPriorityResolveActionDataS = null;

   /**
    * The Selection for ChcHsdpaPmCarrierPowersS.
    *
    * Selector for ChcHsdpaPmCarrierPowersS.
    */
   public ChcHsdpaPmCarrierPowersS chcHsdpaPmCarrierPowerS = null;

   /**
    * The Selection for ChcPmHsSchedulerActivityS.
    *
    * Selector for ChcPmHsSchedulerActivityS.
    */
   public ChcPmHsSchedulerActivityS chcPmHsSchedulerActivityS = null;

   /**
    * The Selection for ChcHsdpaPmSchedVarS.
    *
    * Selector for ChcHsdpaPmSchedVarS.
    */
   public ChcHsdpaPmSchedVarS chcHsdpaPmSchedVarS = null;

   /**
    * The Selection for ChcHsdpaPmUeMonS.
    *
    * Selector for ChcHsdpaPmUeMonS.
    */
   public ChcHsdpaPmUeMonS chcHsdpaPmUeMonS = null;

   /**
    * The Selection for ChcHsdpaPmIubRecS.
    *
    * Selector for ChcHsdpaPmIubRecS.
    */
   public ChcHsdpaPmIubRecS chcHsdpaPmIubRecS = null;

   /**
    * The Selection for ChcHsdpaPmQosSchedPerformanceSpiS.
    *
    * Selector for ChcHsdpaPmQosSchedPerformanceSpiS.
    */
   public ChcHsdpaPmQosSchedPerformanceSpiS chcHsdpaPmQosSchedPerformanceSpiS = null;

   /**
    * The Selection for ChcHsdpaPmQosSchedDelayDistributionSpiS.
    *
    * Selector for ChcHsdpaPmQosSchedDelayDistributionSpiS.
    */
   public ChcHsdpaPmQosSchedDelayDistributionSpiS chcHsdpaPmQosSchedDelayDistributionSpiS = null;

   /**
    * The Selection for ChcHsdpaPmSchedMachsTbSizeS.
    *
    * Selector for ChcHsdpaPmSchedMachsTbSizeS.
    */
   public ChcHsdpaPmSchedMachsTbSizeS chcHsdpaPmSchedMachsTbSizeS = null;

   /**
    * The Selection for ChcPmUsedHspdschCodesS.
    *
    * Selector for ChcPmUsedHspdschCodesS.
    */
   public ChcPmUsedHspdschCodesS chcPmUsedHspdschCodesS = null;

   /**
    * The Selection for ChcHsdpaPowerDistributionS.
    *
    * Selector for ChcHsdpaPowerDistributionS.
    */
   public ChcHsdpaPowerDistributionS chcHsdpaPowerDistributionS = null;

   /**
    * The Selection for ChcHsdpaPmSumPdschCodesAddedS.
    *
    * Selector for ChcHsdpaPmSumPdschCodesAddedS.
    */
   public ChcHsdpaPmSumPdschCodesAddedS chcHsdpaPmSumPdschCodesAddedS = null;

   /**
    * The Selection for ChcHsdpaPmSumSamplePdschCodesAddedS.
    *
    * Selector for ChcHsdpaPmSumSamplePdschCodesAddedS.
    */
   public ChcHsdpaPmSumSamplePdschCodesAddedS chcHsdpaPmSumSamplePdschCodesAddedS = null;

   /**
    * The Selection for ChcPmEulNumSchUsrS.
    *
    * Selector for ChcPmEulNumSchUsrS.
    */
   public ChcPmEulNumSchUsrS chcPmEulNumSchUsrS = null;

   /**
    * The Selection for ChcPmEulSchedRotCoverageS.
    *
    * Selector for ChcPmEulSchedRotCoverageS.
    */
   public ChcPmEulSchedRotCoverageS chcPmEulSchedRotCoverageS = null;

   /**
    * The Selection for ChcHsdpaPmAqmDiscardS.
    *
    * Selector for ChcHsdpaPmAqmDiscardS.
    */
   public ChcHsdpaPmAqmDiscardS chcHsdpaPmAqmDiscardS = null;

   /**
    * The Selection for ChcHsdpaPmIubAqmLossIntensityS.
    *
    * Selector for ChcHsdpaPmIubAqmLossIntensityS.
    */
   public ChcHsdpaPmIubAqmLossIntensityS chcHsdpaPmIubAqmLossIntensityS = null;


/**
 * Constructs a ChcGetPmCounterRspS with no values set.
 */
public ChcGetPmCounterRspS() {
   // Only the signal number is set here. The header ints start at 0 and every sub-record at null,
   // so the header and the sub-record matching measType must be filled, directly or by
   // initReceive, before the object is useful.
   super(SIG_NO);
}

   /**
    * Constructs a ChcGetPmCounterRspS with all values set according to the parameters.
    *
    * @param _clientId The ClientId, which identifies which CHM client that fetched the PM counter.
    * @param _result The Result, which contains result of the operation.
    * @param _errorCode The ErrorCode, which contains the error code if the operation failed.
    * @param _index The Index, which contains the index of the cell or the UE-id.
    * @param _measType The MeasType, which contains the value specifying the different types of measurements.
    * @param _pmDataSize The PmDataSize, which contains the size of PM data stored in pmData.
    * @param _pmData The PmData, which contains PM data of an unspecified type.
    */
   public ChcGetPmCounterRspS(int _clientId, int _result, int _errorCode, int _index, int _measType, int _pmDataSize, Object _pmData) {
   super(SIG_NO);
   this.clientId = _clientId;
   this.result = _result;
   this.errorCode = _errorCode;
   this.index = _index;
   this.measType = _measType;
   // pmDataSize is copied through as given. It affects neither which field is set below nor how
   // many values initSend writes.
   this.pmDataSize = _pmDataSize;
      // measType picks the single field that receives _pmData. The cast throws ClassCastException
      // when _pmData is not the type that case expects, and a null _pmData leaves the chosen field
      // null. For example, measType 58 stores the object in chcPmUsedHspdschCodesS and every other
      // sub-record stays null.
      switch( _measType ){
        // The case labels are not in numeric order. The mapping from number to field must agree
        // with the labels in initReceive and initSend, or a constructed signal would be written
        // from a field that was never set.
        case 22:
      this.chcHsdpaPmRmFlowControlFpStatusS = (ChcHsdpaPmRmFlowControlFpStatusS)_pmData;
      break;	
        case 47:
      this.chcHsdpaPmRmFlowControlIubDynamicDelayS = (ChcHsdpaPmRmFlowControlIubDynamicDelayS)_pmData;
      break;	
        case 80:
      this.chcDchFpStatusDataS = (ChcDchFpStatusDataS)_pmData;
      break;	
        case 156:
      this.chcPmSumNackedBitsCellEulS = (ChcPmSumNackedBitsCellEulS)_pmData;
      break;	
        case 157:
      this.chcPmSumAckedBitsCellEulS = (ChcPmSumAckedBitsCellEulS)_pmData;
      break;	
        case 158:
      this.chcPmNoActiveFramesEulS = (ChcPmNoActiveFramesEulS)_pmData;
      break;	
        case 161:
      this.chcPmSirDiffS = (ChcPmSirDiffS)_pmData;
      break;	
        case 166:
      this.chcPmEulFlowControlIubLimitingRatioS = (ChcPmEulFlowControlIubLimitingRatioS)_pmData;
      break;	
        case 183:
      this.chcPmEulSchedIubReschedCheckS = (ChcPmEulSchedIubReschedCheckS)_pmData;
      break;	
        case 184:
      this.chcPmEulSchedHwReschedCheckS = (ChcPmEulSchedHwReschedCheckS)_pmData;
      break;	
        case 186:
      this.chcPmCommonChPowerEulS = (ChcPmCommonChPowerEulS)_pmData;
      break;	
        case 901:
      this.chcHsdpaPmRmPriorityResolveActionDataS = (ChcHsdpaPmRmPriorityResolveActionDataS)_pmData;
      break;	
       // The field filled here is named chcHsdpaPmCarrierPowerS, while its type is
       // ChcHsdpaPmCarrierPowersS. The other two switches use the same field name.
       case 21:
      this.chcHsdpaPmCarrierPowerS = (ChcHsdpaPmCarrierPowersS)_pmData;
      break;	
        case 27:
      this.chcPmHsSchedulerActivityS = (ChcPmHsSchedulerActivityS)_pmData;
      break;	
        case 28:
      this.chcHsdpaPmSchedVarS = (ChcHsdpaPmSchedVarS)_pmData;
      break;	
        case 30:
      this.chcHsdpaPmUeMonS = (ChcHsdpaPmUeMonS)_pmData;
      break;	
        case 43:
      this.chcHsdpaPmIubRecS = (ChcHsdpaPmIubRecS)_pmData;
      break;	
        case 49:
      this.chcHsdpaPmQosSchedPerformanceSpiS = (ChcHsdpaPmQosSchedPerformanceSpiS)_pmData;
      break;	
        case 50:
      this.chcHsdpaPmQosSchedDelayDistributionSpiS = (ChcHsdpaPmQosSchedDelayDistributionSpiS)_pmData;
      break;	
        case 57:
      this.chcHsdpaPmSchedMachsTbSizeS = (ChcHsdpaPmSchedMachsTbSizeS)_pmData;
      break;	
        case 58:
      this.chcPmUsedHspdschCodesS = (ChcPmUsedHspdschCodesS)_pmData;
      break;	
        case 59:
      this.chcHsdpaPowerDistributionS = (ChcHsdpaPowerDistributionS)_pmData;
      break;	
       case 60:
      this.chcHsdpaPmAqmDiscardS = (ChcHsdpaPmAqmDiscardS)_pmData;
      break;	
        case 61:
      this.chcHsdpaPmIubAqmLossIntensityS = (ChcHsdpaPmIubAqmLossIntensityS)_pmData;
      break;	
        case 187:
      this.chcPmEulNumSchUsrS = (ChcPmEulNumSchUsrS)_pmData;
      break;		
        case 950:
      this.chcHsdpaPmSumPdschCodesAddedS = (ChcHsdpaPmSumPdschCodesAddedS)_pmData;
      break;		
        case 951:
      this.chcHsdpaPmSumSamplePdschCodesAddedS = (ChcHsdpaPmSumSamplePdschCodesAddedS)_pmData;
      break;

       case 179:
      this.chcPmEulSchedRotCoverageS = (ChcPmEulSchedRotCoverageS)_pmData;
      break;

     // An unknown measType is only traced. The object is still built with its full header,
     // measType included, and with every sub-record null, so a later initSend writes the header
     // and then takes its own default branch.
     default:
      MessageLog.traceError(this.getClass(), "MeasType = " + _measType + " is not handled by this signal");
      break;
       }
}

   /**
    * Reads the signal payload data.
    *
    * @see enea.ose.system.Signal#initReceive()
    */
   public void initReceive() {
      // Reads from the stream of the received signal. Values must be taken in exactly the order
      // initSend wrote them.
      SignalInputStream signalInputStream = this.getSignalInputStream();
   try{
      // The six header integers are read first. measType has to be known before the switch below
      // can decide how to parse the rest.
      this.clientId = signalInputStream.readS32();
      this.result = signalInputStream.readS32();
      this.errorCode = signalInputStream.readS32();
      this.index = signalInputStream.readS32();
      this.measType = signalInputStream.readS32();
      // pmDataSize is stored but does not bound the reads below. Each case reads its own fixed
      // count of integers.
      this.pmDataSize = signalInputStream.readS32();
          // Each case creates a fresh sub-record and assigns it before reading any values. A read
          // that fails midway therefore leaves that field partly filled, while fields for other
          // measTypes are not touched.
          switch( measType ){
            case 22:
              chcHsdpaPmRmFlowControlFpStatusS = new ChcHsdpaPmRmFlowControlFpStatusS();
              //for-cycle to read Array
        for( int i=0; i<CHC_DBCCS_PM_SPI_VALUES; i++ ) {
           chcHsdpaPmRmFlowControlFpStatusS.pmHsDataFrameDelayIubSpi[i].pmCapAllocIubHsLimitingRatio = signalInputStream.readS32();
           chcHsdpaPmRmFlowControlFpStatusS.pmHsDataFrameDelayIubSpi[i].pmHsDataFramesReceived = signalInputStream.readS32();
           chcHsdpaPmRmFlowControlFpStatusS.pmHsDataFrameDelayIubSpi[i].pmHsDataFramesLost = signalInputStream.readS32();
          }                                                             
              break;
            case 47:
              chcHsdpaPmRmFlowControlIubDynamicDelayS = new ChcHsdpaPmRmFlowControlIubDynamicDelayS();
              //for-cycle to read Array
        for( int i=0; i<CHC_DBCCS_PM_SPI_VALUES; i++ ) {
           // Values are read row by row: the outer index is the SPI and the inner one the delay
           // slot. Element [i][j] is therefore value number i*16+j after the header; for example,
           // [1][0] is the 17th of the 256.
           for( int j=0; j<DBCCS_MEAS_PM_HS_DELAY_SIZE; j++ ) {
             chcHsdpaPmRmFlowControlIubDynamicDelayS.pmHsDataFrameDelayIubSpi[i].pmHsDataFrameDelayIub[j] = signalInputStream.readS32();
           }                                                             
          } 
              break;
            case 80:
              chcDchFpStatusDataS = new ChcDchFpStatusDataS();
              // Five DCH frame counters are read singly, in the same order initSend writes them.
              chcDchFpStatusDataS.pmDchFramesCrcMismatch = signalInputStream.readS32();
              chcDchFpStatusDataS.pmDchFramesLate = signalInputStream.readS32();
              chcDchFpStatusDataS.pmDchFramesTooLate = signalInputStream.readS32();
              chcDchFpStatusDataS.pmDchFramesReceived = signalInputStream.readS32();
              chcDchFpStatusDataS.pmDchFramesOutOfSeq = signalInputStream.readS32();
              break;
            case 156:
              chcPmSumNackedBitsCellEulS = new ChcPmSumNackedBitsCellEulS();
              // Cases 156 and 157 share this three-value layout: the 2 ms sum, the 10 ms sum, then
              // the TTI2 TD sum.
              chcPmSumNackedBitsCellEulS.pmSumNacked2msBitsCellEul = signalInputStream.readS32();
              chcPmSumNackedBitsCellEulS.pmSumNacked10msBitsCellEul = signalInputStream.readS32();
              chcPmSumNackedBitsCellEulS.pmSumNackedBitsCellEulTti2Td = signalInputStream.readS32();
              break;
            case 157:
              chcPmSumAckedBitsCellEulS = new ChcPmSumAckedBitsCellEulS();
              chcPmSumAckedBitsCellEulS.pmSumAcked2msBitsCellEul = signalInputStream.readS32();
              chcPmSumAckedBitsCellEulS.pmSumAcked10msBitsCellEul = signalInputStream.readS32();
              chcPmSumAckedBitsCellEulS.pmSumAckedBitsCellEulTti2Td = signalInputStream.readS32();
              break;
            case 158:
              chcPmNoActiveFramesEulS = new ChcPmNoActiveFramesEulS();
              // Here the TD value sits second, between the two frame-length counters, unlike cases
              // 156 and 157 where it comes last.
              chcPmNoActiveFramesEulS.pmNoActive2msFramesEul = signalInputStream.readS32();
              chcPmNoActiveFramesEulS.pmNoActive2msFramesEulTd = signalInputStream.readS32();
              chcPmNoActiveFramesEulS.pmNoActive10msFramesEul = signalInputStream.readS32();
              break;
            case 161:
              chcPmSirDiffS = new ChcPmSirDiffS();
              // Reads 61 values into pmSirDiffPerCell by index. The loop does not allocate the
              // array, so it must already hold at least CHC_CHMI_NUM_OF_SIR_DIFF_BIN elements.
              for( int i=0; i<CHC_CHMI_NUM_OF_SIR_DIFF_BIN ; i++ ) {
                 chcPmSirDiffS.pmSirDiffPerCell[i] = signalInputStream.readS32();
               }                                                             
              break;
            case 166:
              chcPmEulFlowControlIubLimitingRatioS = new ChcPmEulFlowControlIubLimitingRatioS();
              // Cases 166, 183, 184, 901, 43, 950 and 951 each carry a single integer after the
              // header.
              chcPmEulFlowControlIubLimitingRatioS.pmEdchIubLimitingRatio= signalInputStream.readS32();
              break;
            case 183:
              chcPmEulSchedIubReschedCheckS = new ChcPmEulSchedIubReschedCheckS();
              chcPmEulSchedIubReschedCheckS.pmNoUlIubLimitEul = signalInputStream.readS32();
              break;
            case 184:
              chcPmEulSchedHwReschedCheckS = new ChcPmEulSchedHwReschedCheckS();
              chcPmEulSchedHwReschedCheckS.pmNoUlHwLimitEul = signalInputStream.readS32();
              break;
            case 186:
              chcPmCommonChPowerEulS = new ChcPmCommonChPowerEulS();
              // Reads 41 values by index into pmCchPowerEul, which must already exist with at
              // least that length.
              for( int i=0; i<CHC_EUL_MAX_PM_CCH_POWER; i++ ) {
                 chcPmCommonChPowerEulS.pmCchPowerEul[i] = signalInputStream.readS32();
               }                                                               
              break;
            case  901:
                chcHsdpaPmRmPriorityResolveActionDataS = new ChcHsdpaPmRmPriorityResolveActionDataS();
                chcHsdpaPmRmPriorityResolveActionDataS.pmRbsHsPdschCodePrio = signalInputStream.readS32();
                break;
             case  21:
                chcHsdpaPmCarrierPowerS = new ChcHsdpaPmCarrierPowersS();
                // Unlike the index-filled loops above, these arrays are replaced by whatever
                // readS32Array returns for the given count. Order: non-HS 52, HS 52, then the two
                // W arrays of 50 each, 204 integers in all.
                chcHsdpaPmCarrierPowerS.pmTransmittedCarrierPowerNonHs = signalInputStream.readS32Array(CHC_PM_NO_OF_TX_CARRIER_POWER_VALUES);
                chcHsdpaPmCarrierPowerS.pmTransmittedCarrierPowerHs = signalInputStream.readS32Array(CHC_PM_NO_OF_TX_CARRIER_POWER_VALUES);
                chcHsdpaPmCarrierPowerS.pmTransmittedCarrierPowerWNonHs = signalInputStream.readS32Array(CHC_PM_NO_OF_TX_CARRIER_POWER_W_VALUES);
                chcHsdpaPmCarrierPowerS.pmTransmittedCarrierPowerWHs = signalInputStream.readS32Array(CHC_PM_NO_OF_TX_CARRIER_POWER_W_VALUES);
                break;
             case  27: 
                chcPmHsSchedulerActivityS = new ChcPmHsSchedulerActivityS();
                // A scalar sits between the arrays: 28 rates, one buffer sum, then arrays of 5, 3,
                // 5 and 5, which gives 28+1+5+3+5+5 = 47 integers.
                chcPmHsSchedulerActivityS.averageUserRate = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_AVG_USER_RATE_BIN);
                chcPmHsSchedulerActivityS.sumNonEmptyUserBuffers = signalInputStream.readS32();
                chcPmHsSchedulerActivityS.noOfHsUsersPerTti = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_HS_USERS_PER_TTI_BIN);
                chcPmHsSchedulerActivityS.remainingResourceCheck = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_REM_RESOURCE_CHECK_BIN);
                chcPmHsSchedulerActivityS.pmNoOfMcSecUsersPerTti = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_HS_USERS_PER_TTI_BIN);
                chcPmHsSchedulerActivityS.pmNoOfHsUsersPerTtiHsFach = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_HS_USERS_PER_TTI_BIN);
                break;
             case  28:
                chcHsdpaPmSchedVarS = new ChcHsdpaPmSchedVarS();
                chcHsdpaPmSchedVarS.usedCqi = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_USED_CQI);
                break;
             case  30:
                chcHsdpaPmUeMonS = new ChcHsdpaPmUeMonS();
                // Scalars and CQI arrays interleave throughout this case. Arrays of 32, 32, 15,
                // 15, 32, 32, 15 and 15 plus eight scalars make 196 integers, and moving any read
                // shifts every value after it.
                chcHsdpaPmUeMonS.noActiveSubFrames = signalInputStream.readS32();
                chcHsdpaPmUeMonS.reportedCqi = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_REPORTED_CQI);
                chcHsdpaPmUeMonS.noInactiveRequiredSubFrames = signalInputStream.readS32();
                chcHsdpaPmUeMonS.ackReceived = signalInputStream.readS32();
                chcHsdpaPmUeMonS.nackReceived = signalInputStream.readS32();
                chcHsdpaPmUeMonS.reportedCqiMimoSs = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_REPORTED_CQI_MIMO_SS);
                chcHsdpaPmUeMonS.reportedCqiMimoDs1 = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_REPORTED_CQI_MIMO_DS);
                chcHsdpaPmUeMonS.reportedCqiMimoDs2 = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_REPORTED_CQI_MIMO_DS);
                chcHsdpaPmUeMonS.pmReportedCqi64Qam= signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_REPORTED_CQI_64QAM);
                // Four counters follow the first 64QAM array, before the 64QAM MIMO arrays.
                chcHsdpaPmUeMonS.pmSumScAndMcActUes = signalInputStream.readS32();
                chcHsdpaPmUeMonS.pmSumMcSecActUes = signalInputStream.readS32();
                chcHsdpaPmUeMonS.pmSumMcSecDeactUes = signalInputStream.readS32();
                chcHsdpaPmUeMonS.pmSampleScAndMcActUes = signalInputStream.readS32();
                chcHsdpaPmUeMonS.reportedCqi64QamMimoSs = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_REPORTED_CQI_64QAM_MIMO_SS);
                chcHsdpaPmUeMonS.reportedCqi64QamMimoDs1 = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_REPORTED_CQI_64QAM_MIMO_DS);
                chcHsdpaPmUeMonS.reportedCqi64QamMimoDs2 = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_REPORTED_CQI_64QAM_MIMO_DS);
                break;
             case  43:
                chcHsdpaPmIubRecS = new ChcHsdpaPmIubRecS();
                chcHsdpaPmIubRecS.iubMacdPduCellReceivedBits = signalInputStream.readS32();
                break;
             case  49:
                chcHsdpaPmQosSchedPerformanceSpiS = new ChcHsdpaPmQosSchedPerformanceSpiS();
                // Ten SPI arrays of 16 values each make 160 integers. The wire layout is set by
                // the order of these reads, not by how the fields are declared.
                chcHsdpaPmQosSchedPerformanceSpiS.pmSumNoOfUsersSpi = signalInputStream.readS32Array(CHC_DBCCS_PM_SPI_VALUES);
                chcHsdpaPmQosSchedPerformanceSpiS.pmSumDelaySpi = signalInputStream.readS32Array(CHC_DBCCS_PM_SPI_VALUES);
                chcHsdpaPmQosSchedPerformanceSpiS.pmSumJitterSpi = signalInputStream.readS32Array(CHC_DBCCS_PM_SPI_VALUES);
                chcHsdpaPmQosSchedPerformanceSpiS.pmSumTransmittedBitsSpi = signalInputStream.readS32Array(CHC_DBCCS_PM_SPI_VALUES);
                chcHsdpaPmQosSchedPerformanceSpiS.pmSumAckedBitsSpi = signalInputStream.readS32Array(CHC_DBCCS_PM_SPI_VALUES);
                chcHsdpaPmQosSchedPerformanceSpiS.pmNoActiveSubFramesSpi = signalInputStream.readS32Array(CHC_DBCCS_PM_SPI_VALUES);
                chcHsdpaPmQosSchedPerformanceSpiS.pmNoInactiveRequiredSubFramesSpi = signalInputStream.readS32Array(CHC_DBCCS_PM_SPI_VALUES);
                chcHsdpaPmQosSchedPerformanceSpiS.pmSumNonEmptyUserBuffersSpi = signalInputStream.readS32Array(CHC_DBCCS_PM_SPI_VALUES);
                chcHsdpaPmQosSchedPerformanceSpiS.pmSumAckedBitsPqSpi = signalInputStream.readS32Array(CHC_DBCCS_PM_SPI_VALUES);                                                               
                chcHsdpaPmQosSchedPerformanceSpiS.pmSumNonEmptyUserBuffersPqSpi = signalInputStream.readS32Array(CHC_DBCCS_PM_SPI_VALUES);
                break;
             case  50:
                chcHsdpaPmQosSchedDelayDistributionSpiS = new ChcHsdpaPmQosSchedDelayDistributionSpiS();
                for( int i=0; i<CHC_DBCCS_PM_SPI_VALUES; i++ ) {
                    // Each of the 16 SPI entries gets a new 11-value delayDistrBin array, 176
                    // integers in all. The elements of pmDelayDistributionSpi themselves are not
                    // created here, so they must exist after construction.
                    chcHsdpaPmQosSchedDelayDistributionSpiS.pmDelayDistributionSpi[i].delayDistrBin = signalInputStream.readS32Array(CHC_DELAY_DISTR_BIN_SIZE);
                 }                                                             
                break;
             case  57:
                chcHsdpaPmSchedMachsTbSizeS = new ChcHsdpaPmSchedMachsTbSizeS();
                // Used-TBS and ACK alternate for 16QAM and then QPSK, but for 64QAM the ACK array
                // comes before the used-TBS array. initSend keeps the same order.
                chcHsdpaPmSchedMachsTbSizeS.pmUsedTbs16Qam = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_USED_TBS);
                chcHsdpaPmSchedMachsTbSizeS.pmAck16Qam  = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_ACK);
                chcHsdpaPmSchedMachsTbSizeS.pmUsedTbsQpsk = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_USED_TBS);
                chcHsdpaPmSchedMachsTbSizeS.pmAckQpsk = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_ACK);
                chcHsdpaPmSchedMachsTbSizeS.pmAck64Qam= signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_ACK);
                chcHsdpaPmSchedMachsTbSizeS.pmUsedTbs64Qam = signalInputStream.readS32Array(CHC_CHMI_MAX_NUM_USED_TBS);
                break;
             case  58:
                chcPmUsedHspdschCodesS = new ChcPmUsedHspdschCodesS();
                // Two 16-value arrays, the plain codes then the HS-FACH codes, 32 integers.
                chcPmUsedHspdschCodesS.pmUsedHsPdschCodes = signalInputStream.readS32Array(CHC_HSDPA_MAX_USED_HS_PDSCH_CODES);
                chcPmUsedHspdschCodesS.pmUsedHsPdschCodesHsFach = signalInputStream.readS32Array(CHC_HSDPA_MAX_USED_HS_PDSCH_CODES);
                break;
             case  59:
                chcHsdpaPowerDistributionS = new ChcHsdpaPowerDistributionS();
                // The HS-FACH pair comes first, SCCH then HS. The plain pair follows in the
                // reverse order, HS then SCCH, for 412 integers in all.
                chcHsdpaPowerDistributionS.pmSumOfHsScchUsedPwrHsFach = signalInputStream.readS32Array(CHC_PM_NO_OF_HS_SCCH_USED_POWER);
                chcHsdpaPowerDistributionS.pmSumOfHsUsedPwrHsFach = signalInputStream.readS32Array(CHC_PM_NO_OF_HS_USED_POWER);
                chcHsdpaPowerDistributionS.pmSumOfHsUsedPwr = signalInputStream.readS32Array(CHC_PM_NO_OF_HS_USED_POWER);
                chcHsdpaPowerDistributionS.pmSumOfHsScchUsedPwr = signalInputStream.readS32Array(CHC_PM_NO_OF_HS_SCCH_USED_POWER);
                break;
            case  187:
                chcPmEulNumSchUsrS= new ChcPmEulNumSchUsrS();
                // The EUL array of 21 is read before the TD array of 9.
                chcPmEulNumSchUsrS.pmNoSchEdchEul = signalInputStream.readS32Array(CHC_EUL_MAX_PM_NO_SCH_EDCH);
                chcPmEulNumSchUsrS.pmNoSchEdchEulTd = signalInputStream.readS32Array(CHC_EUL_MAX_PM_NO_SCH_EDCH_TD);
                break;
             case  950:
                chcHsdpaPmSumPdschCodesAddedS = new  ChcHsdpaPmSumPdschCodesAddedS();
                chcHsdpaPmSumPdschCodesAddedS.sumNumHsPdschCodesAdded = signalInputStream.readS32();
                break;

             case 951:
                chcHsdpaPmSumSamplePdschCodesAddedS = new  ChcHsdpaPmSumSamplePdschCodesAddedS();
                chcHsdpaPmSumSamplePdschCodesAddedS.sampleNumHsPdschCodesAdded = signalInputStream.readS32();
                break;
             case  179:
                chcPmEulSchedRotCoverageS = new ChcPmEulSchedRotCoverageS();
                // The total coverage array comes before the dynamic one, 51 values each.
                chcPmEulSchedRotCoverageS.pmTotalRotCoverage = signalInputStream.readS32Array(CHC_EUL_MAX_PM_TOTAL_ROT_COV);
                chcPmEulSchedRotCoverageS.pmDynRotCoverage = signalInputStream.readS32Array(CHC_EUL_MAX_PM_DYN_ROT_COV);
                 break;
             case  60:
                chcHsdpaPmAqmDiscardS = new ChcHsdpaPmAqmDiscardS();
                // Three SPI arrays of 16 values, 48 integers, in the order AQM, RBR-Iub,
                // packet-lost-user.
                chcHsdpaPmAqmDiscardS.pmAqmBasedDiscardSpi = signalInputStream.readS32Array(CHC_DBCCS_PM_SPI_VALUES);
                chcHsdpaPmAqmDiscardS.pmRbrIubBasedDiscardSpi = signalInputStream.readS32Array(CHC_DBCCS_PM_SPI_VALUES);
                chcHsdpaPmAqmDiscardS.pmIubBasedDiscardPacketLostUserSpi = signalInputStream.readS32Array(CHC_DBCCS_PM_SPI_VALUES);
                break;
             case 61:
                chcHsdpaPmIubAqmLossIntensityS= new ChcHsdpaPmIubAqmLossIntensityS();
                chcHsdpaPmIubAqmLossIntensityS.pmIubAqmLossIntensity = signalInputStream.readS32Array(CHC_PM_IUB_AQM_LOSS_INTENSITY_MAX_SIZE);
                break;

            default:
                   // Thrown only so that the catch below traces it. The header fields already read
                   // stay set and no sub-record is created.
                   throw new IOException( "MeasType = " + measType + " is not handled by this signal");

    }
   } catch (IOException e) {
         // Every IOException from the header, the switch or the stream ends here. It is traced and
         // not rethrown, so the caller gets no indication that the payload is missing or partial.
         MessageLog.traceError(this.getClass(), "initReceive failed in ChcGetPmCounterRspS: " + e);
      }
   }   

   /**
    * Writes the signal payload data.
    *
    * @see enea.ose.system.Signal#initSend()
    */
   public void initSend() {
      // Writes into the stream of the outgoing signal. The sequence below is the wire layout that
      // initReceive parses.
      SignalOutputStream signalOutputStream = this.getSignalOutputStream();
   try{
      // The header always goes first: six integers, 24 bytes as 32-bit values, written whatever
      // measType holds.
      signalOutputStream.writeS32( this.clientId );
      signalOutputStream.writeS32( this.result );
      signalOutputStream.writeS32( this.errorCode );
      signalOutputStream.writeS32( this.index );
      signalOutputStream.writeS32( this.measType );
      signalOutputStream.writeS32( this.pmDataSize );

      // Only the sub-record named by measType is written. It must be set beforehand, by the value
      // constructor or directly, because each case dereferences it without a null check.
      switch( measType ){
            case 22:
                
               //for-cycle to write Array
               for( int i=0; i<CHC_DBCCS_PM_SPI_VALUES; i++ ) {
                   // Writes three integers per SPI entry, 48 in all, matching the read loop field
                   // for field.
                   signalOutputStream.writeS32( this.chcHsdpaPmRmFlowControlFpStatusS.pmHsDataFrameDelayIubSpi[i].pmCapAllocIubHsLimitingRatio);
                   signalOutputStream.writeS32( this.chcHsdpaPmRmFlowControlFpStatusS.pmHsDataFrameDelayIubSpi[i].pmHsDataFramesReceived );
                   signalOutputStream.writeS32( this.chcHsdpaPmRmFlowControlFpStatusS.pmHsDataFrameDelayIubSpi[i].pmHsDataFramesLost);
               } 
                break;
            case 47:
                
               //nested for-cycle to write the delay matrix
               for( int i=0; i<CHC_DBCCS_PM_SPI_VALUES; i++ ) {
                   // The outer loop is the SPI and the inner loop the delay slot, the same nesting
                   // as the read side. Swapping the loops would transpose the 16 × 16 matrix at
                   // the receiver.
                   for( int j=0; j<DBCCS_MEAS_PM_HS_DELAY_SIZE; j++ ) {
                         signalOutputStream.writeS32( this.chcHsdpaPmRmFlowControlIubDynamicDelayS.pmHsDataFrameDelayIubSpi[i].pmHsDataFrameDelayIub[j]  );
                   } 
               }
                break;
            case 80:
                // The five DCH counters are written in the order initReceive reads them back.
                signalOutputStream.writeS32( this.chcDchFpStatusDataS.pmDchFramesCrcMismatch );
                signalOutputStream.writeS32( this.chcDchFpStatusDataS.pmDchFramesLate );
                signalOutputStream.writeS32( this.chcDchFpStatusDataS.pmDchFramesTooLate );
                signalOutputStream.writeS32( this.chcDchFpStatusDataS.pmDchFramesReceived );
                signalOutputStream.writeS32( this.chcDchFpStatusDataS.pmDchFramesOutOfSeq ); 
                break;
            case 156:
                // The 2 ms, 10 ms and TD sums are written in that order, mirroring the read side;
                // case 157 follows the same pattern.
                signalOutputStream.writeS32( this.chcPmSumNackedBitsCellEulS.pmSumNacked2msBitsCellEul);
                signalOutputStream.writeS32( this.chcPmSumNackedBitsCellEulS.pmSumNacked10msBitsCellEul);
                signalOutputStream.writeS32( this.chcPmSumNackedBitsCellEulS.pmSumNackedBitsCellEulTti2Td );
                break;
            case 157:
                signalOutputStream.writeS32( this.chcPmSumAckedBitsCellEulS.pmSumAcked2msBitsCellEul);
                signalOutputStream.writeS32( this.chcPmSumAckedBitsCellEulS.pmSumAcked10msBitsCellEul );
                signalOutputStream.writeS32( this.chcPmSumAckedBitsCellEulS.pmSumAckedBitsCellEulTti2Td );
                break;
            case 158:
                // The TD counter goes second, as the read side expects.
                signalOutputStream.writeS32( this.chcPmNoActiveFramesEulS.pmNoActive2msFramesEul);
                signalOutputStream.writeS32( this.chcPmNoActiveFramesEulS.pmNoActive2msFramesEulTd);
                signalOutputStream.writeS32( this.chcPmNoActiveFramesEulS.pmNoActive10msFramesEul);
                break;
            case 161:
                for( int i=0; i<CHC_CHMI_NUM_OF_SIR_DIFF_BIN ; i++ ) {
                   // Writes the first 61 elements by index, so pmSirDiffPerCell must hold at least
                   // that many.
                   signalOutputStream.writeS32( this.chcPmSirDiffS.pmSirDiffPerCell[i]);
                 }                                      
                break;             
            case 166:
                signalOutputStream.writeS32( this.chcPmEulFlowControlIubLimitingRatioS.pmEdchIubLimitingRatio);
                break;
            case 183:
                signalOutputStream.writeS32( this.chcPmEulSchedIubReschedCheckS.pmNoUlIubLimitEul );
                break;
            case 184:
                signalOutputStream.writeS32( this.chcPmEulSchedHwReschedCheckS.pmNoUlHwLimitEul );
                break;
             case 186:
                for( int i=0; i<CHC_EUL_MAX_PM_CCH_POWER ; i++ ) {
                   // Writes the first 41 elements by index, so pmCchPowerEul must hold at least
                   // that many.
                   signalOutputStream.writeS32( this.chcPmCommonChPowerEulS.pmCchPowerEul[i]);
                 }                                      
                break;             
             case  901:
                signalOutputStream.writeS32( this.chcHsdpaPmRmPriorityResolveActionDataS.pmRbsHsPdschCodePrio );
                break;
            case  21:
                // The reader takes fixed counts of 52, 52, 50 and 50 for these arrays, in this
                // order. Their lengths must match those counts for later values to line up.
                signalOutputStream.writeS32Array( this.chcHsdpaPmCarrierPowerS.pmTransmittedCarrierPowerNonHs );
                signalOutputStream.writeS32Array( this.chcHsdpaPmCarrierPowerS.pmTransmittedCarrierPowerHs);
                signalOutputStream.writeS32Array( this.chcHsdpaPmCarrierPowerS.pmTransmittedCarrierPowerWNonHs);
                signalOutputStream.writeS32Array( this.chcHsdpaPmCarrierPowerS.pmTransmittedCarrierPowerWHs );
                 break;
              case  27:
                 // Same array and scalar order as the read side: 28, one scalar, then 5, 3, 5 and
                 // 5.
                 signalOutputStream.writeS32Array( this.chcPmHsSchedulerActivityS.averageUserRate );
                 signalOutputStream.writeS32( this.chcPmHsSchedulerActivityS.sumNonEmptyUserBuffers );
                 signalOutputStream.writeS32Array( this.chcPmHsSchedulerActivityS.noOfHsUsersPerTti );
                 signalOutputStream.writeS32Array( this.chcPmHsSchedulerActivityS.remainingResourceCheck );
                 signalOutputStream.writeS32Array( this.chcPmHsSchedulerActivityS.pmNoOfMcSecUsersPerTti );
                 signalOutputStream.writeS32Array( this.chcPmHsSchedulerActivityS.pmNoOfHsUsersPerTtiHsFach );
                 break;
              case  28:
                 signalOutputStream.writeS32Array( this.chcHsdpaPmSchedVarS.usedCqi );
                 break;
              case  30:
                 // Mirrors the interleaving in initReceive exactly. Reordering any scalar or array
                 // here without the same change there misaligns every value after it.
                 signalOutputStream.writeS32( this.chcHsdpaPmUeMonS.noActiveSubFrames );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmUeMonS.reportedCqi );
                 signalOutputStream.writeS32( this.chcHsdpaPmUeMonS.noInactiveRequiredSubFrames );
                 signalOutputStream.writeS32( this.chcHsdpaPmUeMonS.ackReceived );
                 signalOutputStream.writeS32( this.chcHsdpaPmUeMonS.nackReceived );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmUeMonS.reportedCqiMimoSs );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmUeMonS.reportedCqiMimoDs1 );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmUeMonS.reportedCqiMimoDs2 );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmUeMonS.pmReportedCqi64Qam );
                 signalOutputStream.writeS32( this.chcHsdpaPmUeMonS.pmSumScAndMcActUes);
                 signalOutputStream.writeS32( this.chcHsdpaPmUeMonS.pmSumMcSecActUes );
                 signalOutputStream.writeS32( this.chcHsdpaPmUeMonS.pmSumMcSecDeactUes);
                 signalOutputStream.writeS32( this.chcHsdpaPmUeMonS.pmSampleScAndMcActUes );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmUeMonS.reportedCqi64QamMimoSs );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmUeMonS.reportedCqi64QamMimoDs1 );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmUeMonS.reportedCqi64QamMimoDs2 );
                 break;
              case  43:
                 signalOutputStream.writeS32( this.chcHsdpaPmIubRecS.iubMacdPduCellReceivedBits );
                 break;
              case  49:
                 // The ten SPI arrays are written in the read order, and each must hold the 16
                 // values the reader expects.
                 signalOutputStream.writeS32Array( this.chcHsdpaPmQosSchedPerformanceSpiS.pmSumNoOfUsersSpi );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmQosSchedPerformanceSpiS.pmSumDelaySpi );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmQosSchedPerformanceSpiS.pmSumJitterSpi );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmQosSchedPerformanceSpiS.pmSumTransmittedBitsSpi );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmQosSchedPerformanceSpiS.pmSumAckedBitsSpi );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmQosSchedPerformanceSpiS.pmNoActiveSubFramesSpi );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmQosSchedPerformanceSpiS.pmNoInactiveRequiredSubFramesSpi );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmQosSchedPerformanceSpiS.pmSumNonEmptyUserBuffersSpi );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmQosSchedPerformanceSpiS.pmSumAckedBitsPqSpi );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmQosSchedPerformanceSpiS.pmSumNonEmptyUserBuffersPqSpi );
                 break;
              case  50:
                 for( int i=0; i<CHC_DBCCS_PM_SPI_VALUES; i++ ) {
                    // One delay array per SPI entry; the reader takes 11 values for each of the 16
                    // entries.
                    signalOutputStream.writeS32Array( this.chcHsdpaPmQosSchedDelayDistributionSpiS.pmDelayDistributionSpi[i].delayDistrBin );
                 }
              break;
              case  57:
                 // The 64QAM ACK array precedes the 64QAM used-TBS array, matching the read side.
                 signalOutputStream.writeS32Array( this.chcHsdpaPmSchedMachsTbSizeS.pmUsedTbs16Qam );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmSchedMachsTbSizeS.pmAck16Qam );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmSchedMachsTbSizeS.pmUsedTbsQpsk );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmSchedMachsTbSizeS.pmAckQpsk );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmSchedMachsTbSizeS.pmAck64Qam );
                 signalOutputStream.writeS32Array( this.chcHsdpaPmSchedMachsTbSizeS.pmUsedTbs64Qam );
              break;
              case  58:
                 signalOutputStream.writeS32Array( this.chcPmUsedHspdschCodesS.pmUsedHsPdschCodes );
                 signalOutputStream.writeS32Array( this.chcPmUsedHspdschCodesS.pmUsedHsPdschCodesHsFach );
                 break;
              case  59:
                 // Written in the read order: HS-FACH SCCH, HS-FACH HS, plain HS, plain SCCH.
                 signalOutputStream.writeS32Array( this.chcHsdpaPowerDistributionS.pmSumOfHsScchUsedPwrHsFach );
                 signalOutputStream.writeS32Array( this.chcHsdpaPowerDistributionS.pmSumOfHsUsedPwrHsFach );
                 signalOutputStream.writeS32Array( this.chcHsdpaPowerDistributionS.pmSumOfHsUsedPwr );
                 signalOutputStream.writeS32Array( this.chcHsdpaPowerDistributionS.pmSumOfHsScchUsedPwr );
              break;
             case  187:
                // EUL array then TD array, with lengths of 21 and 9 expected by the reader.
                signalOutputStream.writeS32Array( this.chcPmEulNumSchUsrS.pmNoSchEdchEul );
                signalOutputStream.writeS32Array( this.chcPmEulNumSchUsrS.pmNoSchEdchEulTd );
                break;
             case  179:
                // Total coverage then dynamic coverage, 51 values each on the read side.
                signalOutputStream.writeS32Array( this.chcPmEulSchedRotCoverageS.pmTotalRotCoverage );
                signalOutputStream.writeS32Array( this.chcPmEulSchedRotCoverageS.pmDynRotCoverage );
                 break;
             case 950:
                // Cases 950 and 951 each write one integer.
                signalOutputStream.writeS32( this.chcHsdpaPmSumPdschCodesAddedS.sumNumHsPdschCodesAdded);
                break;
             case 951:
                signalOutputStream.writeS32( this.chcHsdpaPmSumSamplePdschCodesAddedS.sampleNumHsPdschCodesAdded);
                break;
             case 60:
                // AQM, RBR-Iub and packet-lost-user arrays in read order, 16 values each.
                signalOutputStream.writeS32Array( this.chcHsdpaPmAqmDiscardS.pmAqmBasedDiscardSpi );
                signalOutputStream.writeS32Array( this.chcHsdpaPmAqmDiscardS.pmRbrIubBasedDiscardSpi);
                signalOutputStream.writeS32Array( this.chcHsdpaPmAqmDiscardS.pmIubBasedDiscardPacketLostUserSpi);
                break;
             case 61:
                // A single array of 16 values is the entire payload for measType 61.
                signalOutputStream.writeS32Array( this.chcHsdpaPmIubAqmLossIntensityS.pmIubAqmLossIntensity );

                break;
            default:
                // Reached for any measType without a case, including one the value constructor
                // only traced. The header has already been written when this is thrown.
                throw new IOException( "MeasType = " + measType + " is not handled by this signal");

    }
   } catch (IOException e) {
      // The failure is traced and not rethrown, so the caller cannot tell whether the payload was
      // fully written.
      MessageLog.traceError(this.getClass(), "initSend failed in ChcGetPmCounterRspS: " + e);
   }

   }

}

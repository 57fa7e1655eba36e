/*
 * Carries a cell-level HSDPA parameter set between processes as an OSE unlinked signal numbered
 * SIG_NO. The values live in public int fields, including three 16-element arrays and one
 * 15-element array, and are set either by the field constructor or by initReceive. initSend
 * encodes them into the signal output stream as signed 32-bit values, and initReceive decodes them
 * from the input stream in exactly the same order, so the two methods together define one wire
 * layout. Any field that is added, removed or reordered must be changed in both methods at once,
 * or the peer reads later values into the wrong fields.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Description of the ChcHsdpaGetCellParamRspS signal.
 */
public class ChcHsdpaGetCellParamRspS extends UnlinkedSignal
{

   /**
    * Signal number definition.
    */
   public static final int SIG_NO = 0x0100346D;

   /**
    * Client identifier number
    */
   public int clientId;

   public int cellFroId;

   public int airRateTypeSelector;

   public int cqiAdjustmentOn;

   public int cqiErrors;

   public int cqiErrorsAbsent;

   public int hsPowerMargin;

   public int hsScchMaxCodePower;

   public int hsScchMinCodePower;

   public int qualityCheckPower;

   public int queueSelectAlgorithm;

   public int schMinPowerNonGbrHsUsers;

   public int schPowerDeltaConGbr;

   public int schCongThreshGbr;

   public int schCongPeriodGbr;

   public int schNoCongThreshGbr;

   public int schNoCongPeriodGbr;

   public int schCongThreshNonGbr;

   public int schPrioForAbsResSharing;

   /**
    * Starts as 16 zeros; initReceive always reads exactly 16 entries, so a sender should supply 16
    * here, and in schWeight and minBitRate, for the two layouts to agree.
    */
   public int[] schMaxDelay = new int[16];

   public int[] schWeight = new int[16];

   public int hsdpaMcInactivityTimer;

   public int hsdpaMcActivityBufferThreshold;

   public int extraHsScchPowerForSrbOnHsdpa;

   public int extraPowerForSrbOnHsdpa;

   public int[] minBitRate = new int[16];

   public int minBitRateMinCqi;

   public int extraCompHsFach;

   public int extraHsScchCompHsFach;

   public int extraCompForSigHsFach;

   public int extraHsScchCompForSigHsFach;

   /**
    * Unlike the other arrays this one holds 15 entries, matching the count passed to readS32Array
    * in initReceive.
    */
   public int[] throughputPqxHsFach = new int[15];

   public int defaultCqiHsFach;

   public int extraCompEnhUeDrx;

   public int extraHsScchCompEnhUeDrx;

   public int chQualOffset;

   public int hsCodeResourceId;

   public int powerSharingMaxTransmissionPower;

   public int hsdpaPowerSharingCapablity;

   /**
    * Together with errorCode this comes at the very end of the wire layout, after every parameter
    * field, so a decode that fails earlier leaves both at their previous values.
    */
   public int result;

   public int errorCode;

   /**
    * Constructs an ChcHsdpaGetCellParamRspS signal with default values.
    */
   public ChcHsdpaGetCellParamRspS()
   {
      // Every scalar starts at zero and every array holds zeros at its declared size, which suits
      // a signal that initReceive will fill.
      super(SIG_NO);
   }

   /**
    * Constructs an ChcHsdpaGetCellParamRspS signal with the specified fields.
    *
    * @param clientId Client identifier number
    */
   public ChcHsdpaGetCellParamRspS(int clientId, int cellFroId, int airRateTypeSelector, int cqiAdjustmentOn, int cqiErrors,
         int cqiErrorsAbsent, int hsPowerMargin, int hsScchMaxCodePower, int hsScchMinCodePower, int qualityCheckPower,
         int queueSelectAlgorithm, int schMinPowerNonGbrHsUsers, int schPowerDeltaConGbr, int schCongThreshGbr, int schCongPeriodGbr,
         int schNoCongThreshGbr, int schNoCongPeriodGbr, int schCongThreshNonGbr, int schPrioForAbsResSharing, int[] schMaxDelay,
         int[] schWeight, int hsdpaMcInactivityTimer, int hsdpaMcActivityBufferThreshold, int extraHsScchPowerForSrbOnHsdpa,
         int extraPowerForSrbOnHsdpa, int[] minBitRate, int minBitRateMinCqi, int extraCompHsFach, int extraHsScchCompHsFach,
         int extraCompForSigHsFach, int extraHsScchCompForSigHsFach, int[] throughputPqxHsFach, int defaultCqiHsFach,
         int extraCompEnhUeDrx, int extraHsScchCompEnhUeDrx, int chQualOffset, int hsCodeResourceId,
         int powerSharingMaxTransmissionPower, int hsdpaPowerSharingCapablity, int result, int errorCode)
   {
      // Arrays are stored by reference, not copied, so later changes to the caller's arrays show
      // up in this signal and in what initSend writes.
      super(SIG_NO);
      this.clientId = clientId;
      this.cellFroId = cellFroId;
      this.airRateTypeSelector = airRateTypeSelector;
      this.cqiAdjustmentOn = cqiAdjustmentOn;
      this.cqiErrors = cqiErrors;
      this.cqiErrorsAbsent = cqiErrorsAbsent;
      this.hsPowerMargin = hsPowerMargin;
      this.hsScchMaxCodePower = hsScchMaxCodePower;
      this.hsScchMinCodePower = hsScchMinCodePower;
      this.qualityCheckPower = qualityCheckPower;
      this.queueSelectAlgorithm = queueSelectAlgorithm;
      this.schMinPowerNonGbrHsUsers = schMinPowerNonGbrHsUsers;
      this.schPowerDeltaConGbr = schPowerDeltaConGbr;
      this.schCongThreshGbr = schCongThreshGbr;
      this.schCongPeriodGbr = schCongPeriodGbr;
      this.schNoCongThreshGbr = schNoCongThreshGbr;
      this.schNoCongPeriodGbr = schNoCongPeriodGbr;
      this.schCongThreshNonGbr = schCongThreshNonGbr;
      this.schPrioForAbsResSharing = schPrioForAbsResSharing;
      this.schMaxDelay = schMaxDelay;
      this.schWeight = schWeight;
      this.hsdpaMcInactivityTimer = hsdpaMcInactivityTimer;
      this.hsdpaMcActivityBufferThreshold = hsdpaMcActivityBufferThreshold;
      this.extraHsScchPowerForSrbOnHsdpa = extraHsScchPowerForSrbOnHsdpa;
      this.extraPowerForSrbOnHsdpa = extraPowerForSrbOnHsdpa;
      this.minBitRate = minBitRate;
      this.minBitRateMinCqi = minBitRateMinCqi;
      this.extraCompHsFach = extraCompHsFach;
      this.extraHsScchCompHsFach = extraHsScchCompHsFach;
      this.extraCompForSigHsFach = extraCompForSigHsFach;
      this.extraHsScchCompForSigHsFach = extraHsScchCompForSigHsFach;
      this.throughputPqxHsFach = throughputPqxHsFach;
      this.defaultCqiHsFach = defaultCqiHsFach;
      this.extraCompEnhUeDrx = extraCompEnhUeDrx;
      this.extraHsScchCompEnhUeDrx = extraHsScchCompEnhUeDrx;
      this.chQualOffset = chQualOffset;
      this.hsCodeResourceId = hsCodeResourceId;
      this.powerSharingMaxTransmissionPower = powerSharingMaxTransmissionPower;
      this.hsdpaPowerSharingCapablity = hsdpaPowerSharingCapablity;
      this.result = result;
      this.errorCode = errorCode;
   }

   /**
    * Initializes the signal after receive and decode.
    */
   public void initReceive()
   {
      SignalInputStream stream = getSignalInputStream();

      // A read failure is only traced and the method returns normally. Fields read before the
      // error keep their new values and the rest keep their earlier ones, so a caller cannot tell
      // a partial decode from a full one.
      try
      {
         // Worked count: 37 scalar reads plus 16 + 16 + 16 + 15 array entries gives 100 signed
         // 32-bit values per signal.
         clientId = stream.readS32();
         cellFroId = stream.readS32();
         airRateTypeSelector = stream.readS32();
         cqiAdjustmentOn = stream.readS32();
         cqiErrors = stream.readS32();
         cqiErrorsAbsent = stream.readS32();
         hsPowerMargin = stream.readS32();
         hsScchMaxCodePower = stream.readS32();
         hsScchMinCodePower = stream.readS32();
         qualityCheckPower = stream.readS32();
         queueSelectAlgorithm = stream.readS32();
         schMinPowerNonGbrHsUsers = stream.readS32();
         schPowerDeltaConGbr = stream.readS32();
         schCongThreshGbr = stream.readS32();
         schCongPeriodGbr = stream.readS32();
         schNoCongThreshGbr = stream.readS32();
         schNoCongPeriodGbr = stream.readS32();
         schCongThreshNonGbr = stream.readS32();
         schPrioForAbsResSharing = stream.readS32();
         // Each array read replaces the field with a newly read array of the fixed count, so an
         // array handed to the constructor is left unchanged.
         schMaxDelay = stream.readS32Array(16);
         schWeight = stream.readS32Array(16);
         hsdpaMcInactivityTimer = stream.readS32();
         hsdpaMcActivityBufferThreshold = stream.readS32();
         extraHsScchPowerForSrbOnHsdpa = stream.readS32();
         extraPowerForSrbOnHsdpa = stream.readS32();
         minBitRate = stream.readS32Array(16);
         minBitRateMinCqi = stream.readS32();
         extraCompHsFach = stream.readS32();
         extraHsScchCompHsFach = stream.readS32();
         extraCompForSigHsFach = stream.readS32();
         extraHsScchCompForSigHsFach = stream.readS32();
         throughputPqxHsFach = stream.readS32Array(15);
         defaultCqiHsFach = stream.readS32();
         extraCompEnhUeDrx = stream.readS32();
         extraHsScchCompEnhUeDrx = stream.readS32();
         chQualOffset = stream.readS32();
         hsCodeResourceId = stream.readS32();
         powerSharingMaxTransmissionPower = stream.readS32();
         hsdpaPowerSharingCapablity = stream.readS32();
         result = stream.readS32();
         errorCode = stream.readS32();

      }
      catch (IOException e)
      {
         MessageLog.traceError(this.getClass(), "initReceive failed in ChcHsdpaGetCellParamRspS: " + e);
      }

   }


   /**
    * Initializes the signal before send and encode.
    */
   public void initSend()
   {
      // The writes mirror initReceive step for step, so the receiver can decode the signal only
      // while the order here stays identical to the reads.
      SignalOutputStream stream = getSignalOutputStream();

      try
      {
         stream.writeS32(clientId);
         stream.writeS32(cellFroId);
         stream.writeS32(airRateTypeSelector);
         stream.writeS32(cqiAdjustmentOn);
         stream.writeS32(cqiErrors);
         stream.writeS32(cqiErrorsAbsent);
         stream.writeS32(hsPowerMargin);
         stream.writeS32(hsScchMaxCodePower);
         stream.writeS32(hsScchMinCodePower);
         stream.writeS32(qualityCheckPower);
         stream.writeS32(queueSelectAlgorithm);
         stream.writeS32(schMinPowerNonGbrHsUsers);
         stream.writeS32(schPowerDeltaConGbr);
         stream.writeS32(schCongThreshGbr);
         stream.writeS32(schCongPeriodGbr);
         stream.writeS32(schNoCongThreshGbr);
         stream.writeS32(schNoCongPeriodGbr);
         stream.writeS32(schCongThreshNonGbr);
         stream.writeS32(schPrioForAbsResSharing);
         // The number of entries written is the array's own length, while the reader always
         // expects 16, so a shorter or longer array shifts every field that follows.
         stream.writeS32Array(schMaxDelay);
         stream.writeS32Array(schWeight);
         stream.writeS32(hsdpaMcInactivityTimer);
         stream.writeS32(hsdpaMcActivityBufferThreshold);
         stream.writeS32(extraHsScchPowerForSrbOnHsdpa);
         stream.writeS32(extraPowerForSrbOnHsdpa);
         stream.writeS32Array(minBitRate);
         stream.writeS32(minBitRateMinCqi);
         stream.writeS32(extraCompHsFach);
         stream.writeS32(extraHsScchCompHsFach);
         stream.writeS32(extraCompForSigHsFach);
         stream.writeS32(extraHsScchCompForSigHsFach);
         stream.writeS32Array(throughputPqxHsFach);
         stream.writeS32(defaultCqiHsFach);
         stream.writeS32(extraCompEnhUeDrx);
         stream.writeS32(extraHsScchCompEnhUeDrx);
         stream.writeS32(chQualOffset);
         stream.writeS32(hsCodeResourceId);
         stream.writeS32(powerSharingMaxTransmissionPower);
         stream.writeS32(hsdpaPowerSharingCapablity);
         stream.writeS32(result);
         stream.writeS32(errorCode);

      }
      catch (IOException e)
      {
         // As in initReceive, the failure is only traced, and values written before the error may
         // already be in the stream.
         MessageLog.traceError(this.getClass(), "initSend failed in ChcHsdpaGetCellParamRspS: " + e);
      }

   }
}

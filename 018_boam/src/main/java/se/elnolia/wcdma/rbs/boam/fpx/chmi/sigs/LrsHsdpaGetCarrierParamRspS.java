/*
 * Carries the reply to a carrier parameter query as an OSE signal tagged SIG_NO, with every field
 * a signed 32-bit value or a fixed-size array of them. initReceive fills the fields from the
 * signal's input stream and initSend writes them to its output stream, both in declaration order.
 * That order is therefore the wire layout, and any change must be made in both methods alike. An
 * IOException in either method is logged and not rethrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * One signal holds 97 values: 34 scalars plus 16 + 16 + 16 + 15 = 63 array elements.
 */
public class LrsHsdpaGetCarrierParamRspS extends UnlinkedSignal {
	// Signal fields
	public int clientId; // [32]
	public int cellCarrierFroId; // [32]
	public int airRateTypeSelector; // [32]
	public int cqiAdjustmentOn; // [32]
	public int cqiErrors; // [32]
	public int cqiErrorsAbsent; // [32]
	public int hsPowerMargin; // [32]
	public int hsScchMaxCodePower; // [32]
	public int hsScchMinCodePower; // [32]
	public int qualityCheckPower; // [32]
	public int queueSelectAlgorithm; // [32]
	public int schMinPowerNonGbrHsUsers; // [32]
	public int schPowerDeltaConGbr; // [32]
	public int schCongThreshGbr; // [32]
	public int schCongPeriodGbr; // [32]
	public int schNoCongThreshGbr; // [32]
	public int schNoCongPeriodGbr; // [32]
	public int schCongThreshNonGbr; // [32]
	public int schPrioForAbsResSharing; // [32]
	/**
	 * Preallocated to the length initReceive reads, so an instance from the no-argument
	 * constructor has 16 zeros ready to send.
	 */
	public int[] schMaxDelay = new int[16];; // [16][32]
	public int[] schWeight = new int[16];; // [16][32]
	public int result; // [32]
	public int hsdpaMcInactivityTimer; // [32]
	public int hsdpaMcActivityBufferThreshold; // [32]
	public int extraHsScchPowerForSrbOnHsdpa; // [32]
	public int extraPowerForSrbOnHsdpa; // [32]
	public int[] minBitRate = new int[16]; // [16][32]
	public int minBitRateMinCqi; // [32]
	public int errorCode; // [32]
	public int extraCompHsFach; // [32]
	public int extraHsScchCompHsFach; // [32]
	public int extraCompForSigHsFach; // [32]
	public int extraHsScchCompForSigHsFach; // [32]
	/**
	 * Only 15 elements, unlike the other three arrays; this size and the 15 passed to readS32Array
	 * in initReceive must change together.
	 */
	public int[] throughputPqxHsFach = new int[15]; // [15][32]
	public int defaultCqiHsFach; // [32]
	public int extraCompEnhUeDrx; // [32]
	public int extraHsScchCompEnhUeDrx; // [32]
	public int chQualOffset; // [32]
	
	// Constructor
	public LrsHsdpaGetCarrierParamRspS() {
		// Scalars start at zero and the arrays are zero-filled at their declared sizes, ready for
		// initReceive to overwrite.
		super(SIG_NO);
	}
	public LrsHsdpaGetCarrierParamRspS(
		int clientId, // [32]
		int cellCarrierFroId, // [32]
		int airRateTypeSelector, // [32]
		int cqiAdjustmentOn, // [32]
		int cqiErrors, // [32]
		int cqiErrorsAbsent, // [32]
		int hsPowerMargin, // [32]
		int hsScchMaxCodePower, // [32]
		int hsScchMinCodePower, // [32]
		int qualityCheckPower, // [32]
		int queueSelectAlgorithm, // [32]
		int schMinPowerNonGbrHsUsers, // [32]
		int schPowerDeltaConGbr, // [32]
		int schCongThreshGbr, // [32]
		int schCongPeriodGbr, // [32]
		int schNoCongThreshGbr, // [32]
		int schNoCongPeriodGbr, // [32]
		int schCongThreshNonGbr, // [32]
		int schPrioForAbsResSharing, // [32]
		int[] schMaxDelay, // [16][32]
		int[]  schWeight, // [16][32]
		int result, // [32]
		int hsdpaMcInactivityTimer, // [32]
		int hsdpaMcActivityBufferThreshold, // [32]
		int extraHsScchPowerForSrbOnHsdpa, // [32]
		int extraPowerForSrbOnHsdpa, // [32]
		int[] minBitRate, // [16][32]
		int minBitRateMinCqi, // [32]
		int errorCode, // [32]
		int extraCompHsFach, // [32]
		int extraHsScchCompHsFach, // [32]
		int extraCompForSigHsFach, // [32]
		int extraHsScchCompForSigHsFach, // [32]
		int[] throughputPqxHsFach, // [15][32]
		int defaultCqiHsFach, // [32]
		int extraCompEnhUeDrx, // [32]
		int extraHsScchCompEnhUeDrx, // [32]
		int chQualOffset // [32]
		) {
		// Parameters follow the wire order, so the argument list also documents the layout.
		super(SIG_NO);
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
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
		// The caller's arrays are kept by reference, so later changes to them show in what
		// initSend writes, and their lengths are not checked against 16 or 15.
		this.schMaxDelay = schMaxDelay;
		this.schWeight = schWeight;
		this.result = result;
		this.hsdpaMcInactivityTimer = hsdpaMcInactivityTimer;
		this.hsdpaMcActivityBufferThreshold = hsdpaMcActivityBufferThreshold;
		this.extraHsScchPowerForSrbOnHsdpa = extraHsScchPowerForSrbOnHsdpa;
		this.extraPowerForSrbOnHsdpa = extraPowerForSrbOnHsdpa;
		this.minBitRate = minBitRate;
		this.minBitRateMinCqi = minBitRateMinCqi;
		this.errorCode = errorCode;
		this.extraCompHsFach = extraCompHsFach;
		this.extraHsScchCompHsFach = extraHsScchCompHsFach;
		this.extraCompForSigHsFach = extraCompForSigHsFach;
		this.extraHsScchCompForSigHsFach = extraHsScchCompForSigHsFach;
		this.throughputPqxHsFach = throughputPqxHsFach;
		this.defaultCqiHsFach = defaultCqiHsFach;
		this.extraCompEnhUeDrx = extraCompEnhUeDrx;
		this.extraHsScchCompEnhUeDrx = extraHsScchCompEnhUeDrx;
		this.chQualOffset = chQualOffset;
	}
	
	   // signal number
	public static final int SIG_NO = 16790575;
	
	// Initialise signal at reception
	public void initReceive() {
	    // Each readS32 consumes the next 32-bit value, so inserting or reordering a line here
	    // shifts every later field.
	    SignalInputStream sis = getSignalInputStream();
	    try {
		clientId = sis.readS32();
		cellCarrierFroId = sis.readS32();
		airRateTypeSelector = sis.readS32();
		cqiAdjustmentOn = sis.readS32();
		cqiErrors = sis.readS32();
		cqiErrorsAbsent = sis.readS32();
		hsPowerMargin = sis.readS32();
		hsScchMaxCodePower = sis.readS32();
		hsScchMinCodePower = sis.readS32();
		qualityCheckPower = sis.readS32();
		queueSelectAlgorithm = sis.readS32();
		schMinPowerNonGbrHsUsers = sis.readS32();
		schPowerDeltaConGbr = sis.readS32();
		schCongThreshGbr = sis.readS32();
		schCongPeriodGbr = sis.readS32();
		schNoCongThreshGbr = sis.readS32();
		schNoCongPeriodGbr = sis.readS32();
		schCongThreshNonGbr = sis.readS32();
		schPrioForAbsResSharing = sis.readS32();
		// The returned array replaces the field's array instead of being copied into it, so a
		// reference kept to the old array does not see received data.
		schMaxDelay = sis.readS32Array(16);
		schWeight = sis.readS32Array(16);
		result = sis.readS32();
		hsdpaMcInactivityTimer = sis.readS32();
		hsdpaMcActivityBufferThreshold = sis.readS32();
		extraHsScchPowerForSrbOnHsdpa = sis.readS32();
		extraPowerForSrbOnHsdpa = sis.readS32();
		minBitRate = sis.readS32Array(16);
		minBitRateMinCqi = sis.readS32();
		errorCode = sis.readS32();
		extraCompHsFach = sis.readS32();
		extraHsScchCompHsFach = sis.readS32();
		extraCompForSigHsFach = sis.readS32();
		extraHsScchCompForSigHsFach = sis.readS32();
		throughputPqxHsFach = sis.readS32Array(15);
		defaultCqiHsFach = sis.readS32();
		extraCompEnhUeDrx = sis.readS32();
		extraHsScchCompEnhUeDrx = sis.readS32();
		// chQualOffset is the last value in the signal, both here and in initSend.
		chQualOffset = sis.readS32();
	    } catch (IOException e) {
			// Fields read before the error hold new values and later ones keep their old contents,
			// with nothing reported to the caller; for example, a failure while reading schWeight
			// leaves clientId through schMaxDelay updated and result onward unchanged.
			MessageLog.traceError(this.getClass(), "initReceive failed in LrsHsdpaGetCarrierParamRspS: " + e);
		}
	}
	
	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			// Writes in exactly the order initReceive reads, so the two methods stay in step only
			// while their lists match line for line.
			sos.writeS32(clientId);
			sos.writeS32(cellCarrierFroId);
			sos.writeS32(airRateTypeSelector);
			sos.writeS32(cqiAdjustmentOn);
			sos.writeS32(cqiErrors);
			sos.writeS32(cqiErrorsAbsent);
			sos.writeS32(hsPowerMargin);
			sos.writeS32(hsScchMaxCodePower);
			sos.writeS32(hsScchMinCodePower);
			sos.writeS32(qualityCheckPower);
			sos.writeS32(queueSelectAlgorithm);
			sos.writeS32(schMinPowerNonGbrHsUsers);
			sos.writeS32(schPowerDeltaConGbr);
			sos.writeS32(schCongThreshGbr);
			sos.writeS32(schCongPeriodGbr);
			sos.writeS32(schNoCongThreshGbr);
			sos.writeS32(schNoCongPeriodGbr);
			sos.writeS32(schCongThreshNonGbr);
			sos.writeS32(schPrioForAbsResSharing);
			// Each array is written at its current length; if that differs from the 16 or 15
			// initReceive expects, every value after it is read into the wrong field.
			sos.writeS32Array(schMaxDelay);
			sos.writeS32Array(schWeight);
			sos.writeS32(result);
			sos.writeS32(hsdpaMcInactivityTimer);
			sos.writeS32(hsdpaMcActivityBufferThreshold);
			sos.writeS32(extraHsScchPowerForSrbOnHsdpa);
			sos.writeS32(extraPowerForSrbOnHsdpa);
			sos.writeS32Array(minBitRate);
			sos.writeS32(minBitRateMinCqi);
			sos.writeS32(errorCode);
			sos.writeS32(extraCompHsFach);
			sos.writeS32(extraHsScchCompHsFach);
			sos.writeS32(extraCompForSigHsFach);
			sos.writeS32(extraHsScchCompForSigHsFach);
			sos.writeS32Array(throughputPqxHsFach);
			sos.writeS32(defaultCqiHsFach);
			sos.writeS32(extraCompEnhUeDrx);
			sos.writeS32(extraHsScchCompEnhUeDrx);
			sos.writeS32(chQualOffset);
		} catch (IOException e) {
	    	// As in initReceive, the failure is only logged, so a partly written signal goes
	    	// unreported.
	    	MessageLog.traceError(this.getClass(), "initSend failed in LrsHsdpaGetCarrierParamRspS: " + e);
		}
	}
}

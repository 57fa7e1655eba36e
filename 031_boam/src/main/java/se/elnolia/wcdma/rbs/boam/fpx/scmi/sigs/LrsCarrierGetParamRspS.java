/*
 * Exchanges a carrier-parameter response as a signal whose payload is a flat run of signed 32-bit
 * values. initSend writes the fields and initReceive reads them back in the same order, so any
 * field added, removed or moved must change in both methods together. txBranchesConfigured is the
 * only array and takes two values on the wire. Stream errors in either direction are logged rather
 * than thrown, which can leave the object or the outgoing payload partly filled.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsCarrierGetParamRspS extends UnlinkedSignal {

	/**
	 * Signal number given to the superclass by both constructors to identify this message type.
	 */
	public static final int SIG_NO = 0x10061C8;

	public int clientId; // 4 S32

	public int cellCarrierFroId; // 4 S32

	public int operationalState; // 4 S32

	public int availStatus; // 4 S32

	public int frequencyPlane; // 4 S32

	public int nonModulatedCarrier; // 4 S32

	public int txPower; // 4 S32

	public int txGainCalType; // 4 S32

	public int txGainCalValue; // 4 S32

	/**
	 * Like the commented fields around it, this travels as one S32 value.
	 */
	public int numberOfTxBranches;

	public int numberOfRxBranches; // 4 S32

	public int dlBandwidth; // 4 S32

	public int ulBandwidth; // 4 S32

	public int dlFilterProfile; // 4 S32

	public int ulFilterProfile; // 4 S32

	public int txBranchConfigured; // 4 S32

	/**
	 * initReceive always reads exactly two entries, so this array should hold two values for the
	 * layout to match on the other side.
	 */
	public int[] txBranchesConfigured = new int[2];

	public int maxDlPowerCapability;

	public int minDlPowerCapability;

	public int dlPowerOffsetCombinedCell;

	public int cellRange;

	public int periodDtxHsOlpc;

	public int numOfDtxHsOlpc;

	public int badBerFramesDtxHsOlpc;

	public int badBerFramesHsOlpc;

	public int sirTargetStepHsOlpc;

	public int bbPoolId;

	public int numOfBranchWithNbir;

	public int nbirAlgorithm;

	public int nbirFixedNotchPosition;

	public int result; // 4 S32

	public int errorCode; // 4 S32

	public LrsCarrierGetParamRspS() {
		super(SIG_NO);
	}

	/**
	 * Copies each argument into its field; the array is stored by reference, so later changes by
	 * the caller show up here.
	 */
	public LrsCarrierGetParamRspS(int clientId, int cellCarrierFroId,
			int operationalState, int availStatus, int frequencyPlane,
			int nonModulatedCarrier, int txPower, int txGainCalType,
			int txGainCalValue, int numberOfTxBranches,
			int numberOfRxBranches, int dlBandwidth, int ulBandwidth,
			int dlFilterProfile, int ulFilterProfile, int txBranchConfigured,
			int[] txBranchesConfigured, int maxDlPowerCapability,
			int minDlPowerCapability, int dlPowerOffsetCombinedCell,
			int cellRange, int periodDtxHsOlpc, int numOfDtxHsOlpc,
			int badBerFramesDtxHsOlpc, int badBerFramesHsOlpc,
			int sirTargetStepHsOlpc, int bbPoolId, int numOfBranchWithNbir,
			int nbirAlgorithm, int nbirFixedNotchPosition, int result,
			int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.operationalState = operationalState;
		this.availStatus = availStatus;
		this.frequencyPlane = frequencyPlane;
		this.nonModulatedCarrier = nonModulatedCarrier;
		this.txPower = txPower;
		this.txGainCalType = txGainCalType;
		this.txGainCalValue = txGainCalValue;
		this.numberOfTxBranches = numberOfTxBranches;
		this.numberOfRxBranches = numberOfRxBranches;
		this.dlBandwidth = dlBandwidth;
		this.ulBandwidth = ulBandwidth;
		this.dlFilterProfile = dlFilterProfile;
		this.ulFilterProfile = ulFilterProfile;
		this.txBranchConfigured = txBranchConfigured;
		this.txBranchesConfigured = txBranchesConfigured;
		this.maxDlPowerCapability = maxDlPowerCapability;
		this.minDlPowerCapability = minDlPowerCapability;
		this.dlPowerOffsetCombinedCell = dlPowerOffsetCombinedCell;
		this.cellRange = cellRange;
		this.periodDtxHsOlpc = periodDtxHsOlpc;
		this.numOfDtxHsOlpc = numOfDtxHsOlpc;
		this.badBerFramesDtxHsOlpc = badBerFramesDtxHsOlpc;
		this.badBerFramesHsOlpc = badBerFramesHsOlpc;
		this.sirTargetStepHsOlpc = sirTargetStepHsOlpc;
		this.bbPoolId = bbPoolId;
		this.numOfBranchWithNbir = numOfBranchWithNbir;
		this.nbirAlgorithm = nbirAlgorithm;
		this.nbirFixedNotchPosition = nbirFixedNotchPosition;
		this.result = result;
		this.errorCode = errorCode;

	}

	/**
	 * Reads the wire layout in order: 16 scalars from clientId to txBranchConfigured, the
	 * two-entry array, then 15 scalars ending with result and errorCode, 33 S32 values in all.
	 */
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			cellCarrierFroId = in.readS32();
			operationalState = in.readS32();
			availStatus = in.readS32();
			frequencyPlane = in.readS32();
			nonModulatedCarrier = in.readS32();
			txPower = in.readS32();
			txGainCalType = in.readS32();
			txGainCalValue = in.readS32();
			numberOfTxBranches = in.readS32();
			numberOfRxBranches = in.readS32();
			dlBandwidth = in.readS32();
			ulBandwidth = in.readS32();
			dlFilterProfile = in.readS32();
			ulFilterProfile = in.readS32();
			txBranchConfigured = in.readS32();
			// Replaces the array with a new one of two entries read from the stream.
			txBranchesConfigured = in.readS32Array(2);
			maxDlPowerCapability = in.readS32();
			minDlPowerCapability = in.readS32();
			dlPowerOffsetCombinedCell = in.readS32();
			cellRange = in.readS32();
			periodDtxHsOlpc = in.readS32();
			numOfDtxHsOlpc = in.readS32();
			badBerFramesDtxHsOlpc = in.readS32();
			badBerFramesHsOlpc = in.readS32();
			sirTargetStepHsOlpc = in.readS32();
			bbPoolId = in.readS32();
			numOfBranchWithNbir = in.readS32();
			nbirAlgorithm = in.readS32();
			nbirFixedNotchPosition = in.readS32();
			result = in.readS32();
			errorCode = in.readS32();

		} catch (IOException e) {
			// On an IOException, fields read before it hold new values and the rest keep their
			// previous ones; callers can tell only from the trace log.
			MessageLog.traceError(this.getClass(),
					"initReceive failed in LrsCarrierGetParamRspS: " + e);
		}
	}

	/**
	 * Writes in exactly the order initReceive reads, so the two methods must stay in step.
	 */
	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(cellCarrierFroId);
			out.writeS32(operationalState);
			out.writeS32(availStatus);
			out.writeS32(frequencyPlane);
			out.writeS32(nonModulatedCarrier);
			out.writeS32(txPower);
			out.writeS32(txGainCalType);
			out.writeS32(txGainCalValue);
			out.writeS32(numberOfTxBranches);
			out.writeS32(numberOfRxBranches);
			out.writeS32(dlBandwidth);
			out.writeS32(ulBandwidth);
			out.writeS32(dlFilterProfile);
			out.writeS32(ulFilterProfile);
			out.writeS32(txBranchConfigured);
			// Writes whatever the array holds; if it does not hold two values, a receiver reading
			// two entries ends up with every later field shifted.
			out.writeS32Array(txBranchesConfigured);
			out.writeS32(maxDlPowerCapability);
			out.writeS32(minDlPowerCapability);
			out.writeS32(dlPowerOffsetCombinedCell);
			out.writeS32(cellRange);
			out.writeS32(periodDtxHsOlpc);
			out.writeS32(numOfDtxHsOlpc);
			out.writeS32(badBerFramesDtxHsOlpc);
			out.writeS32(badBerFramesHsOlpc);
			out.writeS32(sirTargetStepHsOlpc);
			out.writeS32(bbPoolId);
			out.writeS32(numOfBranchWithNbir);
			out.writeS32(nbirAlgorithm);
			out.writeS32(nbirFixedNotchPosition);
			out.writeS32(result);
			out.writeS32(errorCode);

		} catch (IOException e) {
			// A failed write is only logged; the signal may then carry a truncated payload.
			MessageLog.traceError(this.getClass(),
					"initSend failed in LrsCarrierGetParamRspS: " + e);
		}
	}

}

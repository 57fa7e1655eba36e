/*
 * Carries a parameter response for two antenna branches as an OSE signal. initReceive decodes
 * clientId, rfAccessPointFroId, the validity flag, two three-value LrsRfapAntennaParamsS entries,
 * result and errorCode from the signal stream. initSend encodes the same fields in the same order.
 * Both branches are always moved, whatever antennaBranchParametersValid holds.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsRfapGetParamAbRspS extends UnlinkedSignal {

	public int clientId;
	public int rfAccessPointFroId;
	public int antennaBranchParametersValid;
	/**
	 * Two entries are expected, because initSend reads slots 0 and 1 and needs both to be
	 * non-null.
	 */
	public LrsRfapAntennaParamsS[] antennaBranchParameters = new LrsRfapAntennaParamsS[2];
	public int result;
	public int errorCode;

	public static final int SIG_NO = 16802044;

	public LrsRfapGetParamAbRspS() {
		super(SIG_NO);
		for (int i = 0; i < antennaBranchParameters.length; i++)
			antennaBranchParameters[i] = new LrsRfapAntennaParamsS();
	}

	/**
	 * Keeps the passed array by reference. It needs at least two non-null entries before initSend
	 * is called.
	 */
	public LrsRfapGetParamAbRspS(int clientId, int rfAccessPointFroId, int antennaBranchParametersValid,
			LrsRfapAntennaParamsS[] antennaBranchParameters, int result, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.rfAccessPointFroId = rfAccessPointFroId;
		this.antennaBranchParametersValid = antennaBranchParametersValid;
		this.antennaBranchParameters = antennaBranchParameters;
		this.result = result;
		this.errorCode = errorCode;
	}

	/**
	 * On an IOException it logs and returns, keeping the values already assigned. A partly read
	 * signal can therefore have a new branch 0 and an old branch 1.
	 */
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			rfAccessPointFroId = in.readS32();
			antennaBranchParametersValid = in.readS32();
			// Fresh objects replace the slots instead of filling the existing ones. Entry objects
			// a caller passed in through the constructor are left unchanged, but the caller's
			// array itself now points at the new ones.
			antennaBranchParameters[0] = new LrsRfapAntennaParamsS();
			antennaBranchParameters[0].fqBandHighEdge = in.readS32();
			antennaBranchParameters[0].fqBandLowEdge = in.readS32();
			antennaBranchParameters[0].antennaSupervisionThreshold = in.readS32();
			antennaBranchParameters[1] = new LrsRfapAntennaParamsS();
			antennaBranchParameters[1].fqBandHighEdge = in.readS32();
			antennaBranchParameters[1].fqBandLowEdge = in.readS32();
			antennaBranchParameters[1].antennaSupervisionThreshold = in.readS32();
			result = in.readS32();
			errorCode = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRfapGetParamAbRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(rfAccessPointFroId);
			out.writeS32(antennaBranchParametersValid);
			out.writeS32(antennaBranchParameters[0].fqBandHighEdge);
			out.writeS32(antennaBranchParameters[0].fqBandLowEdge);
			out.writeS32(antennaBranchParameters[0].antennaSupervisionThreshold);
			out.writeS32(antennaBranchParameters[1].fqBandHighEdge);
			out.writeS32(antennaBranchParameters[1].fqBandLowEdge);
			out.writeS32(antennaBranchParameters[1].antennaSupervisionThreshold);
			out.writeS32(result);
			out.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRfapGetParamAbRspS: " + e);
		}
	}
}

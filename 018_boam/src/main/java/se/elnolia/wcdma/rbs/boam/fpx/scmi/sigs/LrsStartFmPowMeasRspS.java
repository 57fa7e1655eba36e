/*
 * Carries a response holding two per-branch power values as an OSE signal: clientId, branch A,
 * branch B, result and errorCode, each a 32-bit signed value. initReceive and initSend move them
 * in this same fixed order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsStartFmPowMeasRspS extends UnlinkedSignal {

	public int clientId;
	public int fmPowerAntennaBranchA;
	public int fmPowerAntennaBranchB;
	public int result;
	public int errorCode;

	public static final int SIG_NO = 16802058;


	public LrsStartFmPowMeasRspS() {
		super(SIG_NO);
	}

	public LrsStartFmPowMeasRspS(int clientId, int fmPowerAntennaBranchA, int fmPowerAntennaBranchB, int result, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.fmPowerAntennaBranchA = fmPowerAntennaBranchA;
		this.fmPowerAntennaBranchB = fmPowerAntennaBranchB;
		this.result = result;
		this.errorCode = errorCode;
	}

	/**
	 * Values are read by position, so the field order here must match initSend. A failed read is
	 * logged, and the remaining fields keep their old values.
	 */
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			fmPowerAntennaBranchA = in.readS32();
			fmPowerAntennaBranchB = in.readS32();
			result = in.readS32();
			errorCode = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsStartFmPowMeasRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(fmPowerAntennaBranchA);
			out.writeS32(fmPowerAntennaBranchB);
			out.writeS32(result);
			out.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStartFmPowMeasRspS: " + e);
		}
	}
}

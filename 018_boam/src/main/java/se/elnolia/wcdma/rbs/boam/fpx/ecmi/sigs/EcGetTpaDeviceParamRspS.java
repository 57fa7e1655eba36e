/*
 * Holds a reply that carries a maximum total output power, and marshals it to and from the signal
 * byte stream. initReceive and initSend share one fixed field order. Here result is an unsigned
 * 32-bit value kept in a long, while errorCode and maxTotalOutputPower are signed and fit in int.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class EcGetTpaDeviceParamRspS extends UnlinkedSignal {

	public static final int SIG_NO = 16814911;
	public long clientId; // U32
	/**
	 * Read with readU32, so a result of 4294967295 stays positive rather than becoming -1.
	 */
	public long result; // U32
	public int errorCode; // S32
	public int maxTotalOutputPower; // S32

	public EcGetTpaDeviceParamRspS() {
		super(SIG_NO);

	}

	public EcGetTpaDeviceParamRspS(long clientId, long result, int errorCode,
			int maxTotalOutputPower) {
		super(SIG_NO);
		this.clientId = clientId;

		this.result = result;

		this.errorCode = errorCode;

		this.maxTotalOutputPower = maxTotalOutputPower;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			this.clientId = in.readU32();

			this.result = in.readU32();

			this.errorCode = in.readS32();

			this.maxTotalOutputPower = in.readS32();

		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initReceive failed in EcGetTpaDeviceParamRspS: " + e);
		}

	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeU32(this.clientId);

			out.writeU32(this.result);

			out.writeS32(this.errorCode);

			out.writeS32(this.maxTotalOutputPower);

		} catch (IOException e) {
			// Because the error is logged instead of rethrown, a failed write still returns
			// normally to the caller.
			MessageLog.traceError(this.getClass(), "initSend failed in EcGetTpaDeviceParamRspS: " + e);
		}

	}

}

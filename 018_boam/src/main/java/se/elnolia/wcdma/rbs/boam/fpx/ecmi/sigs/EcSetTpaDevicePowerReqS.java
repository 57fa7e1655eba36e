/*
 * Holds a request that sets the maximum total output power on the device named by deviceFroId, and
 * marshals it to and from the signal byte stream. initReceive and initSend handle three unsigned
 * ids, kept in long, then one signed power value, in the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class EcSetTpaDevicePowerReqS extends UnlinkedSignal {

	public static final int SIG_NO = 16814908;

	public long transactionId; // U32
	public long clientId; // U32
	public long deviceFroId; // U32
	public int maxTotalOutputPower; // S32

	public EcSetTpaDevicePowerReqS() {
		super(SIG_NO);
	}

	public EcSetTpaDevicePowerReqS(long transactionId, long clientId,
			long deviceFroId, int maxTotalOutputPower) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.deviceFroId = deviceFroId;
		this.maxTotalOutputPower = maxTotalOutputPower;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			this.transactionId = in.readU32();
			this.clientId = in.readU32();
			this.deviceFroId = in.readU32();
			this.maxTotalOutputPower = in.readS32();
		} catch (IOException e) {
			// The error is only logged, so a read failure leaves later fields as they were.
			MessageLog.traceError(this.getClass(), "initReceive failed in EcSetTpaDevicePowerReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeU32(this.transactionId);
			out.writeU32(this.clientId);
			out.writeU32(this.deviceFroId);
			// Written as signed, so a negative power passes through unchanged.
			out.writeS32(this.maxTotalOutputPower);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in EcSetTpaDevicePowerReqS: " + e);
		}
	}

}

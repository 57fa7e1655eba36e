/*
 * Carries one response signal, number SIG_NO, as a fixed sequence of signed 32-bit values: four
 * scalar fields, sixteen array values and a trailing error code. initReceive fills the fields from
 * an incoming signal and initSend writes them in the same order, so both methods must change
 * together or the peer will misread every value after the first difference.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsRlsGetPmTtsShoRspS extends UnlinkedSignal {

	static public final int SIG_NO = 0x10032A8;

	public int clientId;
	public int cellCarrierFroId;
	public int result;
	public int index;
	public int[] ttsShoData = new int[16];
	public int errorCode;

	public LrsRlsGetPmTtsShoRspS() {
		super(SIG_NO);
	}

	public LrsRlsGetPmTtsShoRspS(int clientId, int cellCarrierFroId, int result, int index,
			int[] ttsShoData, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.result = result;
		this.index = index;
		this.ttsShoData = ttsShoData;
		this.errorCode = errorCode;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			cellCarrierFroId = in.readS32();
			result = in.readS32();
			index = in.readS32();
			// Reads exactly sixteen values, matching the default array size; a failed read is only
			// logged, leaving this and later fields at their prior values.
			ttsShoData = in.readS32Array(16);
			errorCode = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPmTtsShoRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(cellCarrierFroId);
			out.writeS32(result);
			out.writeS32(index);
			out.writeS32Array(ttsShoData);
			out.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPmTtsShoRspS: " + e);
		}
	}
}

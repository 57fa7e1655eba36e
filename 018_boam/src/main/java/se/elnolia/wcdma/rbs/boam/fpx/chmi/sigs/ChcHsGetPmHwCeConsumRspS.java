package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response carrying 56 signed pool values. Here index precedes the array, unlike in
 * ChcGetUlbbpCeUsageRspS.
 */
public class ChcHsGetPmHwCeConsumRspS extends UnlinkedSignal {

	public static final int SIG_NO = 16790633;

	public long clientId;

	public int result;

	public int errorCode;

	public int index;

	/**
	 * Constructor arrays are kept by reference. They should hold exactly 56 entries to match
	 * readS32Array(56).
	 */
	public int[] pmHwCePoolEul = new int[56];

	public ChcHsGetPmHwCeConsumRspS() {
		super(SIG_NO);
	}

	public ChcHsGetPmHwCeConsumRspS(long clientId, int result, int errorCode, int index, int[] pmHwCePoolEul) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.errorCode = errorCode;
		this.index = index;
		this.pmHwCePoolEul = pmHwCePoolEul;
	}

	public void initReceive() {
		SignalInputStream sis = getSignalInputStream();
		try {
			clientId = sis.readU32();
			result = sis.readS32();
			errorCode = sis.readS32();
			index = sis.readS32();
			pmHwCePoolEul = sis.readS32Array(56);
		} catch (IOException e) {
			// The failure is logged and swallowed. The array keeps its earlier contents if the
			// index read failed.
			MessageLog.traceError(this.getClass(), "initReceive failed in ChcHsGetPmHwCeConsumRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			sos.writeU32(clientId);
			sos.writeS32(result);
			sos.writeS32(errorCode);
			sos.writeS32(index);
			sos.writeS32Array(pmHwCePoolEul);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in ChcHsGetPmHwCeConsumRspS: " + e);
		}
	}
}

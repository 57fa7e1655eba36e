package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response carrying 11 signed usage values plus an index.
 */
public class ChcGetUlbbpCeUsageRspS extends UnlinkedSignal {

	public static final int SIG_NO = 16791169;

	public long clientId;

	public int result;

	public int errorCode;

	/**
	 * Exactly 11 entries go on the wire. A constructor array of another length would not match
	 * readS32Array(11) on the receiving side.
	 */
	public int[] ceUsage = new int[11];

	public int index;

	public ChcGetUlbbpCeUsageRspS() {
		super(SIG_NO);
	}

	public ChcGetUlbbpCeUsageRspS(long clientId, int result, int errorCode, int[] ceUsage, int index) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.errorCode = errorCode;
		this.ceUsage = ceUsage;
		this.index = index;
	}

	public void initReceive() {
		SignalInputStream sis = getSignalInputStream();
		try {
			clientId = sis.readU32();
			result = sis.readS32();
			errorCode = sis.readS32();
			ceUsage = sis.readS32Array(11);
			// index follows the array here, whereas ChcHsGetPmHwCeConsumRspS sends index before
			// its array.
			index = sis.readS32();
		} catch (IOException e) {
			// The failure is only logged, not rethrown.
			MessageLog.traceError(this.getClass(), "initReceive failed in ChcGetUlbbpCeUsageRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			sos.writeU32(clientId);
			sos.writeS32(result);
			sos.writeS32(errorCode);
			sos.writeS32Array(ceUsage);
			sos.writeS32(index);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in ChcGetUlbbpCeUsageRspS: " + e);
		}
	}
}

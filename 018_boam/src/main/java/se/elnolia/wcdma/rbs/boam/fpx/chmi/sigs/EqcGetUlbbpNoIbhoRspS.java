/*
 * Carries a five-value response as a fixed-layout OSE signal. The full constructor fills the
 * fields for sending and initSend packs them in order. The empty constructor leaves them zero for
 * initReceive to unpack.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class EqcGetUlbbpNoIbhoRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16791141;

	/**
	 * Held as long because it travels as an unsigned 32-bit value, which can exceed the int
	 * maximum of 2147483647.
	 */
	public long clientId;
	public int result;
	public int noIbho;
	public int index;
	public int errorCode;

	public EqcGetUlbbpNoIbhoRspS() {
		super(SIG_NO);
	}

	public EqcGetUlbbpNoIbhoRspS(long clientId, int result, int noIbho,
			int index, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.noIbho = noIbho;
		this.index = index;
		this.errorCode = errorCode;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// The read order and widths must match initSend exactly: five 4-byte values, so
			// clientId sits at offset 0 and errorCode at offset 16.
			clientId = s.readU32();
			result = s.readS32();
			noIbho = s.readS32();
			index = s.readS32();
			errorCode = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initReceive failed in EqcGetUlbbpNoIbhoRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
			s.writeS32(result);
			s.writeS32(noIbho);
			s.writeS32(index);
			s.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initSend failed in EqcGetUlbbpNoIbhoRspS: " + e);
		}
	}
}

/*
 * Request signal carrying one unsigned 32-bit clientId. The one-argument constructor sets it for
 * sending, initSend packs it, and initReceive unpacks it into an empty instance on the receiving
 * side.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcNodeBGetUlCeUsageReqS (the node's uplink channel element usage), answered by
 * ChcNodeBGetUlCeUsageRspS; its signal number, which no file gives, is the one before the response's.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcNodeBGetUlCeUsageReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16791929;

	/**
	 * Long rather than int because readU32 can return unsigned values up to 4294967295, which is
	 * above int's maximum.
	 */
	public long clientId;

	public ChcNodeBGetUlCeUsageReqS() {
		super(SIG_NO);
	}

	public ChcNodeBGetUlCeUsageReqS(long clientId) {
		super(SIG_NO);
		this.clientId = clientId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readU32();
		} catch (IOException e) {
			// Only traced. If the read fails, clientId keeps its previous value, which is 0 for an
			// instance built with the no-argument constructor.
			MessageLog.traceError(getClass(), "initReceive failed in ChcNodeBGetUlCeUsageReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcNodeBGetUlCeUsageReqS: " + e);
		}
	}
}

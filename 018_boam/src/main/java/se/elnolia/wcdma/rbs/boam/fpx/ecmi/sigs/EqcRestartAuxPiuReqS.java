/*
 * Encodes the restart request as clientId then auxPiuFroId: two unsigned 32-bit values, 8 bytes,
 * held in longs. The two-argument constructor readies them for initSend, and initReceive fills
 * them on arrival. Both methods log any IOException instead of throwing it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcRestartAuxPiuReqS, answered by EqcRestartAuxPiuRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcRestartAuxPiuReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820363;

	public long clientId;
	public long auxPiuFroId;

	public EqcRestartAuxPiuReqS() {
		super(SIG_NO);
	}

	public EqcRestartAuxPiuReqS(long clientId, long auxPiuFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.auxPiuFroId = auxPiuFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// readU32 returns the unsigned value in a long, so 0xFFFFFFFF on the wire becomes
			// 4294967295, never -1.
			clientId = s.readU32();
			auxPiuFroId = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcRestartAuxPiuReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
			s.writeU32(auxPiuFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcRestartAuxPiuReqS: " + e);
		}
	}
}

/*
 * Carries a request naming a client and a BBIF FRO as two unsigned 32-bit words, clientId first,
 * encoded by initSend and decoded by initReceive in matching order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcGetBbifBHwPidReqS, answered by EqcGetBbifBHwPidRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetBbifBHwPidReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820322;

	/**
	 * These long fields hold the unsigned range read by readU32, so 3000000000 stays positive
	 * instead of wrapping as an int would.
	 */
	public long clientId;
	public long bbifFroId;

	public EqcGetBbifBHwPidReqS() {
		super(SIG_NO);
	}

	/**
	 * The argument order matches the wire order.
	 */
	public EqcGetBbifBHwPidReqS(long clientId, long bbifFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.bbifFroId = bbifFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readU32();
			bbifFroId = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetBbifBHwPidReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
			s.writeU32(bbifFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetBbifBHwPidReqS: " + e);
		}
	}
}

/*
 * Carries a create request made up of transactionId, clientId and dlbbpId. clientId travels as an
 * unsigned 32-bit value, while the other two are signed. initSend writes the three values and
 * initReceive reads them back in that sequence.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcCreateDlbbpReqS, answered by EqcCreateDlbbpRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcCreateDlbbpReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794368;

	public int transactionId;
	/**
	 * Held as a long because the wire value is unsigned 32-bit, ranging from 0 to 4294967295; a
	 * value such as 4294967295 fits a long but not an int.
	 */
	public long clientId;
	public int dlbbpId;

	public EqcCreateDlbbpReqS() {
		super(SIG_NO);
	}

	public EqcCreateDlbbpReqS(int transactionId, long clientId, int dlbbpId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.dlbbpId = dlbbpId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readU32();
			dlbbpId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcCreateDlbbpReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeU32(clientId);
			s.writeS32(dlbbpId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcCreateDlbbpReqS: " + e);
		}
	}
}

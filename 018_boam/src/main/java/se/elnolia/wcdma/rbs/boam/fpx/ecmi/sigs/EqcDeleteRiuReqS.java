/*
 * Asks for deletion of the riu identified by riuFroId. Its second slot is named sender rather than
 * clientId, and all three slots are unsigned 32-bit values held in long. The argument constructor
 * prepares an outgoing signal for initSend, and the empty one prepares an incoming signal for
 * initReceive. Both methods trace an IOException rather than throw it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcDeleteRiuReqS, answered by EqcDeleteRiuRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcDeleteRiuReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820304;

	public long transactionId;
	/**
	 * Occupies the second wire slot, between transactionId and riuFroId, and is read and written
	 * as U32.
	 */
	public long sender;
	public long riuFroId;

	public EqcDeleteRiuReqS() {
		super(SIG_NO);
	}

	public EqcDeleteRiuReqS(long transactionId, long sender, long riuFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.sender = sender;
		this.riuFroId = riuFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			sender = s.readU32();
			riuFroId = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcDeleteRiuReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(sender);
			s.writeU32(riuFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcDeleteRiuReqS: " + e);
		}
	}
}

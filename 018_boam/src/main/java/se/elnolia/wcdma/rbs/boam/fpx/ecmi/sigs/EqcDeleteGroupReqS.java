/*
 * Asks for deletion of the group identified by groupFroId. The layout mixes encodings:
 * transactionId and clientId are unsigned 32-bit slots kept in long, and groupFroId is a signed
 * 32-bit slot kept in int. initSend and initReceive use the matching write and read call for each
 * field, and both trace IOExceptions instead of throwing them.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcDeleteGroupReqS, answered by EqcDeleteGroupRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcDeleteGroupReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820300;

	public long transactionId;
	public long clientId;
	public int groupFroId;

	public EqcDeleteGroupReqS() {
		super(SIG_NO);
	}

	public EqcDeleteGroupReqS(long transactionId, long clientId, int groupFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.groupFroId = groupFroId;
	}

	/**
	 * Each read call must match the write call used for the same slot in initSend: U32 for the
	 * first two slots and S32 for the last.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			groupFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcDeleteGroupReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeS32(groupFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcDeleteGroupReqS: " + e);
		}
	}
}

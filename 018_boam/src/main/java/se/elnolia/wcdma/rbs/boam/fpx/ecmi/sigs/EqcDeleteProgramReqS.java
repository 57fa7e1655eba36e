/*
 * Asks for deletion of the program identified by programFroId. The two leading fields,
 * transactionId and clientId, are unsigned 32-bit values in long, while programFroId is a signed
 * 32-bit int. A requester calls initSend after filling the fields; a receiver calls initReceive on
 * an instance from the empty constructor. Any IOException is traced and not rethrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcDeleteProgramReqS, answered by EqcDeleteProgramRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcDeleteProgramReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820302;

	public long transactionId;
	public long clientId;
	public int programFroId;

	public EqcDeleteProgramReqS() {
		super(SIG_NO);
	}

	/**
	 * Takes longs for the first two values so callers can pass the full 0 to 4294967295 range that
	 * writeU32 sends.
	 */
	public EqcDeleteProgramReqS(long transactionId, long clientId, int programFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.programFroId = programFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			programFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcDeleteProgramReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeS32(programFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcDeleteProgramReqS: " + e);
		}
	}
}

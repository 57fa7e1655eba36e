/*
 * Request with three unsigned 32-bit values held in long fields (transactionId, sender and
 * sectorFroId) followed by two signed 32-bit electrical delays. The sender fills them and calls
 * initSend, and the receiver calls initReceive before reading. Both methods keep one order and one
 * width per field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcCreateRiuReqS, answered by EqcCreateRiuRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcCreateRiuReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820284;

	public long transactionId;
	/**
	 * sender is an unsigned 32-bit value like the two ids around it, and initSend and initReceive
	 * use writeU32 and readU32 for it.
	 */
	public long sender;
	public long sectorFroId;
	public int electricalDlDelay;
	public int electricalUlDelay;

	public EqcCreateRiuReqS() {
		super(SIG_NO);
	}

	public EqcCreateRiuReqS(long transactionId, long sender, long sectorFroId, int electricalDlDelay, int electricalUlDelay) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.sender = sender;
		this.sectorFroId = sectorFroId;
		this.electricalDlDelay = electricalDlDelay;
		this.electricalUlDelay = electricalUlDelay;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			sender = s.readU32();
			sectorFroId = s.readU32();
			// The two delays are read as signed values, so negative numbers survive the round
			// trip, unlike the three unsigned fields before them.
			electricalDlDelay = s.readS32();
			electricalUlDelay = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcCreateRiuReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(sender);
			s.writeU32(sectorFroId);
			s.writeS32(electricalDlDelay);
			s.writeS32(electricalUlDelay);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcCreateRiuReqS: " + e);
		}
	}
}

/*
 * Request with nine values. transactionId, clientId and piuFroId travel as unsigned 32-bit numbers
 * held in long fields, and the other six travel as signed 32-bit ints. initSend writes them and
 * initReceive reads them back in one fixed sequence, so each read must match its write in both
 * width and signedness. The receiver must call initReceive before reading any field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcCreateBbifReqS, answered by EqcCreateBbifRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcCreateBbifReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820274;

	/**
	 * The field is a long so that the whole unsigned range fits: a wire value of 4294967295 reads
	 * here as 4294967295, whereas in an int it would appear as -1.
	 */
	public long transactionId;
	public long clientId;
	public int subrackFroId;
	public int slotPosition;
	public long piuFroId;
	public int tBbifDl;
	public int tBbifUl;
	public int tcBbifDl;
	public int tcBbifUl;

	public EqcCreateBbifReqS() {
		super(SIG_NO);
	}

	public EqcCreateBbifReqS(long transactionId, long clientId, int subrackFroId, int slotPosition, long piuFroId, int tBbifDl, int tBbifUl, int tcBbifDl, int tcBbifUl) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.subrackFroId = subrackFroId;
		this.slotPosition = slotPosition;
		this.piuFroId = piuFroId;
		this.tBbifDl = tBbifDl;
		this.tBbifUl = tBbifUl;
		this.tcBbifDl = tcBbifDl;
		this.tcBbifUl = tcBbifUl;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// This readU32 pairs with the writeU32 in initSend; a readS32 here would turn values
			// above 2147483647 negative and leave the other fields unchanged.
			transactionId = s.readU32();
			clientId = s.readU32();
			subrackFroId = s.readS32();
			slotPosition = s.readS32();
			piuFroId = s.readU32();
			tBbifDl = s.readS32();
			tBbifUl = s.readS32();
			tcBbifDl = s.readS32();
			tcBbifUl = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcCreateBbifReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeS32(subrackFroId);
			s.writeS32(slotPosition);
			s.writeU32(piuFroId);
			s.writeS32(tBbifDl);
			s.writeS32(tBbifUl);
			s.writeS32(tcBbifDl);
			s.writeS32(tcBbifUl);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcCreateBbifReqS: " + e);
		}
	}
}

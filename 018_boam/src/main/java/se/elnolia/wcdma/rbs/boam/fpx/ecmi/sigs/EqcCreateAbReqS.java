/*
 * Request carrying six signed 32-bit values, from transactionId through lowCurrentSupervision,
 * which makes 24 bytes of field data. initSend writes them and initReceive reads them in one fixed
 * sequence, so the receiver must call initReceive before reading any field. Adding, removing or
 * reordering a field means changing both methods and the peer's layout together, or every later
 * value lands in the wrong field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcCreateAbReqS, answered by EqcCreateAbRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcCreateAbReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821009;

	public int transactionId;
	public int clientId;
	public int sectorFroId;
	public int branchName;
	public int parentFroId;
	public int lowCurrentSupervision;

	public EqcCreateAbReqS() {
		super(SIG_NO);
	}

	/**
	 * Arguments follow the wire order; with six int parameters, a swapped pair such as sectorFroId
	 * and parentFroId compiles but is sent in the wrong slots.
	 */
	public EqcCreateAbReqS(int transactionId, int clientId, int sectorFroId, int branchName, int parentFroId, int lowCurrentSupervision) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.sectorFroId = sectorFroId;
		this.branchName = branchName;
		this.parentFroId = parentFroId;
		this.lowCurrentSupervision = lowCurrentSupervision;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			sectorFroId = s.readS32();
			branchName = s.readS32();
			parentFroId = s.readS32();
			lowCurrentSupervision = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcCreateAbReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(sectorFroId);
			s.writeS32(branchName);
			s.writeS32(parentFroId);
			s.writeS32(lowCurrentSupervision);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcCreateAbReqS: " + e);
		}
	}
}

/*
 * Encodes a sector init request as eight 32-bit signed ints, 32 bytes, led by transactionId and
 * clientId. The eight-argument constructor takes its parameters in wire order and stores them for
 * initSend. The empty constructor leaves all fields 0 until initReceive fills them. Neither method
 * checks ranges, so any int value, including negatives, goes out or comes in as is. An IOException
 * is logged and the method returns normally.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcInitSectorReqS, answered by EqcInitSectorRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcInitSectorReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820359;

	public int transactionId;
	public int clientId;
	public int sectorFroId;
	public int frequencyPlanes;
	public int noOfTxBranches;
	public int withTma;
	public int withRet;
	public int txDiversity;

	public EqcInitSectorReqS() {
		super(SIG_NO);
	}

	/**
	 * Parameter order equals field and wire order. Swapping two int arguments compiles silently,
	 * so call sites must match this order.
	 */
	public EqcInitSectorReqS(int transactionId, int clientId, int sectorFroId, int frequencyPlanes, int noOfTxBranches, int withTma, int withRet, int txDiversity) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.sectorFroId = sectorFroId;
		this.frequencyPlanes = frequencyPlanes;
		this.noOfTxBranches = noOfTxBranches;
		this.withTma = withTma;
		this.withRet = withRet;
		this.txDiversity = txDiversity;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// A read failure partway leaves earlier fields updated and later ones at their old
			// values.
			transactionId = s.readS32();
			clientId = s.readS32();
			sectorFroId = s.readS32();
			frequencyPlanes = s.readS32();
			noOfTxBranches = s.readS32();
			withTma = s.readS32();
			withRet = s.readS32();
			txDiversity = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcInitSectorReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(sectorFroId);
			s.writeS32(frequencyPlanes);
			s.writeS32(noOfTxBranches);
			s.writeS32(withTma);
			s.writeS32(withRet);
			s.writeS32(txDiversity);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcInitSectorReqS: " + e);
		}
	}
}

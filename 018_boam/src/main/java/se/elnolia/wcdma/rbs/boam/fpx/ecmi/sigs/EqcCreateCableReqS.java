/*
 * Request describing a cable between two ends, A and B, each given as a FroId and a connector
 * number, together with the cable type and cable id. transactionId is signed 32-bit, while
 * clientId and cableId are unsigned 32-bit values kept in long fields. initSend and initReceive
 * apply the same mix of widths in the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcCreateCableReqS, answered by EqcCreateCableRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcCreateCableReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821015;

	public int transactionId;
	/**
	 * Unlike transactionId, clientId is unsigned on the wire; the writeU32 in initSend and the
	 * readU32 in initReceive must stay paired.
	 */
	public long clientId;
	public int cableType;
	public long cableId;
	public int objectAFroId;
	public int objectAConnector;
	public int objectBFroId;
	public int objectBConnector;

	public EqcCreateCableReqS() {
		super(SIG_NO);
	}

	/**
	 * Parameters run in wire order, with the objectA values before the objectB values; swapping
	 * the two ends changes which one the peer sees as A.
	 */
	public EqcCreateCableReqS(int transactionId, long clientId, int cableType, long cableId, int objectAFroId, int objectAConnector, int objectBFroId, int objectBConnector) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cableType = cableType;
		this.cableId = cableId;
		this.objectAFroId = objectAFroId;
		this.objectAConnector = objectAConnector;
		this.objectBFroId = objectBFroId;
		this.objectBConnector = objectBConnector;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readU32();
			cableType = s.readS32();
			cableId = s.readU32();
			objectAFroId = s.readS32();
			objectAConnector = s.readS32();
			objectBFroId = s.readS32();
			objectBConnector = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcCreateCableReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeU32(clientId);
			s.writeS32(cableType);
			s.writeU32(cableId);
			s.writeS32(objectAFroId);
			s.writeS32(objectAConnector);
			s.writeS32(objectBFroId);
			s.writeS32(objectBConnector);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcCreateCableReqS: " + e);
		}
	}
}

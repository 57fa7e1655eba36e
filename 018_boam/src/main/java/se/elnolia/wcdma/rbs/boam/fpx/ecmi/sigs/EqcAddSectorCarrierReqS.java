/*
 * Request to add a carrier to a sector. It carries four signed 32-bit integers: transaction id,
 * client id, sectorFroId and frequencyPlane. The sender builds it with the four-argument
 * constructor or sets the fields, then calls initSend. The receiver calls initReceive once before
 * reading any field, and the two methods must stay in step with each other and with the peer.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcAddSectorCarrierReqS, answered by EqcAddSectorCarrierRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcAddSectorCarrierReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820261;

	public int transactionId;
	public int clientId;
	public int sectorFroId;
	public int frequencyPlane;

	public EqcAddSectorCarrierReqS() {
		super(SIG_NO);
	}

	/**
	 * Parameters follow the wire order; because all four are ints, a swapped pair still compiles
	 * but puts the values in the wrong slots.
	 */
	public EqcAddSectorCarrierReqS(int transactionId, int clientId, int sectorFroId, int frequencyPlane) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.sectorFroId = sectorFroId;
		this.frequencyPlane = frequencyPlane;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			sectorFroId = s.readS32();
			frequencyPlane = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcAddSectorCarrierReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(sectorFroId);
			s.writeS32(frequencyPlane);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcAddSectorCarrierReqS: " + e);
		}
	}
}

/*
 * Serialises a request of four signed 32-bit words in the order transactionId, clientId, saFroId,
 * antennaType; initReceive must read in exactly the order initSend writes.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcSetSaParamReqS, answered by EcSetSaParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcSetSaParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821032;

	public int transactionId;
	public int clientId;
	public int saFroId;
	public int antennaType;

	public EcSetSaParamReqS() {
		super(SIG_NO);
	}

	/**
	 * Sender-side constructor that sets all four fields; the empty one leaves them 0 for
	 * initReceive to fill.
	 */
	public EcSetSaParamReqS(int transactionId, int clientId, int saFroId, int antennaType) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.saFroId = saFroId;
		this.antennaType = antennaType;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			saFroId = s.readS32();
			antennaType = s.readS32();
		} catch (IOException e) {
			// Read errors are logged and swallowed; fields after the failure point, such as
			// antennaType, keep their earlier values.
			MessageLog.traceError(getClass(), "initReceive failed in EcSetSaParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(saFroId);
			s.writeS32(antennaType);
		} catch (IOException e) {
			// Write failures are only logged, so the caller cannot tell from initSend whether all
			// four words were written.
			MessageLog.traceError(getClass(), "initSend failed in EcSetSaParamReqS: " + e);
		}
	}
}

/*
 * Requests the parameters of the ab identified by abFroId; EqcGetAbParamRspS carries them back.
 * transactionId, clientId and abFroId are signed 32-bit ints. The argument constructor prepares an
 * outgoing signal for initSend, and an empty instance is filled by initReceive. Both methods trace
 * an IOException instead of throwing it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcGetAbParamReqS, answered by EqcGetAbParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetAbParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821012;

	public int transactionId;
	public int clientId;
	public int abFroId;

	public EqcGetAbParamReqS() {
		super(SIG_NO);
	}

	public EqcGetAbParamReqS(int transactionId, int clientId, int abFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.abFroId = abFroId;
	}

	/**
	 * Three S32 reads in a row. If one fails, it and the later fields keep their prior values, 0
	 * on a fresh instance.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			abFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetAbParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(abFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetAbParamReqS: " + e);
		}
	}
}

/*
 * Requests the parameters of the cable identified by cableFroId, tagged with transactionId and
 * clientId. All three fields are signed 32-bit ints. The requester uses the three-argument
 * constructor and then initSend; the receiver builds an empty instance and calls initReceive.
 * IOExceptions from either stream are traced through MessageLog and not rethrown.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcGetAntFeedCableParamReqS, answered by EqcGetAntFeedCableParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetAntFeedCableParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821018;

	public int transactionId;
	public int clientId;
	public int cableFroId;

	public EqcGetAntFeedCableParamReqS() {
		super(SIG_NO);
	}

	public EqcGetAntFeedCableParamReqS(int transactionId, int clientId, int cableFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cableFroId = cableFroId;
	}

	/**
	 * Reads the three slots in the order initSend writes them. A failure part way leaves the
	 * unread fields at their earlier values, 0 on a fresh instance.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			cableFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetAntFeedCableParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(cableFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetAntFeedCableParamReqS: " + e);
		}
	}
}

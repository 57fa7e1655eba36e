/*
 * Requests a change of one feature state, sent as transactionId, clientId and
 * featureStatePerHarqProcessGrant, each a signed 32-bit integer. initSend writes a filled instance
 * to its output stream before sending, and initReceive fills a received one. Both trace any
 * IOException instead of throwing it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcSetPerHarqProcGrantReqS, answered by ChcSetPerHarqProcGrantRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcSetPerHarqProcGrantReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793641;

	public int transactionId;
	public int clientId;
	public int featureStatePerHarqProcessGrant;

	public ChcSetPerHarqProcGrantReqS() {
		super(SIG_NO);
	}

	/**
	 * Three plain ints with no range checks: any value, negative included, is stored and later
	 * written unchanged, in the same sequence as the arguments.
	 */
	public ChcSetPerHarqProcGrantReqS(int transactionId, int clientId, int featureStatePerHarqProcessGrant) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.featureStatePerHarqProcessGrant = featureStatePerHarqProcessGrant;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			featureStatePerHarqProcessGrant = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcSetPerHarqProcGrantReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(featureStatePerHarqProcessGrant);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcSetPerHarqProcGrantReqS: " + e);
		}
	}
}

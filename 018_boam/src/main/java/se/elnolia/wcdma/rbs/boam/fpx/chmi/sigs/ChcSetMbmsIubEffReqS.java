/*
 * Sets one feature state through a request of three signed 32-bit integers: clientId first, then
 * transactionId, then featureStateMbmsIubEfficiency. Sender and receiver share the layout only
 * through initSend and initReceive. Adding or reordering a field therefore means changing both
 * methods, the fields and the constructor together.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcSetMbmsIubEffReqS, answered by ChcSetMbmsIubEffRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcSetMbmsIubEffReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794429;

	public int clientId;
	public int transactionId;
	public int featureStateMbmsIubEfficiency;

	public ChcSetMbmsIubEffReqS() {
		super(SIG_NO);
	}

	public ChcSetMbmsIubEffReqS(int clientId, int transactionId, int featureStateMbmsIubEfficiency) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
		this.featureStateMbmsIubEfficiency = featureStateMbmsIubEfficiency;
	}

	/**
	 * Consumes three four-byte integers, 12 bytes in all; an IOException is traced and leaves the
	 * remaining fields unchanged.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			transactionId = s.readS32();
			featureStateMbmsIubEfficiency = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcSetMbmsIubEffReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(transactionId);
			s.writeS32(featureStateMbmsIubEfficiency);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcSetMbmsIubEffReqS: " + e);
		}
	}
}

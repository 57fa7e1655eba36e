/*
 * Carries three ints through a signal buffer as plain S32 values. No value is named on the wire,
 * so the position of each read and write is the only thing that pairs them. A sender fills the
 * fields, through the three-argument constructor or by assignment, before initSend runs. A
 * receiver can rely on them only after initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsHsdpaSet64QamReqS, answered by LrsHsdpaSet64QamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsHsdpaSet64QamReqS extends UnlinkedSignal {
	/**
	 * Number the signal is built with; both constructors pass it to UnlinkedSignal.
	 */
	public static final int SIG_NO = 16794397;

	public int transactionId;
	public int clientId;
	public int featureState64Qam;

	public LrsHsdpaSet64QamReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaSet64QamReqS(int transactionId, int clientId, int featureState64Qam) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.featureState64Qam = featureState64Qam;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			featureState64Qam = s.readS32();
		} catch (IOException e) {
			// The IOException is handed to MessageLog.traceError and dropped. Values read before
			// it stay set, and later fields keep their previous contents.
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaSet64QamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(featureState64Qam);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaSet64QamReqS: " + e);
		}
	}
}

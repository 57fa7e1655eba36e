/*
 * Moves three S32s through the signal buffer, written by initSend and read by initReceive. Adding
 * a field means adding a write and a read at the same position in both methods; otherwise the peer
 * decodes shifted values.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsHsdpaSetImprLinkAdaptReqS, answered by LrsHsdpaSetImprLinkAdaptRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsHsdpaSetImprLinkAdaptReqS extends UnlinkedSignal {
	/**
	 * Both constructors pass this to UnlinkedSignal.
	 */
	public static final int SIG_NO = 16794405;

	public int transactionId;
	public int clientId;
	public int featureStateImprovedHsdpaLinkAdapt;

	public LrsHsdpaSetImprLinkAdaptReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaSetImprLinkAdaptReqS(int transactionId, int clientId, int featureStateImprovedHsdpaLinkAdapt) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.featureStateImprovedHsdpaLinkAdapt = featureStateImprovedHsdpaLinkAdapt;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			featureStateImprovedHsdpaLinkAdapt = s.readS32();
		} catch (IOException e) {
			// Read failures are traced and swallowed, leaving any unread field with the value it
			// had before initReceive.
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaSetImprLinkAdaptReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(featureStateImprovedHsdpaLinkAdapt);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaSetImprLinkAdaptReqS: " + e);
		}
	}
}

/*
 * Carries three S32s, written by initSend and read by initReceive in matching order. The layout is
 * the same as the other three-int feature requests here, so only SIG_NO distinguishes them on the
 * wire.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsHsdpaSetMinBitRateReqS, answered by LrsHsdpaSetMinBitRateRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsHsdpaSetMinBitRateReqS extends UnlinkedSignal {
	/**
	 * Handed to UnlinkedSignal by both constructors.
	 */
	public static final int SIG_NO = 16794401;

	public int transactionId;
	public int clientId;
	public int featureStateHsdpaMinBitRate;

	public LrsHsdpaSetMinBitRateReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaSetMinBitRateReqS(int transactionId, int clientId, int featureStateHsdpaMinBitRate) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.featureStateHsdpaMinBitRate = featureStateHsdpaMinBitRate;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			featureStateHsdpaMinBitRate = s.readS32();
		} catch (IOException e) {
			// Traced only; fields not yet read when the exception hits keep their earlier values.
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaSetMinBitRateReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(featureStateHsdpaMinBitRate);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaSetMinBitRateReqS: " + e);
		}
	}
}

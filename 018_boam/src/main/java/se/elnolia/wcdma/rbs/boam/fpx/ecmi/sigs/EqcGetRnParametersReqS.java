/*
 * Encodes an Rn parameters request as two unsigned 32-bit words, transactionId followed by
 * swMComMessageIfClient, with initSend and initReceive in matching order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcGetRnParametersReqS, answered by EqcGetRnParametersRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGetRnParametersReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820344;

	public long transactionId;
	/**
	 * Occupies the second word as an unsigned value held in long, so, for example, 4000000000
	 * reads back unchanged rather than as a negative int.
	 */
	public long swMComMessageIfClient;

	public EqcGetRnParametersReqS() {
		super(SIG_NO);
	}

	public EqcGetRnParametersReqS(long transactionId, long swMComMessageIfClient) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.swMComMessageIfClient = swMComMessageIfClient;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			swMComMessageIfClient = s.readU32();
		} catch (IOException e) {
			// The error is traced and not rethrown, so a failed read leaves the signal with its
			// prior field values.
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetRnParametersReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(swMComMessageIfClient);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetRnParametersReqS: " + e);
		}
	}
}

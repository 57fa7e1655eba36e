/*
 * An event indication whose only payload is collectTraceResult, sent and received as one signed
 * 32-bit value.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Indication signal EcCollectTraceIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class EcCollectTraceIndS extends EventIndImpl {
	public static final int SIG_NO = 16820225;

	/**
	 * Stays 0 until initReceive reads it or a sender sets it.
	 */
	public int collectTraceResult;

	public EcCollectTraceIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			collectTraceResult = s.readS32();
		} catch (IOException e) {
			// On an IOException the error is only traced, and collectTraceResult keeps its earlier
			// value.
			MessageLog.traceError(getClass(), "initReceive failed in EcCollectTraceIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(collectTraceResult);
		} catch (IOException e) {
			// Write errors are traced and not passed on to the caller.
			MessageLog.traceError(getClass(), "initSend failed in EcCollectTraceIndS: " + e);
		}
	}
}

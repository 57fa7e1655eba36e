/*
 * A response carrying only a result int, written and read as one 32-bit value.
 */
package se.elnolia.wcdma.rbs.boam.aue.fpx;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal MpswTaAueCreateSupportSystemAvailableRspS to
 * MpswTaAueCreateSupportSystemAvailableReqS. A result of 0 means success.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class MpswTaAueCreateSupportSystemAvailableRspS extends UnlinkedSignal {
	public static final int SIG_NO = 17370002;

	/**
	 * AueProxy passes the whole response to the check in AueProxyBase and then drops it.
	 */
	public int result;

	public MpswTaAueCreateSupportSystemAvailableRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// The only field, so the layout is a single int.
			result = s.readS32();
		} catch (IOException e) {
			// A failure is only logged, and result stays at its previous value.
			MessageLog.traceError(getClass(), "initReceive failed in MpswTaAueCreateSupportSystemAvailableRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			// Mirrors initReceive's single read.
			s.writeS32(result);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in MpswTaAueCreateSupportSystemAvailableRspS: " + e);
		}
	}
}

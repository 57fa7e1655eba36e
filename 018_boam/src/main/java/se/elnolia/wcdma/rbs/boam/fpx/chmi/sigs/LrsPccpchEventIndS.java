/*
 * Extends EventIndImpl with one int, which initSend writes as the only S32 in the buffer and
 * initReceive reads back. There is only a no-argument constructor, so a sender assigns
 * pccpchEventType after construction and before initSend.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.EventIndImpl;

/**
 * Indication signal LrsPccpchEventIndS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 * The inherited froId, which names the observers the indication goes to, is not sent.
 */
public class LrsPccpchEventIndS extends EventIndImpl {
	public static final int SIG_NO = 16793707;

	public int pccpchEventType;

	public LrsPccpchEventIndS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			pccpchEventType = s.readS32();
		} catch (IOException e) {
			// Only traced. On a failed read, pccpchEventType keeps the value it had, which is zero
			// for a new signal.
			MessageLog.traceError(getClass(), "initReceive failed in LrsPccpchEventIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(pccpchEventType);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsPccpchEventIndS: " + e);
		}
	}
}

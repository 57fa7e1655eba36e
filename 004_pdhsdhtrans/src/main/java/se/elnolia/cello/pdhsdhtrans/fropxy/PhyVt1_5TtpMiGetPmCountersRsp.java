/*
 * Incoming PM-counter response. initReceive reads two U32 counters and a U16 result in that order,
 * and setPmCountersUnavailable lets a caller overwrite both counters with -1.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyVt1_5TtpMiGetPmCountersRsp extends UnlinkedSignal {
	private static final int SIGNO = 655876;
	private int pmEs;
	private int pmSes;
	private int result;

	public PhyVt1_5TtpMiGetPmCountersRsp() {
		super(SIGNO);
	}

	public int getSignalNumber() {
		return SIGNO;
	}

	public int getPmEs() {
		return pmEs;
	}

	public int getPmSes() {
		return pmSes;
	}

	public int getResult() {
		return result;
	}

	public void initReceive() {
		final SignalInputStream signalIn = this.getSignalInputStream();
		try {
			// Each U32 is cast to int, so values above Integer.MAX_VALUE appear as negative
			// numbers.
			pmEs = (int) signalIn.readU32();
			pmSes = (int) signalIn.readU32();
			result = signalIn.readU16();
		} catch (IOException ex) {
			MessageLog.traceError(this.getClass(), "Not able to read signal from stream", ex);
		}
	}

	public void initSend() {
		// Empty function
	}

	/**
	 * Sets both counters to -1 and leaves result unchanged, so a caller can mark the counters
	 * unavailable without a received signal.
	 */
	public void setPmCountersUnavailable() {
		pmEs = -1;
		pmSes = -1;
	}
}

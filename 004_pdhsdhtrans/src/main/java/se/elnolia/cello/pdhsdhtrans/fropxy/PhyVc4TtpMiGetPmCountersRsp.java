/*
 * Reply carrying two performance counters and a result code, read in that order. Unlike the
 * attribute reply, it has no transaction id in front.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyVc4TtpMiGetPmCountersRsp extends UnlinkedSignal {

	public PhyVc4TtpMiGetPmCountersRsp() {
		super(SIGNO);
	}

	private static final int SIGNO = 655684;
	private int pmVcEs;
	private int pmVcSes;
	private int result;

	public int getSignalNumber() {
		return SIGNO;
	}

	public int getPmVcEs() {
		return pmVcEs;
	}

	public int getPmVcSes() {
		return pmVcSes;
	}

	public int getResult() {
		return result;
	}

	public void initReceive() {
		SignalInputStream signalInputStream = getSignalInputStream();
		try {
			// Each counter is cast to int, keeping the low 32 bits of the unsigned value read.
			pmVcEs = (int) signalInputStream.readU32();
			pmVcSes = (int) signalInputStream.readU32();
			result = signalInputStream.readU16();

		} catch (IOException e) {
			MessageLog
					.traceError(this.getClass(),
							"Not able to read signal from stream",
							e);
		}
	}

	/**
	 * Sets both counters to -1 and leaves result unchanged; it does not touch the stream, so it
	 * also works on a reply that was never received.
	 */
	public void setPmCountersUnavailable() {
		pmVcEs = -1;
		pmVcSes = -1;
	}

	public void initSend() {
	}
}

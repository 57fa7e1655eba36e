package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyT1MiGetPmCountersRsp extends UnlinkedSignal {

	private static final int SIGNO = 655817;

	private int t1Es;
	private int t1Ses;
	private int result;

	/**
	 * Constructor
	 */
	public PhyT1MiGetPmCountersRsp() {
		super(SIGNO);
	}

	@Override
	public int getSignalNumber() {
		return SIGNO;
	}

	/**
	 * 
	 * T1 pmEs.
	 * 
	 * @return t1Es
	 */
	public int getT1Es() {
		return t1Es;
	}

	/**
	 * T1 pmSes.
	 * 
	 * @return t1Ses
	 */
	public int getT1Ses() {
		return t1Ses;
	}

	/**
	 * The result of the operation.
	 * 
	 * @return result
	 */
	public int getResult() {
		return result;
	}

	@Override
	public void initSend() {
	}

	@Override
	public void initReceive() {
		SignalInputStream sis = getSignalInputStream();
		try {
			// Both reads give the same int bits. readU32 returns a long, and the cast keeps the
			// low 32 bits.
			t1Es = (int) sis.readU32();
			// t1Ses is read as a signed value
			t1Ses = sis.readS32();
			result = sis.readU16();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
		}
	}

	/**
	 * -1 marks both counters as unavailable. A received 0xFFFFFFFF also reads as -1.
	 */
	public void setPmCountersUnavailable() {
		t1Es = -1;
		t1Ses = -1;
	}

}

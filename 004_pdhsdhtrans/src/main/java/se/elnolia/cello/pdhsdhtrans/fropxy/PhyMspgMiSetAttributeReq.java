/*
 * Request signal that carries an MSPG attribute change: the constructor captures the four values
 * and initSend serializes them when the signal is sent.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyMspgMiSetAttributeReq extends UnlinkedSignal {

	private int transactionId;

	private int mspgFroId;

	private int value;

	private int type;

	private static final int SIGNO = 655619;

	/**
	 * 
	 * @return the signal number
	 */
	public int getSignalNumber() {
		return SIGNO;
	}

	/**
	 * Constructor
	 * 
	 */
	public PhyMspgMiSetAttributeReq(int transactionId, int mspgFroId,
			int type, int value) {
		super(SIGNO);
		this.transactionId = transactionId;
		this.mspgFroId = mspgFroId;
		this.type = type;
		this.value = value;
	}

	/**
	 * see {@link Signal}
	 */
	public void initReceive() {
		// Empty
	}

	/**
	 * see {@link Signal}
	 */
	public void initSend() {
		// Writes four 32-bit words in the order transaction id, FRO id, type, value, which follows
		// the constructor's parameter order rather than the field declarations. The layout is
		// positional, so swapping two writes changes their meaning without any error. A write
		// failure is only logged and nothing is thrown to the sender.
		SignalOutputStream out = getSignalOutputStream();
		try {
			out
					.writeU32(transactionId);
			out.writeU32(mspgFroId);
			out.writeU32(type);
			out.writeU32(value);
			out.flush();
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"Not able to write signal to stream", e);
		}
	}
}

/*
 * Outgoing set-attribute request: the constructor stores the four fields and initSend writes them
 * to the signal stream, while receiving does nothing.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

@SuppressWarnings("serial")
public class PhyE3MiSetAttributeReq extends UnlinkedSignal {

	private static final int SIGNO = 656390;

	@Override
	public int getSignalNumber() {
		return SIGNO;
	}

	private int transactionId;
	private int e3FroId;
	private int type;
	private int value;

	public PhyE3MiSetAttributeReq(int transactionId, int e3FroId, int type, int value) {
		super(SIGNO);
		this.transactionId = transactionId;
		this.e3FroId = e3FroId;
		this.type = type;
		this.value = value;
	}

	public void initReceive() {
		return;
	}

	public void initSend() {
		SignalOutputStream oseOut = getSignalOutputStream();
		// Written as transactionId, e3FroId, type, value, with type as the only 16-bit field; this
		// matches the constructor's type-before-value order. A write error is traced, not thrown.
		try {
			oseOut.writeU32(transactionId);
			oseOut.writeU32(e3FroId);
			oseOut.writeU16(type);
			oseOut.writeU32(value);
			oseOut.flush();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Not able to write signal to stream", e);
		}
	}
}

/*
 * Request signal that sets one attribute of a T1, identified by its FRO id. The constructor only
 * stores the values, and initSend writes them as a 32-bit transaction id, a 32-bit FRO id, a
 * 16-bit type and a 32-bit value.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyT1MiSetAttributeReq extends UnlinkedSignal {

	private static final int SIGNO = 655814;

	private int transactionId;
	private int t1FroId;
	private int type;
	private int value;

	@Override
	public int getSignalNumber() {
		return SIGNO;
	}

	/**
	 * 
	 * @param transactionId
	 *            Transaction id
	 * @param t1FroId
	 *            T1 FRO id
	 * @param type
	 *            Type
	 * @param value
	 *            Value
	 */
	public PhyT1MiSetAttributeReq(int transactionId, int t1FroId, int type, int value) {
		super(SIGNO);

		this.transactionId = transactionId;
		this.t1FroId = t1FroId;
		this.type = type;
		this.value = value;
	}

	@Override
	public void initReceive() {
	}

	@Override
	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			// The order and widths here form the wire layout the receiver expects. Write failures
			// are only logged and not rethrown.
			sos.writeU32(transactionId);
			sos.writeU32(t1FroId);
			sos.writeU16(type);
			sos.writeU32(value);
			sos.flush();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
		}
	}	
}

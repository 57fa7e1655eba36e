/*
 * Outgoing request that sets one attribute of a J1 MI FRO; initSend writes the four stored fields
 * to the signal stream.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyJ1MiSetAttributeReq extends UnlinkedSignal{
	
	private static final int SIGNO = 655430;

	private int transactionId;
	private int j1FroId;
	private int type;
	private int value;
	
	public int getSignalNumber() {
		return SIGNO;
	}

	public PhyJ1MiSetAttributeReq(int transactionId, int j1FroId, int type, int value) {
		super(SIGNO);
		this.transactionId = transactionId;
		this.j1FroId = j1FroId;
		this.type = type;
		this.value = value;
	}
	
	@Override
	public void initReceive() {
		//NOT NEEDED
	}

	@Override
	public void initSend() {
		SignalOutputStream signalOutputStream = getSignalOutputStream();

        try {
            // Wire layout: transaction id and FRO id as 32-bit words, type as a 16-bit field, then
            // value as 32 bits. Reordering the writes changes what the receiver reads.
            signalOutputStream.writeU32(transactionId);
            signalOutputStream.writeU32(j1FroId);
            signalOutputStream.writeU16(type);
            signalOutputStream.writeU32(value);
            signalOutputStream.flush();

        } catch (IOException e) {
        	// Write errors are logged and not rethrown, so the caller is not told of them.
        	MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
        }
	}
}

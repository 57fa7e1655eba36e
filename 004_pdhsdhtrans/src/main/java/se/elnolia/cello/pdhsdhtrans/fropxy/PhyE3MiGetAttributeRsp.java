/*
 * Incoming get-attribute reply whose initReceive decodes value and result from the signal stream
 * for the getters; sending is a no-op.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

@SuppressWarnings("serial")
public class PhyE3MiGetAttributeRsp extends UnlinkedSignal {

	private static final int SIGNO = 656389;

	@Override
	public int getSignalNumber() {
		return SIGNO;
	}

	private int value;
	private int result;

	public PhyE3MiGetAttributeRsp() {
		super(SIGNO);
	}

	public int getValue() {
		return value;
	}

	public int getResult(){
		return result;
	}

	public void initReceive() {
		SignalInputStream oseIn = getSignalInputStream();
		try {
			// Skips the leading 32-bit field. value then holds the next unsigned 32-bit field, so
			// values above Integer.MAX_VALUE come out negative.
			oseIn.readU32();
			value = (int) oseIn.readU32();
			result = oseIn.readU16();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Not able to read signal from stream", e);
		}
	}

	public void initSend() {
		return;
	}
}

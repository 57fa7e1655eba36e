/*
 * Response to an MSP group attribute read: initReceive skips the transaction id, then reads the
 * attribute value and a one-byte result code.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyMspgMiGetRsp extends UnlinkedSignal{
	
	private static final int SIGNO = 655624;
	
	private int result;
	
	private int value;
	
	public PhyMspgMiGetRsp() {
		super(SIGNO);
	}
	
	public int getSignalNumber() {
		return SIGNO;
	}

	public int getResult() {
		return result;
	}

	public int getValue() {
		return value;
	}

	@Override
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			// transaction id, not used
			in.readU32();
			this.value = (int) in.readU32();
			// Result is read last as a U8; if an earlier read fails, the fields not yet read keep
			// their default of 0.
			this.result = in.readU8();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(),"Not able to read signal from stream", e);
		}
	}

	@Override
	public void initSend() {
		
	}

}

/*
 * Reply to a J1 MI attribute read, decoded from the OSE signal stream when the signal is received.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyJ1MiGetAttributeRsp extends UnlinkedSignal{
	
	private static final int SIGNO = 655429;

	private int value;
	private int result;
	
	public PhyJ1MiGetAttributeRsp(){
		super(SIGNO);
	}
	
	@Override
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
		SignalInputStream signalInputStream = getSignalInputStream();
		try{
			// The leading transaction id is read only to step past it and is then discarded.
			@SuppressWarnings("unused")
			long transactionId = signalInputStream.readU32();
			// The value is read as unsigned 32 bits and narrowed to int, so values above
			// 2147483647 become negative.
			value = (int)signalInputStream.readU32();
			result = signalInputStream.readU16();
			
		}catch(IOException ex){
			// On a read error, fields read before the failure keep their values and the rest stay
			// 0.
			MessageLog.traceError(getClass(), "Not able to read signal from stream", ex);
		}
	}

	@Override
	public void initSend() {
		// NOT NEEDED    
	}
}

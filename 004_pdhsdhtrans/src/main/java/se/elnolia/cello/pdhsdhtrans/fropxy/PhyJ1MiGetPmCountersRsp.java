/*
 * Reply carrying the J1 ES and SES performance counters and a result code, decoded when the signal
 * is received.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyJ1MiGetPmCountersRsp extends UnlinkedSignal{
	
	private static final int SIGNO = 655433;
	private int j1ES;
	private int j1SES;
	private int result;
	
	public PhyJ1MiGetPmCountersRsp(){
		super(SIGNO);
	}
	
	@Override
	public int getSignalNumber() {
		return SIGNO;
	}
	
	public int getJ1ES() {
		return j1ES;
	}
	
	public int getJ1SES() {
		return j1SES;
	}
	
	public int getResult() {
		return result;
	}

	@Override
	public void initReceive() {
		SignalInputStream signalInputStream = getSignalInputStream();
		try{
			// Both counters are unsigned 32-bit words narrowed to int, so very large counts turn
			// negative; result is a 16-bit field read last.
			j1ES = (int)signalInputStream.readU32();
			j1SES = (int)signalInputStream.readU32();
			result = signalInputStream.readU16();
		}catch(IOException ex){
			MessageLog.traceError(getClass(), "Not able to read signal from stream", ex);
		}
	}

	// when pm counters are not available 
	public void setPmCountersUnavailable() {
		// Marks both counters with -1 as the unavailable value and leaves result unchanged.
		j1ES = -1;
		j1SES = -1;
	}

	@Override
	public void initSend() {
		// NOT NEEDED    
	}
}

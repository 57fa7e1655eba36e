/*
 * Response signal whose received payload is a single 32-bit result. It keeps the base class's
 * fields, and its override of initReceive reads only the result, so froId and txId stay 0.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/* with 32-bit result only */
public class FroRsp10 extends FroRsp implements FroRspi  {

	
	/** Constructor */
	public FroRsp10(final int signalNumber, final int result)
	{
		super(signalNumber, result);
	}


	/**
	 * Only the result field is handled
	 */
@Override
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			// The cast keeps the low 32 bits, so a received 4294967295 is stored as -1.
			result = (int) in.readU32();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO response failed", e);
		}
	}
}

/*
 * Response signal whose received payload is only a 16-bit result. It overrides the base
 * initReceive so that froId and txId keep their default of 0.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/* with 16-bit result only */
public class FroRsp11 extends FroRsp implements FroRspi {

	

	/** Constructor */
	public FroRsp11(final int signalNumber, final int result) {
		super(signalNumber, result);
	}


	/**
	 * Only the result field is handled
	 */
@Override
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			// No cast is needed, because a 16-bit unsigned value fits in an int as 0 to 65535.
			result = in.readU16();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO response failed", e);
		}
	}
}

/*
 * Decodes a FRO response whose result is 32 bits. initReceive reads txId, froId and result as
 * unsigned 32-bit words, in that order, into FroRsp's fields.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/* with txId, froId and 32-bit result as parameter */
public abstract class FroRsp9 extends FroRsp implements FroRspi {

	/** Constructor */
	public FroRsp9(final int signalNumber, final int result)
	{
		super(signalNumber, result);
	}

	/**
	 * Fields txId, froId and result are handled
	 */
@Override
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			txId = (int) in.readU32();
			froId = (int) in.readU32();
			// Results of 2^31 and above turn negative after the int cast.
			result = (int) in.readU32();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO response failed", e);
		}
	}
}

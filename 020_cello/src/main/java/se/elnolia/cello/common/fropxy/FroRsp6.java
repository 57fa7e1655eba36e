/*
 * Decodes a FRO response whose result is 16 bits. initReceive reads txId, froId and result, in
 * that order, into fields inherited from FroRsp, and the FroRspi getters expose them.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/* with txId, froId and 16-bit result as parameter */
public abstract class FroRsp6 extends FroRsp implements FroRspi {

	/** Constructor */
	public FroRsp6(final int signalNumber, final int result)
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
			// Unsigned 16-bit, so 0 to 65535. If an earlier read fails, this field is not read.
			result = in.readU16();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO response failed", e);
		}
	}
}

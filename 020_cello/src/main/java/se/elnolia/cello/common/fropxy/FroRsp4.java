package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public abstract class FroRsp4 extends FroRsp implements FroRspi {

	/** Constructor */
	public FroRsp4(final int signalNumber, final int result)
	{
		super(signalNumber, result);
	}


	/**
	 * Only fields common to all response signals
	 * i.e result, froId are handled
	 */
@Override
	public void initReceive() {
		// txId is not read and stays 0.
		SignalInputStream in = getSignalInputStream();
		try {
			// A 32-bit result comes before froId. This matches the base order, but the result is
			// wider than the base's 16 bits.
			result = (int) in.readU32();
			froId = (int) in.readU32();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO response failed", e);
		}
	}


}

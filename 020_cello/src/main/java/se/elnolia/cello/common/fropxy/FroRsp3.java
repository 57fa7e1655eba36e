package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/* with result and froId as parameter */
public abstract class FroRsp3 extends FroRsp implements FroRspi {


	/** Constructor */
	public FroRsp3(final int signalNumber, final int result) {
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
			// froId comes first, then a 32-bit result. Both casts wrap values above
			// Integer.MAX_VALUE to negative.
			froId = (int) in.readU32();
			result = (int) in.readU32();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO response failed", e);
		}
	}
}

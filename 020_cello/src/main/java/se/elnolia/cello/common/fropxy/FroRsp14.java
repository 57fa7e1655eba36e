package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/* with result and froId as parameter */
public class FroRsp14 extends FroRsp implements FroRspi {


	/** Constructor */
	public FroRsp14(final int signalNumber, final int result) {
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
			// Here froId precedes result, and result is only 8 bits wide, unlike the base class.
			froId = (int) in.readU32();
			result = in.readU8();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO response failed", e);
		}
	}
}

/*
 * Abstract response signal whose received payload is txId, result and froId, each 32 bits, read in
 * that order. Sending is inherited from the base class.
 */
package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public abstract class FroRsp5 extends FroRsp implements FroRspi{

	/** Constructor */
	public FroRsp5(final int signalNumber, final int result)
	{
		super(signalNumber, result);
	}


	/**
	 * Fields txId, result and froId are handled
	 */
@Override
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			txId = (int) in.readU32();
			result = (int) in.readU32();
			froId = (int) in.readU32();
		} catch (IOException e) {
			// If a read fails partway, the fields already read keep their new values and the later
			// ones keep their defaults, for example froId stays 0.
			MessageLog.traceError(this.getClass(), "Reading FRO response failed", e);
		}
	}


}

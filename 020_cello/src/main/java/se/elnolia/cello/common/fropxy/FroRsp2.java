package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/* with froId and 16-bit result as parameter */
public abstract class FroRsp2 extends FroRsp implements FroRspi {

	
    /** Constructor */
	public FroRsp2( final int signalNumber, final int result)
	{
		super(signalNumber, result);
	}


	/**
	 * Only fields common to all response signals
	 * i.e result, froId are handled
	 */
@Override
	public void initReceive() {
		// Subclasses inherit this layout. txId is not read and stays 0.
		SignalInputStream in = getSignalInputStream();
		try {
			// froId comes before the 16-bit result, which is the reverse of the base class layout.
			froId = (int) in.readU32();
			result = in.readU16();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO response failed", e);
		}
	}


}

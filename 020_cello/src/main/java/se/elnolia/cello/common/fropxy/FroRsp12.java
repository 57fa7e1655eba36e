package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/* with txId and 32-bit result as parameter */
public class FroRsp12 extends FroRsp implements FroRspi {

	/** Constructor */
	public FroRsp12(final int signalNumber, final int result)
	{
		super(signalNumber, result);
	}

	/**
	 * Fields txId and result are handled
	 */
@Override
	public void initReceive()
	{
		// froId is not read and stays 0.
		SignalInputStream in = getSignalInputStream();
		try {
			// txId comes first here, before a 32-bit result. After the casts, 0xFFFFFFFF in either
			// field reads as -1.
			txId = (int) in.readU32();
			result = (int) in.readU32();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO response failed", e);
		}
	}
}

package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/* with txId and 16-bit result as parameter */
public class FroRsp13 extends FroRsp implements FroRspi {	

	/** Constructor */
	public FroRsp13(final int signalNumber, final int result)
	{
		super(signalNumber, result);
	}


	/**
	 * Fields txId and result are handled
	 */
@Override
	public void initReceive() {
		// Swapping these reads would misdecode both fields.
		SignalInputStream in = getSignalInputStream();
		try {
			// txId comes first and is followed by a 16-bit result. froId is not read, so it stays
			// 0.
			txId = (int) in.readU32();
			result = in.readU16();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading FRO response failed", e);
		}
	}
}

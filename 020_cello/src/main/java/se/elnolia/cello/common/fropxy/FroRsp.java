package se.elnolia.cello.common.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/*
 * Abstract class for fro response signal */
public abstract class FroRsp extends UnlinkedSignal implements FroRspi {

	/**
	 * These are protected because subclasses overwrite result, froId and txId while decoding their
	 * own layouts.
	 */
	protected int SIGNO = 0;
	protected int result ;
	/**
	 * froId and txId stay 0 unless the receiving subclass reads them from the signal.
	 */
	protected int froId = 0;
	protected int txId = 0;
	


	/** Constructor */
	public FroRsp(final int signalNumber, final int result) {
		super(signalNumber);
		SIGNO= signalNumber;
		this.result = result;
	}
	

	/**
	 * Method used to get result
	 */
	
	public int getResult()
	{
		return result;
	}
	
	/**
	 * Method used to get Transaction id
	 */
	public int getTxId()
	{
		return txId;
	}

	/**
	 * Method used to get froId
	 */
	public int getFroId()
	{
		return froId;
	}

	public int getSignalNumber()
	{
		return SIGNO;
	}

	/**
	 * Only fields common to all response signals
	 * i.e result, froId are handled
	 */
@Override
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			// The base layout is a 16-bit result then a 32-bit froId. Subclasses replace this
			// order and these widths.
			result = in.readU16();
			// The (int) cast wraps values above Integer.MAX_VALUE, so 0xFFFFFFFF becomes -1.
			froId = (int) in.readU32();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "Reading Fro response failed", e);
		}
	}

/**
 * Only fields common to all response signals
 * i.e result, froId are handled
 */
@Override
	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			// Only result and froId are written. txId is never sent, even by the subclasses that
			// read it.
			out.writeU16(getResult());
			out.writeU32(getFroId());
			out.flush();
		}catch(Throwable e)
		{	
		MessageLog.traceError(this.getClass(), "Unable to write signal to stream", e);
		}
	}
}

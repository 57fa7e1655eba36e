package se.elnolia.cello.pdhsdhtrans.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class PhyT1MiGetAttributeRsp extends UnlinkedSignal {
	private static final int SIGNO = 655813;

	private int value;
	private int result;

	/**
	 * Attribute value.
	 * 
	 * @return value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * The result of the operation.
	 * 
	 * @return result
	 */
	public int getResult() {
		return result;
	}

	/**
	 * Constructor
	 */
	public PhyT1MiGetAttributeRsp() {
		super(SIGNO);
	}

	@Override
	public int getSignalNumber() {
		return SIGNO;
	}

	@Override
	public void initSend() {
		// There is no constructor to initialize the signal, so no need for
		// initSend()
	}

	@Override
	public void initReceive() {
		SignalInputStream sis = getSignalInputStream();
		try {
			// The leading 32-bit word is read only to move past it, and its value is discarded.
			sis.readU32();
			// The unsigned value is cast to int, so values above 0x7FFFFFFF come out negative.
			value = (int) sis.readU32();

			// Unsigned 16-bit, so the result is always in 0..65535. On IOException it stays 0.
			result = sis.readU16();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
		}
	}

}

/*
 * Carries a four-integer request through an OSE signal. A sender builds it with the four-argument
 * constructor and calls initSend, and a receiver builds it empty and calls initReceive to fill the
 * fields. Each field is one 32-bit signed value on the stream.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsPrachStartPmReqS, answered by LrsPrachStartPmRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsPrachStartPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793712;

	public int clientId;
	public int measType;
	public int prachId;
	public int measIntervalLength;

	/**
	 * Used on the receive side; the fields stay 0 until initReceive reads them.
	 */
	public LrsPrachStartPmReqS() {
		super(SIG_NO);
	}

	public LrsPrachStartPmReqS(int clientId, int measType, int prachId, int measIntervalLength) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
		this.prachId = prachId;
		this.measIntervalLength = measIntervalLength;
	}

	/**
	 * A failure is logged and swallowed, so a short buffer leaves the later fields unchanged and
	 * gives the caller no error.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			measType = s.readS32();
			prachId = s.readS32();
			measIntervalLength = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsPrachStartPmReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(measType);
			s.writeS32(prachId);
			s.writeS32(measIntervalLength);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsPrachStartPmReqS: " + e);
		}
	}
}

/*
 * A request signal with two ids held in longs and sent as unsigned 32-bit values, followed by
 * froId as a signed 32-bit value.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcDeleteRdbtReqS, answered by EcDeleteRdbtRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcDeleteRdbtReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820234;

	/**
	 * Held as longs so that an unsigned 32-bit value from readU32 fits without turning negative.
	 */
	public long transactionId;
	public long clientId;
	public int froId;

	public EcDeleteRdbtReqS() {
		super(SIG_NO);
	}

	public EcDeleteRdbtReqS(long transactionId, long clientId, int froId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.froId = froId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			// froId is read as signed, unlike the two ids before it, matching initSend's writeS32.
			froId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EcDeleteRdbtReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeS32(froId);
		} catch (IOException e) {
			// Write errors are traced and not passed to the caller.
			MessageLog.traceError(getClass(), "initSend failed in EcDeleteRdbtReqS: " + e);
		}
	}
}

/*
 * Encodes the erase request as a single unsigned 32-bit client id, 4 bytes, read into and written
 * from a long. An IOException in either direction is logged and swallowed, so the caller is not
 * told of it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcGroupEraseHwLogReqS, answered by EqcGroupEraseHwLogRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGroupEraseHwLogReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820350;

	public long clientId;

	public EqcGroupEraseHwLogReqS() {
		super(SIG_NO);
	}

	public EqcGroupEraseHwLogReqS(long clientId) {
		super(SIG_NO);
		this.clientId = clientId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// readU32 fills a long, so a wire value with the top bit set, such as 0x80000000,
			// arrives as 2147483648 rather than a negative int.
			clientId = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGroupEraseHwLogReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGroupEraseHwLogReqS: " + e);
		}
	}
}

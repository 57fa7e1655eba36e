/*
 * Uses the same layout as LrsAichStartPmRspS: clientId, result and errorCode as signed 32-bit
 * values, under its own SIG_NO. initSend packs the values and initReceive unpacks them in that
 * order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsAichStopPmRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16789923;

	public int clientId;
	public int result;
	public int errorCode;

	public LrsAichStopPmRspS() {
		super(SIG_NO);
	}

	/**
	 * Stores the three values for sending without checking them; initSend later writes them as 12
	 * bytes.
	 */
	public LrsAichStopPmRspS(int clientId, int result, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.errorCode = errorCode;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initReceive failed in LrsAichStopPmRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
		} catch (IOException e) {
			// A failed write is only traced, so initSend returns normally even when a value was
			// not written.
			MessageLog
					.traceError(getClass(),
							"initSend failed in LrsAichStopPmRspS: " + e);
		}
	}
}

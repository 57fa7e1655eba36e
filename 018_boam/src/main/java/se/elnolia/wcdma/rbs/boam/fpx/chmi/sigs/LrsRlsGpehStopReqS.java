/*
 * Carries a two-integer request in an OSE signal, filled by the two-argument constructor before
 * initSend or by initReceive after an empty construction.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsRlsGpehStopReqS, answered by LrsRlsGpehStopRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRlsGpehStopReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793724;

	public int clientId;
	public int eventId;

	public LrsRlsGpehStopReqS() {
		super(SIG_NO);
	}

	public LrsRlsGpehStopReqS(int clientId, int eventId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.eventId = eventId;
	}

	/**
	 * Reads in initSend's order. An IOException is traced and swallowed, so eventId may keep its
	 * old value if the read fails.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			eventId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGpehStopReqS: " + e);
		}
	}

	/**
	 * Both fields go out as 32-bit signed values; write errors are only logged.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(eventId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRlsGpehStopReqS: " + e);
		}
	}
}

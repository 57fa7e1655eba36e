/*
 * Carries a three-integer request in an OSE signal. A sender uses the three-argument constructor
 * and then initSend, and a receiver uses the empty constructor and then initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsRlsGpehStartReqS, answered by LrsRlsGpehStartRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRlsGpehStartReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793722;

	public int clientId;
	public int eventId;
	public int pmsId;

	/**
	 * Leaves every field 0 until initReceive overwrites it.
	 */
	public LrsRlsGpehStartReqS() {
		super(SIG_NO);
	}

	public LrsRlsGpehStartReqS(int clientId, int eventId, int pmsId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.eventId = eventId;
		this.pmsId = pmsId;
	}

	/**
	 * Reads in the same order initSend writes. An IOException is logged only, so a partial read
	 * leaves the trailing fields untouched.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			eventId = s.readS32();
			pmsId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGpehStartReqS: " + e);
		}
	}

	/**
	 * Each value is written as a 32-bit signed integer; a failure is traced and not reported to
	 * the caller.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(eventId);
			s.writeS32(pmsId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRlsGpehStartReqS: " + e);
		}
	}
}

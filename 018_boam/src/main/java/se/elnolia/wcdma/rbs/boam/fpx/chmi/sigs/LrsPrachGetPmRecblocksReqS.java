/*
 * Sends two ints, clientId then prachId, written by initSend and read by initReceive in that
 * order. Either constructor may be used; with the no-argument one, both fields stay zero until
 * assigned.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsPrachGetPmRecblocksReqS, answered by LrsPrachGetPmRecblocksRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsPrachGetPmRecblocksReqS extends UnlinkedSignal {
	/**
	 * Passed to UnlinkedSignal by both constructors.
	 */
	public static final int SIG_NO = 16793710;

	public int clientId;
	public int prachId;

	public LrsPrachGetPmRecblocksReqS() {
		super(SIG_NO);
	}

	public LrsPrachGetPmRecblocksReqS(int clientId, int prachId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.prachId = prachId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			prachId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsPrachGetPmRecblocksReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(prachId);
		} catch (IOException e) {
			// Write failures are traced and not rethrown, so initSend returns even if prachId
			// never reached the buffer.
			MessageLog.traceError(getClass(), "initSend failed in LrsPrachGetPmRecblocksReqS: " + e);
		}
	}
}

/*
 * Carries a three-integer request in an OSE signal. It is built with the three-argument
 * constructor for initSend, or built empty for initReceive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsRlsGetPqMacl1ReqS, answered by LrsRlsGetPqMacl1RspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRlsGetPqMacl1ReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793720;

	public int clientId;
	public int ccId;
	public int prioQueueId;

	/**
	 * Receive-side constructor; all fields stay 0 until initReceive runs.
	 */
	public LrsRlsGetPqMacl1ReqS() {
		super(SIG_NO);
	}

	public LrsRlsGetPqMacl1ReqS(int clientId, int ccId, int prioQueueId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccId = ccId;
		this.prioQueueId = prioQueueId;
	}

	/**
	 * Reads in the same order initSend writes. An IOException is logged and swallowed, which
	 * leaves unread fields as they were.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccId = s.readS32();
			prioQueueId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPqMacl1ReqS: " + e);
		}
	}

	/**
	 * Writes each field as a 32-bit signed value; errors go to the trace log, not to the caller.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccId);
			s.writeS32(prioQueueId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPqMacl1ReqS: " + e);
		}
	}
}

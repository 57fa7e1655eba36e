/*
 * Carries a five-integer request in an OSE signal. It is filled by the five-argument constructor
 * before initSend, or by initReceive after the empty constructor.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsRlsSetPqMacl1ReqS, answered by LrsRlsSetPqMacl1RspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRlsSetPqMacl1ReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793730;

	public int clientId;
	public int ccId;
	public int prioQueueId;
	/**
	 * Sent just before pqLength, the value it accompanies; the two must stay in this order on both
	 * sides.
	 */
	public int pqLengthMode;
	public int pqLength;

	public LrsRlsSetPqMacl1ReqS() {
		super(SIG_NO);
	}

	public LrsRlsSetPqMacl1ReqS(int clientId, int ccId, int prioQueueId, int pqLengthMode, int pqLength) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccId = ccId;
		this.prioQueueId = prioQueueId;
		this.pqLengthMode = pqLengthMode;
		this.pqLength = pqLength;
	}

	/**
	 * Reads in initSend's order. An IOException is only logged, so unread fields keep their old
	 * values, which are 0 on a fresh instance.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccId = s.readS32();
			prioQueueId = s.readS32();
			pqLengthMode = s.readS32();
			pqLength = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRlsSetPqMacl1ReqS: " + e);
		}
	}

	/**
	 * Writes five 32-bit signed values; failures go to the trace log, not to the caller.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccId);
			s.writeS32(prioQueueId);
			s.writeS32(pqLengthMode);
			s.writeS32(pqLength);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRlsSetPqMacl1ReqS: " + e);
		}
	}
}

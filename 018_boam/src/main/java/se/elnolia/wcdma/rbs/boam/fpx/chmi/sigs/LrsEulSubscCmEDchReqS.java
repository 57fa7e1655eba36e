/*
 * Request of two signed ints followed by a string. initSend writes them and initReceive reads them
 * in declaration order, with the string going last.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsEulSubscCmEDchReqS, answered by LrsEulSubscCmEDchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsEulSubscCmEDchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793678;

	public int clientId;
	public int subscribeOperation;
	/**
	 * Starts as an empty string, and the three-argument constructor stores the caller's value as
	 * given.
	 */
	public String serviceName = "";

	public LrsEulSubscCmEDchReqS() {
		super(SIG_NO);
	}

	public LrsEulSubscCmEDchReqS(int clientId, int subscribeOperation, String serviceName) {
		super(SIG_NO);
		this.clientId = clientId;
		this.subscribeOperation = subscribeOperation;
		this.serviceName = serviceName;
	}

	/**
	 * The string is read after both ints, so it must also stay last in initSend. A read failure is
	 * traced and leaves unread fields unchanged.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			subscribeOperation = s.readS32();
			serviceName = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsEulSubscCmEDchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(subscribeOperation);
			s.writeString(serviceName);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsEulSubscCmEDchReqS: " + e);
		}
	}
}

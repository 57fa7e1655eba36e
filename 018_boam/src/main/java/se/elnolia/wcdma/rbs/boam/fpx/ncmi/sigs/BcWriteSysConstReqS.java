/*
 * Writes one named system constant. initSend sends clientId and transactionId as signed 32-bit
 * values, then name and value as two strings, and initReceive reads them in that order. The
 * leading three fields match BcDeleteSysConstReqS, with value added at the end.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcWriteSysConstReqS, answered by BcWriteSysConstRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcWriteSysConstReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16810018;

	public int clientId;
	public int transactionId;
	public String name = "";
	public String value = "";

	public BcWriteSysConstReqS() {
		super(SIG_NO);
	}

	public BcWriteSysConstReqS(int clientId, int transactionId, String name, String value) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
		this.name = name;
		this.value = value;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			transactionId = s.readS32();
			name = s.readString();
			// The two strings sit back to back, so reading value before name would swap them with
			// no error.
			value = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcWriteSysConstReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(transactionId);
			s.writeString(name);
			s.writeString(value);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcWriteSysConstReqS: " + e);
		}
	}
}

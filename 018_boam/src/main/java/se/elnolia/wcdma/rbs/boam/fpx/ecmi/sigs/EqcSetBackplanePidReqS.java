/*
 * Holds a request of two signed 32-bit ids and a string, which initSend and initReceive write and
 * read in the same order. A sender sets the fields, normally through the full constructor, before
 * calling initSend; a receiver calls initReceive on an empty instance.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcSetBackplanePidReqS, answered by EqcSetBackplanePidRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcSetBackplanePidReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821001;

	/**
	 * On the wire clientId comes before transactionId here, the reverse of the neighbouring
	 * requests, and both ends must agree on that order.
	 */
	public int clientId;
	public int transactionId;
	public String backplanePid = "";

	public EqcSetBackplanePidReqS() {
		super(SIG_NO);
	}

	public EqcSetBackplanePidReqS(int clientId, int transactionId, String backplanePid) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
		this.backplanePid = backplanePid;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			transactionId = s.readS32();
			backplanePid = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcSetBackplanePidReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(transactionId);
			s.writeString(backplanePid);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcSetBackplanePidReqS: " + e);
		}
	}
}

/*
 * Holds four signed 32-bit request values. A sender sets them through the full constructor and
 * calls initSend. A receiver restores them with initReceive in the same order, 16 bytes in all.
 * The field list and both methods must change together.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsRfapDeleteAbReqS, answered by LrsRfapDeleteAbRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRfapDeleteAbReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804634;

	public int transactionId;
	public int clientId;
	public int rfapFroId;
	public int antennaBranch;

	public LrsRfapDeleteAbReqS() {
		super(SIG_NO);
	}

	/**
	 * The parameter order equals the wire order, with transactionId first and antennaBranch last.
	 */
	public LrsRfapDeleteAbReqS(int transactionId, int clientId, int rfapFroId, int antennaBranch) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.rfapFroId = rfapFroId;
		this.antennaBranch = antennaBranch;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			rfapFroId = s.readS32();
			antennaBranch = s.readS32();
		} catch (IOException e) {
			// A read failure is traced only. Fields not yet read keep their previous values, and
			// the method returns normally.
			MessageLog.traceError(getClass(), "initReceive failed in LrsRfapDeleteAbReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(rfapFroId);
			s.writeS32(antennaBranch);
		} catch (IOException e) {
			// A write failure is traced and swallowed.
			MessageLog.traceError(getClass(), "initSend failed in LrsRfapDeleteAbReqS: " + e);
		}
	}
}

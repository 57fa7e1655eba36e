package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Base of the request signals that carry only transactionId and clientId.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order, and
 * the bases that extend it put their own fields after them (readFields, writeFields).
 */
public abstract class TransactionClientReqImpl extends UnlinkedSignal {
	public int transactionId;
	public int clientId;

	protected TransactionClientReqImpl(int sigNo) {
		super(sigNo);
	}

	protected TransactionClientReqImpl(int sigNo, int transactionId, int clientId) {
		super(sigNo);
		this.transactionId = transactionId;
		this.clientId = clientId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			readFields(s);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in " + getClass().getSimpleName() + ": " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			writeFields(s);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in " + getClass().getSimpleName() + ": " + e);
		}
	}

	/** Reads the fields from s in declaration order. */
	protected void readFields(SignalInputStream s) throws IOException {
		transactionId = s.readS32();
		clientId = s.readS32();
	}

	/** Writes the fields to s in declaration order. */
	protected void writeFields(SignalOutputStream s) throws IOException {
		s.writeS32(transactionId);
		s.writeS32(clientId);
	}
}

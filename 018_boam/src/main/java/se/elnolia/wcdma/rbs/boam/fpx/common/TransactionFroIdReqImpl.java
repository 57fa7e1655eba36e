/*
 * Adds froId after transactionId and clientId, so the layout is transactionId, clientId, froId.
 * FroIdReqImpl holds the same fields with clientId first, so a subclass must extend the base whose
 * order matches its signal.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Base of the request signals that carry only transactionId, clientId and froId.
 * froId goes on the wire after the fields of TransactionClientReqImpl.
 */
public abstract class TransactionFroIdReqImpl extends TransactionClientReqImpl {
	public int froId;

	protected TransactionFroIdReqImpl(int sigNo) {
		super(sigNo);
	}

	protected TransactionFroIdReqImpl(int sigNo, int transactionId, int clientId, int froId) {
		super(sigNo, transactionId, clientId);
		this.froId = froId;
	}

	protected void readFields(SignalInputStream s) throws IOException {
		super.readFields(s);
		froId = s.readS32();
	}

	protected void writeFields(SignalOutputStream s) throws IOException {
		super.writeFields(s);
		s.writeS32(froId);
	}
}

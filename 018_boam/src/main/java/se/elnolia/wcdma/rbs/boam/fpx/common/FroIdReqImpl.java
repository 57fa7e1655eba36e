/*
 * Adds froId after ClientTransactionReqImpl's fields, giving clientId, transactionId, froId.
 * TransactionFroIdReqImpl holds the same three fields in the order transactionId, clientId, froId,
 * so the two bases are not interchangeable on the wire.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Base of the request signals that carry only clientId, transactionId and froId.
 * froId goes on the wire after the fields of ClientTransactionReqImpl.
 */
public abstract class FroIdReqImpl extends ClientTransactionReqImpl {
	public int froId;

	protected FroIdReqImpl(int sigNo) {
		super(sigNo);
	}

	protected FroIdReqImpl(int sigNo, int clientId, int transactionId, int froId) {
		super(sigNo, clientId, transactionId);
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

/*
 * Adds transactionId after clientId, so its layout is clientId, transactionId, the reverse of
 * TransactionClientReqImpl; a subclass must pick the base whose order matches the peer's signal,
 * since both fields are plain 32-bit integers and nothing here detects a swap.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Base of the request signals that carry only clientId and transactionId.
 * transactionId goes on the wire after the fields of ClientReqImpl.
 */
public abstract class ClientTransactionReqImpl extends ClientReqImpl {
	public int transactionId;

	protected ClientTransactionReqImpl(int sigNo) {
		super(sigNo);
	}

	protected ClientTransactionReqImpl(int sigNo, int clientId, int transactionId) {
		super(sigNo, clientId);
		this.transactionId = transactionId;
	}

	protected void readFields(SignalInputStream s) throws IOException {
		super.readFields(s);
		transactionId = s.readS32();
	}

	protected void writeFields(SignalOutputStream s) throws IOException {
		super.writeFields(s);
		s.writeS32(transactionId);
	}
}

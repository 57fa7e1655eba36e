/*
 * Adds rfapFroId after transactionId and clientId; each hook runs TransactionClientReqImpl's part
 * first, so the layout is transactionId, clientId, rfapFroId. The sigNo-only constructor leaves
 * all three fields 0 until readFields fills them.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Base of the request signals that carry only transactionId, clientId and rfapFroId.
 * rfapFroId goes on the wire after the fields of TransactionClientReqImpl.
 */
public abstract class RfapReqImpl extends TransactionClientReqImpl {
	public int rfapFroId;

	protected RfapReqImpl(int sigNo) {
		super(sigNo);
	}

	protected RfapReqImpl(int sigNo, int transactionId, int clientId, int rfapFroId) {
		super(sigNo, transactionId, clientId);
		this.rfapFroId = rfapFroId;
	}

	protected void readFields(SignalInputStream s) throws IOException {
		super.readFields(s);
		rfapFroId = s.readS32();
	}

	protected void writeFields(SignalOutputStream s) throws IOException {
		super.writeFields(s);
		s.writeS32(rfapFroId);
	}
}

/*
 * Adds cellFroId to the transaction and client request base, giving the wire layout transactionId,
 * clientId, cellFroId as signed 32-bit values. The two constructors differ only in whether the
 * fields start at 0 or at the given values.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Base of the request signals that carry only transactionId, clientId and cellFroId.
 * cellFroId goes on the wire after the fields of TransactionClientReqImpl.
 */
public abstract class CellReqImpl extends TransactionClientReqImpl {
	public int cellFroId;

	protected CellReqImpl(int sigNo) {
		super(sigNo);
	}

	protected CellReqImpl(int sigNo, int transactionId, int clientId, int cellFroId) {
		super(sigNo, transactionId, clientId);
		this.cellFroId = cellFroId;
	}

	protected void readFields(SignalInputStream s) throws IOException {
		super.readFields(s);
		cellFroId = s.readS32();
	}

	protected void writeFields(SignalOutputStream s) throws IOException {
		super.writeFields(s);
		s.writeS32(cellFroId);
	}
}

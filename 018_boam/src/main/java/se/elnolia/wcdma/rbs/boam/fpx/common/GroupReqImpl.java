/*
 * Request base whose three fields are unsigned 32-bit values held in longs, unlike
 * TransactionClientReqImpl, which reads signed ints, so values above Integer.MAX_VALUE keep their
 * sign here.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Base of the request signals that carry only transactionId, clientId and groupFroId.
 * The fields go on the wire in declaration order; readFields and writeFields keep that order.
 */
public abstract class GroupReqImpl extends FieldSignalImpl {
	public long transactionId;
	public long clientId;
	public long groupFroId;

	protected GroupReqImpl(int sigNo) {
		super(sigNo);
	}

	protected GroupReqImpl(int sigNo, long transactionId, long clientId, long groupFroId) {
		super(sigNo);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.groupFroId = groupFroId;
	}

	protected void readFields(SignalInputStream s) throws IOException {
		// A wire value with the top bit set stays positive here, for example all 32 bits set reads
		// as 4294967295 rather than -1.
		transactionId = s.readU32();
		clientId = s.readU32();
		groupFroId = s.readU32();
	}

	protected void writeFields(SignalOutputStream s) throws IOException {
		s.writeU32(transactionId);
		s.writeU32(clientId);
		s.writeU32(groupFroId);
	}
}

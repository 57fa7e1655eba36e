/*
 * Root of the request chain that starts with clientId: it fills the readFields and writeFields
 * hooks of FieldSignalImpl, and each subclass such as CcIdReqImpl or ClientTransactionReqImpl
 * calls these first and then handles its own field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Base of the request signals that carry only clientId.
 * The fields go on the wire in declaration order (readFields, writeFields); the bases that extend
 * it put their own fields after them.
 */
public abstract class ClientReqImpl extends FieldSignalImpl {
	public int clientId;

	protected ClientReqImpl(int sigNo) {
		super(sigNo);
	}

	protected ClientReqImpl(int sigNo, int clientId) {
		super(sigNo);
		this.clientId = clientId;
	}

	/** Reads the fields from s in declaration order. */
	protected void readFields(SignalInputStream s) throws IOException {
		clientId = s.readS32();
	}

	/** Writes the fields to s in declaration order. */
	protected void writeFields(SignalOutputStream s) throws IOException {
		s.writeS32(clientId);
	}
}

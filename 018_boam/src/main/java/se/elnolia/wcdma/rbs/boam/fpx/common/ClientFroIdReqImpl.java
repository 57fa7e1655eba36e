/*
 * Adds froId to the clientId-only request base, giving the wire layout clientId, froId. Calling
 * super before the own field in both readFields and writeFields keeps reading and writing
 * symmetric.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Base of the request signals that carry only clientId and froId.
 * froId goes on the wire after the fields of ClientReqImpl.
 */
public abstract class ClientFroIdReqImpl extends ClientReqImpl {
	public int froId;

	protected ClientFroIdReqImpl(int sigNo) {
		super(sigNo);
	}

	protected ClientFroIdReqImpl(int sigNo, int clientId, int froId) {
		super(sigNo, clientId);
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

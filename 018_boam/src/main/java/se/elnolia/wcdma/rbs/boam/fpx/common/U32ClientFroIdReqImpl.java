/*
 * Request base with an unsigned clientId read into a long and a signed froId, in that order. The
 * mix differs from ClientFroIdReqImpl, which reads both as signed ints; a clientId with the top
 * bit set comes out positive here and negative there.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Base of the request signals that carry only clientId and froId.
 * The fields go on the wire in declaration order; readFields and writeFields keep that order.
 */
public abstract class U32ClientFroIdReqImpl extends FieldSignalImpl {
	public long clientId;
	public int froId;

	protected U32ClientFroIdReqImpl(int sigNo) {
		super(sigNo);
	}

	protected U32ClientFroIdReqImpl(int sigNo, long clientId, int froId) {
		super(sigNo);
		this.clientId = clientId;
		this.froId = froId;
	}

	protected void readFields(SignalInputStream s) throws IOException {
		clientId = s.readU32();
		froId = s.readS32();
	}

	protected void writeFields(SignalOutputStream s) throws IOException {
		s.writeU32(clientId);
		s.writeS32(froId);
	}
}

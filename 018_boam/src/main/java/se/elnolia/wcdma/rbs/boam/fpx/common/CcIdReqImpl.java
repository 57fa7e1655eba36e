/*
 * Extends the clientId-only request base with ccId: each read or write first runs the superclass
 * step, so the wire holds clientId then ccId, both as signed 32-bit values. The sigNo-only
 * constructor leaves ccId 0 until readFields fills it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Base of the request signals that carry only clientId and ccId.
 * ccId goes on the wire after the fields of ClientReqImpl.
 */
public abstract class CcIdReqImpl extends ClientReqImpl {
	public int ccId;

	protected CcIdReqImpl(int sigNo) {
		super(sigNo);
	}

	protected CcIdReqImpl(int sigNo, int clientId, int ccId) {
		super(sigNo, clientId);
		this.ccId = ccId;
	}

	protected void readFields(SignalInputStream s) throws IOException {
		super.readFields(s);
		ccId = s.readS32();
	}

	protected void writeFields(SignalOutputStream s) throws IOException {
		super.writeFields(s);
		s.writeS32(ccId);
	}
}

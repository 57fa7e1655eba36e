/*
 * Third level of the clientId chain: through CcIdReqImpl and ClientReqImpl the wire holds
 * clientId, ccId, dchId, each read or written by the superclass before the level below it adds its
 * own field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Base of the request signals that carry only clientId, ccId and dchId.
 * dchId goes on the wire after the fields of CcIdReqImpl.
 */
public abstract class DchReqImpl extends CcIdReqImpl {
	public int dchId;

	protected DchReqImpl(int sigNo) {
		super(sigNo);
	}

	protected DchReqImpl(int sigNo, int clientId, int ccId, int dchId) {
		super(sigNo, clientId, ccId);
		this.dchId = dchId;
	}

	protected void readFields(SignalInputStream s) throws IOException {
		super.readFields(s);
		dchId = s.readS32();
	}

	protected void writeFields(SignalOutputStream s) throws IOException {
		super.writeFields(s);
		s.writeS32(dchId);
	}
}

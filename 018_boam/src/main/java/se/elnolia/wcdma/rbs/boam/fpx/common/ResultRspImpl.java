/*
 * Common response layout clientId, result, errorCode as signed 32-bit values; a concrete response
 * such as LrsSubscFmDchRspS only supplies its signal number. There is only a sigNo constructor, so
 * a sender fills the public fields directly before sending.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Base of the response signals that carry only clientId, result and errorCode. A result of 0
 * means success; otherwise errorCode tells why.
 * The fields go on the wire in declaration order; readFields and writeFields keep that order.
 */
public abstract class ResultRspImpl extends FieldSignalImpl {
	public int clientId;
	public int result;
	public int errorCode;

	protected ResultRspImpl(int sigNo) {
		super(sigNo);
	}

	protected void readFields(SignalInputStream s) throws IOException {
		clientId = s.readS32();
		result = s.readS32();
		errorCode = s.readS32();
	}

	protected void writeFields(SignalOutputStream s) throws IOException {
		s.writeS32(clientId);
		s.writeS32(result);
		s.writeS32(errorCode);
	}
}

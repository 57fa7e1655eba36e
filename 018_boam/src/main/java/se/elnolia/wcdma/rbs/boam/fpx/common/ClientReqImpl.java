package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Base of the request signals that carry only clientId.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order, and
 * the bases that extend it put their own fields after them (readFields, writeFields).
 */
public abstract class ClientReqImpl extends UnlinkedSignal {
	public int clientId;

	protected ClientReqImpl(int sigNo) {
		super(sigNo);
	}

	protected ClientReqImpl(int sigNo, int clientId) {
		super(sigNo);
		this.clientId = clientId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			readFields(s);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in " + getClass().getSimpleName() + ": " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			writeFields(s);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in " + getClass().getSimpleName() + ": " + e);
		}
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

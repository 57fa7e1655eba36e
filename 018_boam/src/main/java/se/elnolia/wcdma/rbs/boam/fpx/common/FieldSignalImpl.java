/*
 * Template for fixed-layout signals: initReceive and initSend hand the signal's own stream to the
 * subclass hooks. Failures never propagate: an IOException is traced with the concrete class name
 * and the call returns normally.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Base of the signal bases whose fields go on the wire in one fixed order: initReceive and
 * initSend read and write them through readFields and writeFields and trace a failure.
 */
public abstract class FieldSignalImpl extends UnlinkedSignal {

	protected FieldSignalImpl(int sigNo) {
		super(sigNo);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			readFields(s);
		} catch (IOException e) {
			// On a read failure the fields read before the error keep their new values and the
			// rest keep their old ones; the caller learns of the failure only through the trace.
			MessageLog.traceError(getClass(), "initReceive failed in " + getClass().getSimpleName() + ": " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			writeFields(s);
		} catch (IOException e) {
			// The same rule holds for sending: a partly written signal is not reported to the
			// caller.
			MessageLog.traceError(getClass(), "initSend failed in " + getClass().getSimpleName() + ": " + e);
		}
	}

	/** Reads the fields from s in their wire order. */
	protected abstract void readFields(SignalInputStream s) throws IOException;

	/** Writes the fields to s in their wire order. */
	protected abstract void writeFields(SignalOutputStream s) throws IOException;
}

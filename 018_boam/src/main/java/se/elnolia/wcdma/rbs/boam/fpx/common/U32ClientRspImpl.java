package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Base of the response signals that carry only clientId (unsigned 32 bits), result and errorCode.
 * A result of 0 means success; otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public abstract class U32ClientRspImpl extends UnlinkedSignal {
	public long clientId;
	public int result;
	public int errorCode;

	protected U32ClientRspImpl(int sigNo) {
		super(sigNo);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readU32();
			result = s.readS32();
			errorCode = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in " + getClass().getSimpleName() + ": " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in " + getClass().getSimpleName() + ": " + e);
		}
	}
}

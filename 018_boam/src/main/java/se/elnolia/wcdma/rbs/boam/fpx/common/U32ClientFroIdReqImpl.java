package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Base of the request signals that carry only clientId and froId.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public abstract class U32ClientFroIdReqImpl extends UnlinkedSignal {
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

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readU32();
			froId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in " + getClass().getSimpleName() + ": " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
			s.writeS32(froId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in " + getClass().getSimpleName() + ": " + e);
		}
	}
}

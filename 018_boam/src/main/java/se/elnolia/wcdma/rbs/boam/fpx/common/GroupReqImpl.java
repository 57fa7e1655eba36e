package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Base of the request signals that carry only transactionId, clientId and groupFroId.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public abstract class GroupReqImpl extends UnlinkedSignal {
	public long transactionId;
	public long clientId;
	public long groupFroId;

	protected GroupReqImpl(int sigNo) {
		super(sigNo);
	}

	protected GroupReqImpl(int sigNo, long transactionId, long clientId, long groupFroId) {
		super(sigNo);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.groupFroId = groupFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			groupFroId = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in " + getClass().getSimpleName() + ": " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(groupFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in " + getClass().getSimpleName() + ": " + e);
		}
	}
}

package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Base of the request signals that carry only clientId, ccId and dchId.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public abstract class DchReqImpl extends UnlinkedSignal {
	public int clientId;
	public int ccId;
	public int dchId;

	protected DchReqImpl(int sigNo) {
		super(sigNo);
	}

	protected DchReqImpl(int sigNo, int clientId, int ccId, int dchId) {
		super(sigNo);
		this.clientId = clientId;
		this.ccId = ccId;
		this.dchId = dchId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccId = s.readS32();
			dchId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in " + getClass().getSimpleName() + ": " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccId);
			s.writeS32(dchId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in " + getClass().getSimpleName() + ": " + e);
		}
	}
}

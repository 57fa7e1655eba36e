package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Base of the request signals that carry only transactionId, clientId and froId.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public abstract class TransactionFroIdReqImpl extends UnlinkedSignal {
	public int transactionId;
	public int clientId;
	public int froId;

	protected TransactionFroIdReqImpl(int sigNo) {
		super(sigNo);
	}

	protected TransactionFroIdReqImpl(int sigNo, int transactionId, int clientId, int froId) {
		super(sigNo);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.froId = froId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			froId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in " + getClass().getSimpleName() + ": " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(froId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in " + getClass().getSimpleName() + ": " + e);
		}
	}
}

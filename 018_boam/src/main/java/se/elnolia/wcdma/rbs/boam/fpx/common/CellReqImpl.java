package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Base of the request signals that carry only transactionId, clientId and cellFroId.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public abstract class CellReqImpl extends UnlinkedSignal {
	public int transactionId;
	public int clientId;
	public int cellFroId;

	protected CellReqImpl(int sigNo) {
		super(sigNo);
	}

	protected CellReqImpl(int sigNo, int transactionId, int clientId, int cellFroId) {
		super(sigNo);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellFroId = cellFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			cellFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in " + getClass().getSimpleName() + ": " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(cellFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in " + getClass().getSimpleName() + ": " + e);
		}
	}
}

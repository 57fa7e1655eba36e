package se.elnolia.wcdma.rbs.boam.fpx.common;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Base of the request signals that carry only clientId and cellCarrierFroId.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public abstract class CellCarrierReqImpl extends UnlinkedSignal {
	public int clientId;
	public int cellCarrierFroId;

	protected CellCarrierReqImpl(int sigNo) {
		super(sigNo);
	}

	protected CellCarrierReqImpl(int sigNo, int clientId, int cellCarrierFroId) {
		super(sigNo);
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			cellCarrierFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in " + getClass().getSimpleName() + ": " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(cellCarrierFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in " + getClass().getSimpleName() + ": " + e);
		}
	}
}

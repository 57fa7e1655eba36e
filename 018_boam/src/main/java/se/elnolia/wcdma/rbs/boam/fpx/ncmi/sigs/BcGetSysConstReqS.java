package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcGetSysConstReqS, answered by BcGetSysConstRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcGetSysConstReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16810016;

	public int clientId;
	public int transactionId;

	public BcGetSysConstReqS() {
		super(SIG_NO);
	}

	public BcGetSysConstReqS(int clientId, int transactionId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			transactionId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcGetSysConstReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(transactionId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcGetSysConstReqS: " + e);
		}
	}
}

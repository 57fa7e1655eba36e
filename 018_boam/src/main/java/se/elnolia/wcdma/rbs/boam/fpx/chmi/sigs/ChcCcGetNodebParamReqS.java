package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcCcGetNodebParamReqS, answered by ChcCcGetNodebParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcCcGetNodebParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793605;

	public int clientId;

	public ChcCcGetNodebParamReqS() {
		super(SIG_NO);
	}

	public ChcCcGetNodebParamReqS(int clientId) {
		super(SIG_NO);
		this.clientId = clientId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcCcGetNodebParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcCcGetNodebParamReqS: " + e);
		}
	}
}

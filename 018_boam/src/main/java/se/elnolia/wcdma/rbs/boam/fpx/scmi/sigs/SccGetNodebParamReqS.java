package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal SccGetNodebParamReqS, answered by SccGetNodebParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class SccGetNodebParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804623;

	public int clientId;

	public SccGetNodebParamReqS() {
		super(SIG_NO);
	}

	public SccGetNodebParamReqS(int clientId) {
		super(SIG_NO);
		this.clientId = clientId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in SccGetNodebParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in SccGetNodebParamReqS: " + e);
		}
	}
}

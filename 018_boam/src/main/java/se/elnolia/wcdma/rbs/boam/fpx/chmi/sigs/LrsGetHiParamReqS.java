package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsGetHiParamReqS, answered by LrsGetHiParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsGetHiParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793681;

	public int clientId;

	public LrsGetHiParamReqS() {
		super(SIG_NO);
	}

	public LrsGetHiParamReqS(int clientId) {
		super(SIG_NO);
		this.clientId = clientId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsGetHiParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsGetHiParamReqS: " + e);
		}
	}
}

package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcCollectTracesReqS, answered by EqcCollectTracesRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcCollectTracesReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821021;

	public int clientId;

	public EqcCollectTracesReqS() {
		super(SIG_NO);
	}

	public EqcCollectTracesReqS(int clientId) {
		super(SIG_NO);
		this.clientId = clientId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcCollectTracesReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcCollectTracesReqS: " + e);
		}
	}
}

package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcEcmiGetApcParamReqS, answered by EcEcmiGetApcParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcEcmiGetApcParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820993;

	public int transactionId;
	public int clientId;

	public EcEcmiGetApcParamReqS() {
		super(SIG_NO);
	}

	public EcEcmiGetApcParamReqS(int transactionId, int clientId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EcEcmiGetApcParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EcEcmiGetApcParamReqS: " + e);
		}
	}
}

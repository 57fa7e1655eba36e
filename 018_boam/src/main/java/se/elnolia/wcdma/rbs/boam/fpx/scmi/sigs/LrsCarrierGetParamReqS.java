package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsCarrierGetParamReqS, answered by LrsCarrierGetParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsCarrierGetParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16803846;

	public int clientId;
	public int transactionId;
	public int froId;

	public LrsCarrierGetParamReqS() {
		super(SIG_NO);
	}

	public LrsCarrierGetParamReqS(int clientId, int transactionId, int froId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
		this.froId = froId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			transactionId = s.readS32();
			froId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsCarrierGetParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(transactionId);
			s.writeS32(froId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsCarrierGetParamReqS: " + e);
		}
	}
}

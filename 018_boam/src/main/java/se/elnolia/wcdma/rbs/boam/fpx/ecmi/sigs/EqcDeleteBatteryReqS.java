package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcDeleteBatteryReqS, answered by EqcDeleteBatteryRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcDeleteBatteryReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820294;

	public int transactionId;
	public int clientId;
	public int froId;

	public EqcDeleteBatteryReqS() {
		super(SIG_NO);
	}

	public EqcDeleteBatteryReqS(int transactionId, int clientId, int froId) {
		super(SIG_NO);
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
			MessageLog.traceError(getClass(), "initReceive failed in EqcDeleteBatteryReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(froId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcDeleteBatteryReqS: " + e);
		}
	}
}

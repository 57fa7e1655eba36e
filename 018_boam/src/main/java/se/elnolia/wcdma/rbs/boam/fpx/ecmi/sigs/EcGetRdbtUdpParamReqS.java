/*
 * Serialises a request as three unsigned 32-bit words in the order transactionId, clientId, froId.
 * initSend and initReceive share that order, and the full constructor fills all three fields
 * before a send.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcGetRdbtUdpParamReqS, answered by EcGetRdbtUdpParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcGetRdbtUdpParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820250;

	/**
	 * Each field is a long because readU32 gives an unsigned value, so 4294967295 arrives as
	 * itself rather than as -1.
	 */
	public long transactionId;
	public long clientId;
	public long froId;

	public EcGetRdbtUdpParamReqS() {
		super(SIG_NO);
	}

	public EcGetRdbtUdpParamReqS(long transactionId, long clientId, long froId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.froId = froId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			froId = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EcGetRdbtUdpParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(froId);
		} catch (IOException e) {
			// Write errors are logged and swallowed; the caller gets no sign that the signal was
			// not fully written.
			MessageLog.traceError(getClass(), "initSend failed in EcGetRdbtUdpParamReqS: " + e);
		}
	}
}

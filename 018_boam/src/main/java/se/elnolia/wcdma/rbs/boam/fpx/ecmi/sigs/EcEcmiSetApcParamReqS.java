/*
 * Serialises a request of three signed 32-bit words in the fixed order transactionId, clientId,
 * supportSystemAvailable. The full constructor sets all three; the empty one leaves them 0 until
 * initReceive runs.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcEcmiSetApcParamReqS, answered by EcEcmiSetApcParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcEcmiSetApcParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820999;

	public int transactionId;
	public int clientId;
	/**
	 * An int sent with writeS32, whereas EcEcmiGetApcParamRspS carries the same name as an
	 * unsigned word in a long.
	 */
	public int supportSystemAvailable;

	public EcEcmiSetApcParamReqS() {
		super(SIG_NO);
	}

	public EcEcmiSetApcParamReqS(int transactionId, int clientId, int supportSystemAvailable) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.supportSystemAvailable = supportSystemAvailable;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			supportSystemAvailable = s.readS32();
		} catch (IOException e) {
			// On a failed read the error is only logged; fields reached before the failure hold
			// new values and no exception reaches the caller.
			MessageLog.traceError(getClass(), "initReceive failed in EcEcmiSetApcParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(supportSystemAvailable);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EcEcmiSetApcParamReqS: " + e);
		}
	}
}

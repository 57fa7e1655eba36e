/*
 * Carries a request of three int ids and copies them to and from the signal stream; the
 * no-argument constructor leaves them zero for initReceive to fill.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcGetRlsParamReqS, answered by BcGetRlsParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcGetRlsParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793602;

	public int clientId;
	public int transactionId;
	public int carrierFroId;

	public BcGetRlsParamReqS() {
		super(SIG_NO);
	}

	/**
	 * Arguments are stored as given, clientId first, matching the wire order.
	 */
	public BcGetRlsParamReqS(int clientId, int transactionId, int carrierFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
		this.carrierFroId = carrierFroId;
	}

	/**
	 * A failure part way through logs the IOException and leaves the later fields unread, with no
	 * exception reaching the caller.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			transactionId = s.readS32();
			carrierFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcGetRlsParamReqS: " + e);
		}
	}

	/**
	 * Each id goes out as a signed 32-bit value, twelve bytes in all.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(transactionId);
			s.writeS32(carrierFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcGetRlsParamReqS: " + e);
		}
	}
}

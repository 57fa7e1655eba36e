/*
 * Request made of three signed 32-bit fields: client id, rfapFroId and frequency plane. The sender
 * fills them and encodes them with initSend, and the receiver decodes them with initReceive.
 * Unlike several other requests here, it has no transactionId field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsStartFmPowMeasReqS, answered by LrsStartFmPowMeasRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStartFmPowMeasReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16804644;

	public int clientId;
	public int rfapFroId;
	public int frequencyPlane;

	public LrsStartFmPowMeasReqS() {
		super(SIG_NO);
	}

	/**
	 * Arguments are in wire order. The no-argument constructor is for the receiving side, where
	 * initReceive fills the fields.
	 */
	public LrsStartFmPowMeasReqS(int clientId, int rfapFroId, int frequencyPlane) {
		super(SIG_NO);
		this.clientId = clientId;
		this.rfapFroId = rfapFroId;
		this.frequencyPlane = frequencyPlane;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			rfapFroId = s.readS32();
			frequencyPlane = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsStartFmPowMeasReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(rfapFroId);
			s.writeS32(frequencyPlane);
		} catch (IOException e) {
			// An encode failure is traced and swallowed, so the caller cannot tell from initSend
			// that the payload is incomplete.
			MessageLog.traceError(getClass(), "initSend failed in LrsStartFmPowMeasReqS: " + e);
		}
	}
}

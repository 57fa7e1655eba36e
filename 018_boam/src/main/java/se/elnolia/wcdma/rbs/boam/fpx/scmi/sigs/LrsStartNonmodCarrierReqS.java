/*
 * Request made of three signed 32-bit fields: client id, FRO id and bbPowerWLimitation. The sender
 * fills them and encodes them with initSend, and the receiver decodes them with initReceive in the
 * same order. Neither method throws: a stream error is only traced.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsStartNonmodCarrierReqS, answered by LrsStartNonmodCarrierRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStartNonmodCarrierReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16803894;

	public int clientId;
	public int froId;
	public int bbPowerWLimitation;

	public LrsStartNonmodCarrierReqS() {
		super(SIG_NO);
	}

	/**
	 * Arguments are in wire order. The no-argument constructor is for a receiver, which then calls
	 * initReceive.
	 */
	public LrsStartNonmodCarrierReqS(int clientId, int froId, int bbPowerWLimitation) {
		super(SIG_NO);
		this.clientId = clientId;
		this.froId = froId;
		this.bbPowerWLimitation = bbPowerWLimitation;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			froId = s.readS32();
			bbPowerWLimitation = s.readS32();
		} catch (IOException e) {
			// Fields after a failed read keep their earlier values, which are 0 on a new signal.
			MessageLog.traceError(getClass(), "initReceive failed in LrsStartNonmodCarrierReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(froId);
			s.writeS32(bbPowerWLimitation);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStartNonmodCarrierReqS: " + e);
		}
	}
}

package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Unlike the other signals here, every field is a signed 32-bit value held in int, clientId
 * included.
 */
public class ChcGetPmCounterReqS extends UnlinkedSignal {

	public static final int SIG_NO = 16792808;

	public int clientId;

	public int measType;

	public int froId;

	public int bbPoolId;

	public ChcGetPmCounterReqS() {
		super(SIG_NO);
	}

	public ChcGetPmCounterReqS(int clientId, int measType, int froId, int bbPoolId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
		this.froId = froId;
		this.bbPoolId = bbPoolId;
	}

	public void initReceive() {
		SignalInputStream sis = getSignalInputStream();
		try {
			// The order must match initSend: clientId, measType, froId, bbPoolId. All four have
			// the same width, so a swap goes unnoticed.
			clientId = sis.readS32();
			measType = sis.readS32();
			froId = sis.readS32();
			bbPoolId = sis.readS32();
		} catch (IOException e) {
			// The failure is only logged, not rethrown.
			MessageLog.traceError(this.getClass(), "initReceive failed in ChcGetPmCounterReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			sos.writeS32(clientId);
			sos.writeS32(measType);
			sos.writeS32(froId);
			sos.writeS32(bbPoolId);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in ChcGetPmCounterReqS: " + e);
		}
	}
}

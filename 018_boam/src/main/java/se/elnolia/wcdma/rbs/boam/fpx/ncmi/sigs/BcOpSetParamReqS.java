/*
 * Asks to set one parameter. initSend writes transactionId, clientId, paramId and value as four
 * signed 32-bit values, and initReceive reads them in that order. The layout is that of
 * BcOpGetParamReqS with value added at the end, so the first three fields line up between the two
 * signals.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcOpSetParamReqS, answered by BcOpSetParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcOpSetParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16810028;

	public int transactionId;
	public int clientId;
	public int paramId;
	public int value;

	public BcOpSetParamReqS() {
		super(SIG_NO);
	}

	public BcOpSetParamReqS(int transactionId, int clientId, int paramId, int value) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.paramId = paramId;
		this.value = value;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			paramId = s.readS32();
			value = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcOpSetParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			// transactionId leads the wire order. Since every field is an int, swapping any two
			// writes would compile and pass unnoticed.
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(paramId);
			s.writeS32(value);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcOpSetParamReqS: " + e);
		}
	}
}

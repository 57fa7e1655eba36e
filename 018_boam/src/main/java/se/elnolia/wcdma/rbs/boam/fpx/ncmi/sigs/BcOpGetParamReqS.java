/*
 * Asks for one parameter by paramId. The constructor fills transactionId, clientId and paramId,
 * initSend writes them as three signed 32-bit values, and initReceive reads them back in that
 * order. The answer comes back as BcOpGetParamRspS, which carries a value field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcOpGetParamReqS, answered by BcOpGetParamRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcOpGetParamReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16810026;

	public int transactionId;
	public int clientId;
	public int paramId;

	public BcOpGetParamReqS() {
		super(SIG_NO);
	}

	public BcOpGetParamReqS(int transactionId, int clientId, int paramId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.paramId = paramId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// transactionId comes first here, while clientId leads in BcDeleteSysConstReqS, so
			// each class must keep its own order.
			transactionId = s.readS32();
			clientId = s.readS32();
			paramId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcOpGetParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(paramId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcOpGetParamReqS: " + e);
		}
	}
}

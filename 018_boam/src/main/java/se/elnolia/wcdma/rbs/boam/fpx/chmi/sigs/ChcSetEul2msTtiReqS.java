/*
 * Carries one client's request to set a single feature state as three signed 32-bit integers. A
 * sender fills the fields through the three-argument constructor or by assignment, and initSend
 * writes them to the signal's output stream. On arrival, initReceive reads them back in the same
 * sequence into an instance made with the no-argument constructor.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcSetEul2msTtiReqS, answered by ChcSetEul2msTtiRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcSetEul2msTtiReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794423;

	public int clientId;
	public int transactionId;
	public int featureStateEul2msTti;

	public ChcSetEul2msTtiReqS() {
		super(SIG_NO);
	}

	public ChcSetEul2msTtiReqS(int clientId, int transactionId, int featureStateEul2msTti) {
		super(SIG_NO);
		this.clientId = clientId;
		this.transactionId = transactionId;
		this.featureStateEul2msTti = featureStateEul2msTti;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			transactionId = s.readS32();
			featureStateEul2msTti = s.readS32();
		} catch (IOException e) {
			// An IOException is only traced, so the method still returns and fields after the
			// failed read keep their earlier values, 0 on a fresh instance.
			MessageLog.traceError(getClass(), "initReceive failed in ChcSetEul2msTtiReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(transactionId);
			s.writeS32(featureStateEul2msTti);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcSetEul2msTtiReqS: " + e);
		}
	}
}

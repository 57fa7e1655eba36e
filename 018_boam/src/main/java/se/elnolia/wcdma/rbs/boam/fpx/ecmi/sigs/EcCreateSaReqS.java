/*
 * The request that EqcSectorAntennaProxy.createAntenna sends. It holds three ints and a boolean,
 * all packed as signed 32-bit values in declaration order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EcCreateSaReqS, answered by EcCreateSaRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EcCreateSaReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821027;

	public int transactionId;
	public int clientId;
	public int sectorFroId;
	/**
	 * Sent as an int on the wire, because the stream writes only 32-bit values here.
	 */
	public boolean withRet;

	public EcCreateSaReqS() {
		super(SIG_NO);
	}

	public EcCreateSaReqS(int transactionId, int clientId, int sectorFroId, boolean withRet) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.sectorFroId = sectorFroId;
		this.withRet = withRet;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			sectorFroId = s.readS32();
			// Any non-zero value reads as true, not just the 1 that initSend writes.
			withRet = s.readS32() != 0;
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EcCreateSaReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(sectorFroId);
			// true is written as 1 and false as 0.
			s.writeS32(withRet ? 1 : 0);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EcCreateSaReqS: " + e);
		}
	}
}

/*
 * Carries a two-value request, clientId then aichFroId, each a signed 32-bit value, as an OSE
 * signal. initSend writes them and initReceive reads them in that order, 8 bytes in all.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsAichGetPmPosnegReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16789924;

	/**
	 * A plain int, because the wire type is signed 32-bit, unlike the unsigned long ids of the Eqc
	 * signals.
	 */
	public int clientId;
	public int aichFroId;

	public LrsAichGetPmPosnegReqS() {
		super(SIG_NO);
	}

	public LrsAichGetPmPosnegReqS(int clientId, int aichFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.aichFroId = aichFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			aichFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initReceive failed in LrsAichGetPmPosnegReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(aichFroId);
		} catch (IOException e) {
			MessageLog
					.traceError(getClass(),
							"initSend failed in LrsAichGetPmPosnegReqS: " + e);
		}
	}
}

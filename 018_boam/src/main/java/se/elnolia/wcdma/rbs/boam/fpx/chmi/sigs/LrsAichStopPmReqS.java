/*
 * Carries a three-value request of clientId, measType and aichFroId, as signed 32-bit values in
 * one OSE signal. Its layout matches LrsAichStartPmReqS without granularityPeriod.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsAichStopPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16789922;

	public int clientId;
	public int measType;
	public int aichFroId;

	public LrsAichStopPmReqS() {
		super(SIG_NO);
	}

	/**
	 * Sets the fields only; the 12-byte payload is produced later by initSend, in the field order
	 * clientId, measType, aichFroId.
	 */
	public LrsAichStopPmReqS(int clientId, int measType, int aichFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
		this.aichFroId = aichFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			measType = s.readS32();
			// Must stay the last read, to match the last write in initSend.
			aichFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initReceive failed in LrsAichStopPmReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(measType);
			s.writeS32(aichFroId);
		} catch (IOException e) {
			MessageLog
					.traceError(getClass(),
							"initSend failed in LrsAichStopPmReqS: " + e);
		}
	}
}

/*
 * Carries a four-value request of clientId, measType, aichFroId and granularityPeriod, all signed
 * 32-bit. The values travel as an OSE signal that initSend packs and initReceive unpacks in that
 * order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsAichStartPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16789920;

	public int clientId;
	public int measType;
	public int aichFroId;
	/**
	 * Sent as it stands: no range check is made on this or any other field, so the value given to
	 * the constructor reaches the wire unchanged.
	 */
	public int granularityPeriod;

	public LrsAichStartPmReqS() {
		super(SIG_NO);
	}

	public LrsAichStartPmReqS(int clientId, int measType, int aichFroId,
			int granularityPeriod) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
		this.aichFroId = aichFroId;
		this.granularityPeriod = granularityPeriod;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			measType = s.readS32();
			aichFroId = s.readS32();
			// measType sits at offset 4 and aichFroId at offset 8, so these two ints must not be
			// reordered relative to initSend.
			granularityPeriod = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initReceive failed in LrsAichStartPmReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(measType);
			s.writeS32(aichFroId);
			s.writeS32(granularityPeriod);
		} catch (IOException e) {
			MessageLog
					.traceError(getClass(),
							"initSend failed in LrsAichStartPmReqS: " + e);
		}
	}
}

/*
 * Carries a three-value request ending in dlLicFractBBpool2, all unsigned 32-bit, as an OSE
 * signal. initSend packs the values and initReceive unpacks them in the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class EqcSetNodeBDlPoolParamReqS extends UnlinkedSignal {

	public static final int SIG_NO = 16791904;

	public long transactionId;
	public long clientId;
	public long dlLicFractBBpool2;

	/**
	 * Leaves every field zero until initReceive fills them from the received signal.
	 */
	public EqcSetNodeBDlPoolParamReqS() {
		super(SIG_NO);
	}

	public EqcSetNodeBDlPoolParamReqS(long transactionId, long clientId,
			long dlLicFractBBpool2) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.dlLicFractBBpool2 = dlLicFractBBpool2;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			// Reads 12 bytes, three 4-byte unsigned values, in the order initSend writes them. A
			// different order would swap transactionId and clientId on the receiving side.
			transactionId = s.readU32();
			clientId = s.readU32();
			dlLicFractBBpool2 = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initReceive failed in EqcSetNodeBDlPoolParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(dlLicFractBBpool2);
		} catch (IOException e) {
			MessageLog
					.traceError(getClass(),
							"initSend failed in EqcSetNodeBDlPoolParamReqS: "
									+ e);
		}
	}
}

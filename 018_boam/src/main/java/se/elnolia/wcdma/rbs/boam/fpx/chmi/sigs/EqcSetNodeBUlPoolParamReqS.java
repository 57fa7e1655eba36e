/*
 * Carries a three-value unsigned 32-bit request ending in ulLicFractBBpool2. It is laid out like
 * EqcSetNodeBDlPoolParamReqS but sent under its own SIG_NO.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class EqcSetNodeBUlPoolParamReqS extends UnlinkedSignal {

	public static final int SIG_NO = 16791906;

	public long transactionId;
	public long clientId;
	public long ulLicFractBBpool2;

	public EqcSetNodeBUlPoolParamReqS() {
		super(SIG_NO);
	}

	/**
	 * Sets the fields for sending. Nothing is written to the stream until initSend runs, so field
	 * changes made before that call still reach the wire.
	 */
	public EqcSetNodeBUlPoolParamReqS(long transactionId, long clientId,
			long ulLicFractBBpool2) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.ulLicFractBBpool2 = ulLicFractBBpool2;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			ulLicFractBBpool2 = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initReceive failed in EqcSetNodeBUlPoolParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(ulLicFractBBpool2);
		} catch (IOException e) {
			MessageLog
					.traceError(getClass(),
							"initSend failed in EqcSetNodeBUlPoolParamReqS: "
									+ e);
		}
	}
}

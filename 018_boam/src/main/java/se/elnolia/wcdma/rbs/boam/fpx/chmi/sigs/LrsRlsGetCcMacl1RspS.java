/*
 * Moves a seven-integer response between an OSE signal and public fields. There is only the empty
 * constructor, so a sender assigns the fields before initSend, and a receiver calls initReceive to
 * fill them.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal LrsRlsGetCcMacl1RspS to LrsRlsGetCcMacl1ReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsRlsGetCcMacl1RspS extends UnlinkedSignal {
	public static final int SIG_NO = 16793717;

	public int clientId;
	public int result;
	public int errorCode;
	/**
	 * Mode and value fields alternate on the wire, so moving either one of a pair shifts every
	 * later field.
	 */
	public int aDpchSyncStateMode;
	public int aDpchSyncState;
	public int rxQualAchievableMode;
	public int rxQualAchievable;

	public LrsRlsGetCcMacl1RspS() {
		super(SIG_NO);
	}

	/**
	 * Logs any IOException instead of throwing it. Fields after the failing read keep their
	 * previous values, which are 0 on a fresh instance.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			aDpchSyncStateMode = s.readS32();
			aDpchSyncState = s.readS32();
			rxQualAchievableMode = s.readS32();
			rxQualAchievable = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetCcMacl1RspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(aDpchSyncStateMode);
			s.writeS32(aDpchSyncState);
			s.writeS32(rxQualAchievableMode);
			s.writeS32(rxQualAchievable);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetCcMacl1RspS: " + e);
		}
	}
}

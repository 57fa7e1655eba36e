/*
 * Carries a client id, a group id, a log id and a free text as an OSE signal with number SIG_NO.
 * The sender fills the fields and initSend writes three unsigned ints and then the text. The
 * receiver builds it empty and initReceive reads them back in the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcUpdateGroupHwLogReqS, answered by EqcUpdateGroupHwLogRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcUpdateGroupHwLogReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16820405;

	/**
	 * The three ids are unsigned 32-bit on the wire, hence long fields.
	 */
	public long clientId;
	public long groupFroId;
	public long logId;
	/**
	 * Starts empty so a default-built signal sends an empty string; initReceive overwrites it with
	 * the received text.
	 */
	public String freeText = "";

	public EqcUpdateGroupHwLogReqS() {
		super(SIG_NO);
	}

	public EqcUpdateGroupHwLogReqS(long clientId, long groupFroId, long logId, String freeText) {
		super(SIG_NO);
		this.clientId = clientId;
		this.groupFroId = groupFroId;
		this.logId = logId;
		this.freeText = freeText;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readU32();
			groupFroId = s.readU32();
			logId = s.readU32();
			freeText = s.readString();
		} catch (IOException e) {
			// Only traced; fields after the failing read keep their old values.
			MessageLog.traceError(getClass(), "initReceive failed in EqcUpdateGroupHwLogReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
			s.writeU32(groupFroId);
			s.writeU32(logId);
			s.writeString(freeText);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcUpdateGroupHwLogReqS: " + e);
		}
	}
}

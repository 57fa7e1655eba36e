/*
 * A request signal with a client id, cell carrier id and measurement type, matching the start
 * request without the granularity period. The client id is sent and read as unsigned 32-bit and
 * the other two as signed 32-bit, in the same order in both methods. IOExceptions are traced and
 * swallowed.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Signal struct
 * 
 */

public class ChcHspaRhStopPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16791306;

	/**
	 * A long so an unsigned 32-bit id such as 4294967295 stays positive, which an int could not
	 * hold.
	 */
	public long clientId = 0;
	public int cellCarrierFroId = 0;
	public int measType = 0;

	public ChcHspaRhStopPmReqS() {
		super(SIG_NO);
	}

	public ChcHspaRhStopPmReqS(long clientId, int cellCarrierFroId, int measType) {
		super(SIG_NO);
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.measType = measType;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			// The unsigned read pairs with writeU32 in initSend, and the field order must stay
			// identical to that method.
			clientId = in.readU32();
			cellCarrierFroId = in.readS32();
			measType = in.readS32();
		} catch (IOException e) {
			// After logging, fields not yet read keep their previous values and the caller is not
			// told of the failure.
			MessageLog
					.traceError(
							getClass(),
							new StringBuffer()
									.append("initReceive failed in ChcHspaRhStopPmReqS: ")
									.append(e).toString());
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeU32(clientId);
			out.writeS32(cellCarrierFroId);
			out.writeS32(measType);
		} catch (IOException e) {
			MessageLog
					.traceError(
							getClass(),
							new StringBuffer()
									.append("initSend failed in ChcHspaRhStopPmReqS: ")
									.append(e).toString());
		}
	}
}

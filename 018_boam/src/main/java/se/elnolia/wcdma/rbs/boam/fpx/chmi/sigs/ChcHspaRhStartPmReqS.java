/*
 * A request signal with a client id, cell carrier id, measurement type and granularity period. The
 * client id travels as an unsigned 32-bit value and the other three as signed 32-bit values, and
 * initSend and initReceive use that order and those widths. Stream failures are traced and not
 * thrown.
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

public class ChcHspaRhStartPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16791304;

	/**
	 * Held as a long so the unsigned wire value stays positive; for example, 4294967295 read here
	 * is kept as is, where an int would hold -1. Only the range 0 to 4294967295 matches the
	 * unsigned field.
	 */
	public long clientId = 0;
	public int cellCarrierFroId = 0;
	public int measType = 0;
	public int granularityPeriod = 0;

	public ChcHspaRhStartPmReqS() {
		super(SIG_NO);
	}

	public ChcHspaRhStartPmReqS(long clientId, int cellCarrierFroId,
			int measType, int granularityPeriod) {
		super(SIG_NO);
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.measType = measType;
		this.granularityPeriod = granularityPeriod;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			// The unsigned read must pair with writeU32 in initSend, because a signed read would
			// turn ids above 2147483647 negative.
			clientId = in.readU32();
			cellCarrierFroId = in.readS32();
			measType = in.readS32();
			granularityPeriod = in.readS32();
		} catch (IOException e) {
			// Fields read before the failure keep their new values and the rest keep their old
			// ones, with no exception reaching the caller.
			MessageLog
					.traceError(
							getClass(),
							new StringBuffer()
									.append("initReceive failed in ChcHspaRhStartPmReqS: ")
									.append(e).toString());
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeU32(clientId);
			out.writeS32(cellCarrierFroId);
			out.writeS32(measType);
			out.writeS32(granularityPeriod);
		} catch (IOException e) {
			MessageLog
					.traceError(
							getClass(),
							new StringBuffer()
									.append("initSend failed in ChcHspaRhStartPmReqS: ")
									.append(e).toString());
		}
	}
}

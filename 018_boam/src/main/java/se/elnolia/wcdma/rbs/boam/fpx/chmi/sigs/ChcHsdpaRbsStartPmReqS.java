/*
 * Request signal carrying clientId, measType and granularityPeriod as three signed 32-bit values.
 * The three-argument constructor fills them before initSend packs them. The receiver starts from
 * an empty instance, and initReceive unpacks the values in the same sequence.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcHsdpaRbsStartPmReqS, answered by ChcHsdpaRbsStartPmRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcHsdpaRbsStartPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794407;

	public int clientId;
	public int measType;
	public int granularityPeriod;

	public ChcHsdpaRbsStartPmReqS() {
		super(SIG_NO);
	}

	public ChcHsdpaRbsStartPmReqS(int clientId, int measType, int granularityPeriod) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
		this.granularityPeriod = granularityPeriod;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			measType = s.readS32();
			granularityPeriod = s.readS32();
		} catch (IOException e) {
			// Only traced. If the stream ends early, granularityPeriod, or more, keeps its
			// previous value and the caller is not told.
			MessageLog.traceError(getClass(), "initReceive failed in ChcHsdpaRbsStartPmReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(measType);
			s.writeS32(granularityPeriod);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcHsdpaRbsStartPmReqS: " + e);
		}
	}
}

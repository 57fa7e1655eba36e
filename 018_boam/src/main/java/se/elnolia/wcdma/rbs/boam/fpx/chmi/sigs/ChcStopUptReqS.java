/*
 * Stops a measurement named by clientId, measType and froId, the same three signed 32-bit integers
 * in the same sequence as ChcStartUptReqS. The sender fills the fields and serialises them with
 * initSend. The receiver recovers them with initReceive on an empty instance.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcStopUptReqS, answered by ChcStopUptRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcStopUptReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793651;

	public int clientId;
	public int measType;
	public int froId;

	public ChcStopUptReqS() {
		super(SIG_NO);
	}

	/**
	 * Plain stores with no checks; any int, negative included, goes onto the wire unchanged.
	 */
	public ChcStopUptReqS(int clientId, int measType, int froId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
		this.froId = froId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			measType = s.readS32();
			froId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcStopUptReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(measType);
			s.writeS32(froId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcStopUptReqS: " + e);
		}
	}
}

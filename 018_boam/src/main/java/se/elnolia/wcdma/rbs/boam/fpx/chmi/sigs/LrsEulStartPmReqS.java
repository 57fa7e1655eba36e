/*
 * Request of four signed ints followed by a string, serviceName. initSend writes them in
 * declaration order and initReceive reads them back the same way, tracing any IOException instead
 * of throwing it.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsEulStartPmReqS, answered by LrsEulStartPmRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsEulStartPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793674;

	public int clientId;
	public int cellFroId;
	public int measType;
	public int granularity;
	/**
	 * Starts as an empty string, and the argument constructor replaces it with whatever the caller
	 * passes.
	 */
	public String serviceName = "";

	public LrsEulStartPmReqS() {
		super(SIG_NO);
	}

	public LrsEulStartPmReqS(int clientId, int cellFroId, int measType, int granularity, String serviceName) {
		super(SIG_NO);
		this.clientId = clientId;
		this.cellFroId = cellFroId;
		this.measType = measType;
		this.granularity = granularity;
		this.serviceName = serviceName;
	}

	/**
	 * The string is read last, matching initSend. If readString fails, the four ints have already
	 * been updated while serviceName keeps its old value.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			cellFroId = s.readS32();
			measType = s.readS32();
			granularity = s.readS32();
			serviceName = s.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsEulStartPmReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(cellFroId);
			s.writeS32(measType);
			s.writeS32(granularity);
			s.writeString(serviceName);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsEulStartPmReqS: " + e);
		}
	}
}

/*
 * Response signal for a cell carrier creation. It returns client id, the new cell carrier FRO id,
 * result, error code and frequencyPlane as five signed 32-bit integers. With no field-taking
 * constructor, a sender assigns the public fields before initSend, and a receiver calls
 * initReceive on an empty instance.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal LrsCreateCellCarrierRspS to LrsCreateCellCarrierReqS. A result of 0 means
 * success; otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsCreateCellCarrierRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16803866;

	public int clientId;
	public int cellCarrierFroId;
	public int result;
	public int errorCode;
	public int frequencyPlane;

	public LrsCreateCellCarrierRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			cellCarrierFroId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			frequencyPlane = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsCreateCellCarrierRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(cellCarrierFroId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(frequencyPlane);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsCreateCellCarrierRspS: " + e);
		}
	}
}

/*
 * The NBAP parameter reply: nine signed 32-bit words in declaration order. The client id, result
 * and error code come first, then the cell parameters. initReceive and initSend mirror each other,
 * so changing a field's position must be done in both. There is no constructor that takes values;
 * the fields are public and set directly.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal BcCellGetNbapParamRspS to BcCellGetNbapParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcCellGetNbapParamRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16803841;

	public int clientId;
	public int result;
	public int errorCode;
	public int cId;
	public int maxTransmissionPower;
	public int nInSyncInd;
	public int nOutSyncInd;
	public int tCell;
	public int tRlFailure;

	public BcCellGetNbapParamRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			// result is read before errorCode. The parameter fields after them are filled in
			// whatever the result is, so a caller has to check result before using them.
			result = s.readS32();
			errorCode = s.readS32();
			cId = s.readS32();
			maxTransmissionPower = s.readS32();
			nInSyncInd = s.readS32();
			nOutSyncInd = s.readS32();
			tCell = s.readS32();
			tRlFailure = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcCellGetNbapParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(cId);
			s.writeS32(maxTransmissionPower);
			s.writeS32(nInSyncInd);
			s.writeS32(nOutSyncInd);
			s.writeS32(tCell);
			s.writeS32(tRlFailure);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcCellGetNbapParamRspS: " + e);
		}
	}
}

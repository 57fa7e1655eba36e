/*
 * Carries a create request whose transport option is a nested ChcTransportOptionT. On the wire
 * that option is flattened into four int words between clientId and threeGppFroId, seven words in
 * all.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcCreateIubdsReqS, answered by ChcCreateIubdsRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcCreateIubdsReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794412;

	public int clientId;
	/**
	 * Built eagerly so that initReceive, on a signal made by the empty constructor, has an object
	 * to fill instead of a null.
	 */
	public ChcTransportOptionT userPlaneTransportOption = new ChcTransportOptionT();
	public int threeGppFroId;
	public int transactionId;

	public ChcCreateIubdsReqS() {
		super(SIG_NO);
	}

	public ChcCreateIubdsReqS(int clientId, ChcTransportOptionT userPlaneTransportOption, int threeGppFroId, int transactionId) {
		super(SIG_NO);
		this.clientId = clientId;
		// Keeps the caller's reference, so later changes to that object show up in this signal. A
		// null here makes initSend throw NullPointerException, which the IOException handler does
		// not catch.
		this.userPlaneTransportOption = userPlaneTransportOption;
		this.threeGppFroId = threeGppFroId;
		this.transactionId = transactionId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			// The four option fields must stay in the same order here and in initSend, or the two
			// sides disagree on the layout.
			userPlaneTransportOption.iAtm = s.readS32();
			userPlaneTransportOption.ipV = s.readS32();
			userPlaneTransportOption.atm = s.readS32();
			userPlaneTransportOption.ipV4 = s.readS32();
			threeGppFroId = s.readS32();
			transactionId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcCreateIubdsReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(userPlaneTransportOption.iAtm);
			s.writeS32(userPlaneTransportOption.ipV);
			s.writeS32(userPlaneTransportOption.atm);
			s.writeS32(userPlaneTransportOption.ipV4);
			s.writeS32(threeGppFroId);
			s.writeS32(transactionId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcCreateIubdsReqS: " + e);
		}
	}
}

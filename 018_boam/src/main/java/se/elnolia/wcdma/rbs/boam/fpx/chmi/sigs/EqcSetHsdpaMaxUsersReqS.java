/*
 * Carries a request of four unsigned 32-bit values ending in a user limit. The full constructor
 * and initSend serve the sender; the empty constructor and initReceive serve the receiver.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class EqcSetHsdpaMaxUsersReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16791708;

	public long transactionId;
	public long clientId;
	public long cellCarrierFroId;
	public long maxNumHsdpaUsers;

	public EqcSetHsdpaMaxUsersReqS() {
		super(SIG_NO);
	}

	/**
	 * Takes each value as long; initSend writes each one as an unsigned 32-bit value, range 0 to
	 * 4294967295.
	 */
	public EqcSetHsdpaMaxUsersReqS(long transactionId, long clientId,
			long cellCarrierFroId, long maxNumHsdpaUsers) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.maxNumHsdpaUsers = maxNumHsdpaUsers;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readU32();
			clientId = s.readU32();
			cellCarrierFroId = s.readU32();
			maxNumHsdpaUsers = s.readU32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initReceive failed in EqcSetHsdpaMaxUsersReqS: " + e);
		}
	}

	/**
	 * The field order here is the wire layout: transactionId at offset 0, clientId at 4,
	 * cellCarrierFroId at 8 and maxNumHsdpaUsers at 12, 16 bytes in all. initReceive reads them in
	 * the same order.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(transactionId);
			s.writeU32(clientId);
			s.writeU32(cellCarrierFroId);
			s.writeU32(maxNumHsdpaUsers);
		} catch (IOException e) {
			MessageLog.traceError(getClass(),
					"initSend failed in EqcSetHsdpaMaxUsersReqS: " + e);
		}
	}
}

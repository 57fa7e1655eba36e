/*
 * A request signal with a transaction id, client id, cell carrier id and a multi-carrier
 * inactivity control feature state, all plain integers. initSend writes them as signed 32-bit
 * values in declaration order and initReceive reads them back in that order, so both must change
 * together. IOExceptions are logged through MessageLog and not passed on.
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

public class ChcHsdpaSetMcInactContReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16790618;

	public int transactionId = 0;
	public int clientId = 0;
	public int cellCarrierFroId = 0;
	public int featureStateHsdpaMcInactCtrl = 0;

	public ChcHsdpaSetMcInactContReqS() {
		super(SIG_NO);
	}

	public ChcHsdpaSetMcInactContReqS(int transactionId, int clientId,
			int cellCarrierFroId, int featureStateHsdpaMcInactCtrl) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.featureStateHsdpaMcInactCtrl = featureStateHsdpaMcInactCtrl;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			// No value is tagged, so the position in the stream alone decides which field each
			// value fills.
			transactionId = in.readS32();
			clientId = in.readS32();
			cellCarrierFroId = in.readS32();
			featureStateHsdpaMcInactCtrl = in.readS32();
		} catch (IOException e) {
			// After logging, fields not yet reached keep their previous values and the caller gets
			// no signal of the failure.
			MessageLog
					.traceError(
							getClass(),
							new StringBuffer()
									.append("initReceive failed in ChcHsdpaSetMcInactContReqS: ")
									.append(e).toString());
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(transactionId);
			out.writeS32(clientId);
			out.writeS32(cellCarrierFroId);
			out.writeS32(featureStateHsdpaMcInactCtrl);
		} catch (IOException e) {
			MessageLog
					.traceError(
							getClass(),
							new StringBuffer()
									.append("initSend failed in ChcHsdpaSetMcInactContReqS: ")
									.append(e).toString());
		}
	}
}

/*
 * A request signal with a transaction id, client id, cell carrier id and enhanced layer 2 feature
 * state, all plain integers. initSend writes the four fields as signed 32-bit values in
 * declaration order, and initReceive reads them back in that same order. Changing the order in one
 * method without the other would put each value in the wrong field. An IOException in either
 * method is traced and swallowed.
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

public class ChcHsdpaSetEnhancedL2ReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16790602;

	public int transactionId = 0;
	public int clientId = 0;
	public int cellCarrierFroId = 0;
	public int featureStateEnhancedLayer2 = 0;

	public ChcHsdpaSetEnhancedL2ReqS() {
		super(SIG_NO);
	}

	public ChcHsdpaSetEnhancedL2ReqS(int transactionId, int clientId,
			int cellCarrierFroId, int featureStateEnhancedLayer2) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.featureStateEnhancedLayer2 = featureStateEnhancedLayer2;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			// Reads four values with no length or tag, so the stream position alone decides which
			// field each value fills.
			transactionId = in.readS32();
			clientId = in.readS32();
			cellCarrierFroId = in.readS32();
			featureStateEnhancedLayer2 = in.readS32();
		} catch (IOException e) {
			// Returns normally after logging, so a partly read signal keeps its earlier values for
			// fields not yet reached.
			MessageLog
					.traceError(
							getClass(),
							new StringBuffer()
									.append("initReceive failed in ChcHsdpaSetEnhancedL2ReqS: ")
									.append(e).toString());
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			// Written in the same order initReceive reads, with the transaction id first.
			out.writeS32(transactionId);
			out.writeS32(clientId);
			out.writeS32(cellCarrierFroId);
			out.writeS32(featureStateEnhancedLayer2);
		} catch (IOException e) {
			MessageLog
					.traceError(
							getClass(),
							new StringBuffer()
									.append("initSend failed in ChcHsdpaSetEnhancedL2ReqS: ")
									.append(e).toString());
		}
	}
}

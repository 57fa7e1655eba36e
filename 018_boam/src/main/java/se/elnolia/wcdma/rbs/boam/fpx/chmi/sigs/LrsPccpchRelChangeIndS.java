/*
 * Indication signal numbered SIG_NO, built on PlugAndPlayIndImpl, that carries the same five
 * identifiers as the created indication: clientId, cellCarrierFroId, pccpchFroId, bchFroId and
 * dbchDevSetFroId. initSend writes them to the signal's output stream in declaration order and
 * initReceive reads them back in that order. Both constructors assign the inherited froId the same
 * fixed value.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.PlugAndPlayIndImpl;

public class LrsPccpchRelChangeIndS extends PlugAndPlayIndImpl {
	public static final int SIG_NO = 16789518;

	public int clientId;
	public int cellCarrierFroId;
	public int pccpchFroId;
	public int bchFroId;
	public int dbchDevSetFroId;

	public LrsPccpchRelChangeIndS() {
		super(SIG_NO);
		// Assigned in both constructors, so an instance created for receiving carries the same
		// froId as one created for sending.
		froId = -8;
	}

	public LrsPccpchRelChangeIndS(int clientId, int cellCarrierFroId, int pccpchFroId, int bchFroId,
			int dbchDevSetFroId) {
		super(SIG_NO);
		froId = -8;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.pccpchFroId = pccpchFroId;
		this.bchFroId = bchFroId;
		this.dbchDevSetFroId = dbchDevSetFroId;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			cellCarrierFroId = in.readS32();
			pccpchFroId = in.readS32();
			bchFroId = in.readS32();
			dbchDevSetFroId = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsPccpchRelChangeIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(cellCarrierFroId);
			out.writeS32(pccpchFroId);
			out.writeS32(bchFroId);
			out.writeS32(dbchDevSetFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsPccpchRelChangeIndS: " + e);
		}
	}
}

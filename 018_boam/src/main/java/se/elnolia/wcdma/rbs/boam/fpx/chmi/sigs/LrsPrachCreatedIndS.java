/*
 * Indication signal numbered SIG_NO, extending PlugAndPlayIndImpl, with seven identifiers in this
 * order: clientId, cellCarrierFroId, prachFroId, rachFroId, aichFroId, ubchDevSetFroId and
 * dbchDevSetFroId. initSend writes the public fields to the output stream in that order and
 * initReceive reads them back identically. Both constructors set the inherited froId to one fixed
 * value, which differs from the value used by the PCCPCH indications.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.PlugAndPlayIndImpl;

public class LrsPrachCreatedIndS extends PlugAndPlayIndImpl {
	public static final int SIG_NO = 16789906;

	public int clientId;
	public int cellCarrierFroId;
	public int prachFroId;
	public int rachFroId;
	public int aichFroId;
	public int ubchDevSetFroId;
	public int dbchDevSetFroId;

	public LrsPrachCreatedIndS() {
		super(SIG_NO);
		// Assigned after super(SIG_NO) in both constructors, so every instance of this class holds
		// the same froId whichever constructor built it.
		froId = -12;
	}

	public LrsPrachCreatedIndS(int clientId, int cellCarrierFroId, int prachFroId, int rachFroId, int aichFroId,
			int ubchDevSetFroId, int dbchDevSetFroId) {
		super(SIG_NO);
		froId = -12;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.prachFroId = prachFroId;
		this.rachFroId = rachFroId;
		this.aichFroId = aichFroId;
		this.ubchDevSetFroId = ubchDevSetFroId;
		this.dbchDevSetFroId = dbchDevSetFroId;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			cellCarrierFroId = in.readS32();
			prachFroId = in.readS32();
			rachFroId = in.readS32();
			aichFroId = in.readS32();
			// ubchDevSetFroId precedes dbchDevSetFroId on the wire. Swapping the two only here, or
			// only in initSend, would silently exchange their values.
			ubchDevSetFroId = in.readS32();
			dbchDevSetFroId = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsPrachCreatedIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(cellCarrierFroId);
			out.writeS32(prachFroId);
			out.writeS32(rachFroId);
			out.writeS32(aichFroId);
			out.writeS32(ubchDevSetFroId);
			out.writeS32(dbchDevSetFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsPrachCreatedIndS: " + e);
		}
	}
}

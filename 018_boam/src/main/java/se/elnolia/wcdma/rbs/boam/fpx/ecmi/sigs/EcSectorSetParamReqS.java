/*
 * Holds a request that sets sector id, radio building block, line rate and sector group for the
 * sector named by sectorFroId, tagged with transaction and client ids. It marshals the request to
 * and from the signal byte stream. The seven fields go out and come in in one shared order. The
 * six unsigned ones are kept in long, and only sectorGroup is a signed int.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class EcSectorSetParamReqS extends UnlinkedSignal {

	public static final int SIG_NO = 16815192;
	public long transactionId; // U32
	public long clientId; // U32
	public long sectorFroId; // U32
	public long sectorId; // U32
	public long radioBuildingBlock; // U32
	public long lineRate; // U32
	public int sectorGroup; // S32

	public EcSectorSetParamReqS() {
		super(SIG_NO);
	}

	public EcSectorSetParamReqS(long transactionId, long clientId,
			long sectorFroId, long sectorId, long radioBuildingBlock,
			long lineRate, int sectorGroup) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.sectorFroId = sectorFroId;
		this.sectorId = sectorId;
		this.radioBuildingBlock = radioBuildingBlock;
		this.lineRate = lineRate;
		this.sectorGroup = sectorGroup;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			this.transactionId = in.readU32();
			this.clientId = in.readU32();
			this.sectorFroId = in.readU32();
			this.sectorId = in.readU32();
			this.radioBuildingBlock = in.readU32();
			this.lineRate = in.readU32();
			this.sectorGroup = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initReceive failed in EcSectorSetParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			// transactionId leads the layout, ahead of clientId; swapping these writes would still
			// compile but would change what the peer reads.
			out.writeU32(this.transactionId);
			out.writeU32(this.clientId);
			out.writeU32(this.sectorFroId);
			out.writeU32(this.sectorId);
			out.writeU32(this.radioBuildingBlock);
			out.writeU32(this.lineRate);
			out.writeS32(this.sectorGroup);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in EcSectorSetParamReqS: " + e);
		}
	}

}

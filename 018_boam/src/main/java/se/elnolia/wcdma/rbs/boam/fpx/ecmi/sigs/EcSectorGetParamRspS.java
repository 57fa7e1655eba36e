/*
 * Holds a reply with sector id, transmit branch count, radio building block, line rate and sector
 * group, and moves it to and from the signal byte stream. initReceive and initSend walk the eight
 * fields in one order in which signed and unsigned values alternate. Each read and write must
 * therefore keep the width and sign marked on its field. errorCode comes seventh, after lineRate,
 * not next to result.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class EcSectorGetParamRspS extends UnlinkedSignal {

	public static final int SIG_NO = 16815189;

	public long clientId; // U32
	public int result; // S32
	public int noOfTxBranches; // S32
	public long sectorId; // U32
	public long radioBuildingBlock; // U32
	public long lineRate; // U32
	public int errorCode; // S32
	public int sectorGroup; // S32

	public EcSectorGetParamRspS() {
		super(SIG_NO);
	}

	public EcSectorGetParamRspS(long clientId, int result, int noOfTxBranches,
			long sectorId, long radioBuildingBlock, long lineRate,
			int errorCode, int sectorGroup) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.noOfTxBranches = noOfTxBranches;
		this.sectorId = sectorId;
		this.radioBuildingBlock = radioBuildingBlock;
		this.lineRate = lineRate;
		this.errorCode = errorCode;
		this.sectorGroup = sectorGroup;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			this.clientId = in.readU32();
			this.result = in.readS32();
			this.noOfTxBranches = in.readS32();
			this.sectorId = in.readU32();
			this.radioBuildingBlock = in.readU32();
			this.lineRate = in.readU32();
			this.errorCode = in.readS32();
			this.sectorGroup = in.readS32();
		} catch (IOException e) {
			// A failure is only logged, so fields after the failing read keep their previous
			// values, which are zero on a freshly built signal.
			MessageLog.traceError(this.getClass(), "initReceive failed in EcSectorGetParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeU32(this.clientId);
			out.writeS32(this.result);
			out.writeS32(this.noOfTxBranches);
			out.writeU32(this.sectorId);
			out.writeU32(this.radioBuildingBlock);
			out.writeU32(this.lineRate);
			out.writeS32(this.errorCode);
			out.writeS32(this.sectorGroup);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in EcSectorGetParamRspS: " + e);
		}
	}

}

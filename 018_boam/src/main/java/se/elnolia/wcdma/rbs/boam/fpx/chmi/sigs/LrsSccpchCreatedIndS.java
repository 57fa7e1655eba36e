/*
 * Describes one created SCCPCH, together with its FACH, PCH, PICH and MICH identifiers, as a
 * plug-and-play indication signal. Both constructors fix the inherited froId to the SCCPCH factory
 * id, so every instance reports against that id whatever field values it carries. initReceive and
 * initSend move the fourteen int fields as signed 32-bit values in one identical order; reordering
 * or inserting a field on one side only shifts every later value. An IOException is logged and
 * swallowed, so a partly read signal keeps default values in the fields it did not reach.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.DefaultFaultDevFroId;
import se.elnolia.wcdma.rbs.boam.fpx.common.PlugAndPlayIndImpl;

public class LrsSccpchCreatedIndS extends PlugAndPlayIndImpl {

	static public final int SIG_NO = 0x10030CA;

	public int clientId;
	public int cellCarrierFroId;
	public int sccpchFroId;
	public int sccpchDevSetFroId;
	/**
	 * noOfFach is carried as a plain value beside three fixed FACH id slots; all three slots are
	 * always written and read, whatever the count says.
	 */
	public int noOfFach;
	public int fachFroId1;
	public int fachFroId2;
	public int fachFroId3;
	public int noOfPch;
	public int pchFroId;
	public int pichFroId;
	public int pichDevSetFroId;
	public int michFroId;
	public int michDevSetFroId;

	public LrsSccpchCreatedIndS() {
		super(SIG_NO);
		// Set even when the fields are filled later by initReceive, so the id never depends on the
		// received payload.
		this.froId = DefaultFaultDevFroId.SCCPCH_FACTORY_ID;
	}

	public LrsSccpchCreatedIndS(int clientId,
			int cellCarrierFroId,
			int sccpchFroId,
			int sccpchDevSetFroId,
			int noOfFach,
			int fachFroId1,
			int fachFroId2,
			int fachFroId3,
			int noOfPch,
			int pchFroId,
			int pichFroId,
			int pichDevSetFroId,
			int michFroId,
			int michDevSetFroId) {
		super(SIG_NO);
		this.froId = DefaultFaultDevFroId.SCCPCH_FACTORY_ID;
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.sccpchFroId = sccpchFroId;
		this.sccpchDevSetFroId = sccpchDevSetFroId;
		this.noOfFach = noOfFach;
		this.fachFroId1 = fachFroId1;
		this.fachFroId2 = fachFroId2;
		this.fachFroId3 = fachFroId3;
		this.noOfPch = noOfPch;
		this.pchFroId = pchFroId;
		this.pichFroId = pichFroId;
		this.pichDevSetFroId = pichDevSetFroId;
		this.michFroId = michFroId;
		this.michDevSetFroId = michDevSetFroId;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			cellCarrierFroId = in.readS32();
			sccpchFroId = in.readS32();
			sccpchDevSetFroId = in.readS32();
			noOfFach = in.readS32();
			fachFroId1 = in.readS32();
			fachFroId2 = in.readS32();
			fachFroId3 = in.readS32();
			noOfPch = in.readS32();
			pchFroId = in.readS32();
			pichFroId = in.readS32();
			pichDevSetFroId = in.readS32();
			michFroId = in.readS32();
			michDevSetFroId = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsSccpchCreatedIndS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(cellCarrierFroId);
			out.writeS32(sccpchFroId);
			out.writeS32(sccpchDevSetFroId);
			out.writeS32(noOfFach);
			out.writeS32(fachFroId1);
			out.writeS32(fachFroId2);
			out.writeS32(fachFroId3);
			out.writeS32(noOfPch);
			out.writeS32(pchFroId);
			out.writeS32(pichFroId);
			out.writeS32(pichDevSetFroId);
			out.writeS32(michFroId);
			out.writeS32(michDevSetFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsSccpchCreatedIndS: " + e);
		}
	}
}

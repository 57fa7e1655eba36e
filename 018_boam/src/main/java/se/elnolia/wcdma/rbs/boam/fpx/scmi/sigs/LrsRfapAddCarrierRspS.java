/*
 * Carries the response to a carrier-add request as an OSE signal with number SIG_NO. initReceive
 * fills the public fields from the received signal's stream, and initSend writes them out in the
 * same order as 32-bit signed values. The layout is fixed: three trDevFroIds, two dbccDevFroIds
 * and eight ai entries of two values each are always moved, whatever noOfDbccDev or noOfAiDev
 * holds.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsRfapAddCarrierRspS extends UnlinkedSignal {

	public int clientId;
	public int tpaDevFroId;
	public int dpclDevFroId;
	/**
	 * Fixed sizes matter because initSend writes whatever length these arrays have, while
	 * initReceive always reads exactly three and two entries back.
	 */
	public int[] trDevFroIds = new int[3];
	public int noOfDbccDev;
	public int[] dbccDevFroIds = new int[2];
	public int noOfAiDev;
	/**
	 * The no-argument constructor fills all eight slots, so initReceive can assign into each one
	 * without creating objects.
	 */
	public LrsRfapDeviceS[] ai = new LrsRfapDeviceS[8];
	public int result;
	public int errorCode;

	public static final int SIG_NO = 16802010;

	public LrsRfapAddCarrierRspS() {
		super(SIG_NO);
		ai[0] = new LrsRfapDeviceS();
		ai[1] = new LrsRfapDeviceS();
		ai[2] = new LrsRfapDeviceS();
		ai[3] = new LrsRfapDeviceS();
		ai[4] = new LrsRfapDeviceS();
		ai[5] = new LrsRfapDeviceS();
		ai[6] = new LrsRfapDeviceS();
		ai[7] = new LrsRfapDeviceS();
	}

	/**
	 * Stores the given array references as they are, with no copy. Before initSend, ai must hold
	 * at least eight non-null entries, or initSend throws out. The int arrays need three and two
	 * entries, or the layout sent differs from what initReceive reads.
	 */
	public LrsRfapAddCarrierRspS(int clientId, int tpaDevFroId, int dpclDevFroId, int[] trDevFroIds, int noOfDbccDev, int[] dbccDevFroIds, int noOfAiDev, LrsRfapDeviceS[] ai, int result, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.tpaDevFroId = tpaDevFroId;
		this.dpclDevFroId = dpclDevFroId;
		this.trDevFroIds = trDevFroIds;
		this.noOfDbccDev = noOfDbccDev;
		this.dbccDevFroIds = dbccDevFroIds;
		this.noOfAiDev = noOfAiDev;
		this.ai = ai;
		this.result = result;
		this.errorCode = errorCode;
	}

	/**
	 * Reads the fields in wire order. On an IOException it logs and stops, so the fields after the
	 * failing read keep their previous values.
	 */
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			tpaDevFroId = in.readS32();
			dpclDevFroId = in.readS32();
			// The array returned replaces the field, so an array passed in through the constructor
			// is no longer referenced here.
			trDevFroIds = in.readS32Array(3);
			noOfDbccDev = in.readS32();
			dbccDevFroIds = in.readS32Array(2);
			noOfAiDev = in.readS32();
			// These reads write into the existing ai objects, so all eight slots must be non-null,
			// as the no-argument constructor ensures.
			ai[0].cellCarrierFroId = in.readS32();
			ai[0].deviceFroId = in.readS32();
			ai[1].cellCarrierFroId = in.readS32();
			ai[1].deviceFroId = in.readS32();
			ai[2].cellCarrierFroId = in.readS32();
			ai[2].deviceFroId = in.readS32();
			ai[3].cellCarrierFroId = in.readS32();
			ai[3].deviceFroId = in.readS32();
			ai[4].cellCarrierFroId = in.readS32();
			ai[4].deviceFroId = in.readS32();
			ai[5].cellCarrierFroId = in.readS32();
			ai[5].deviceFroId = in.readS32();
			ai[6].cellCarrierFroId = in.readS32();
			ai[6].deviceFroId = in.readS32();
			ai[7].cellCarrierFroId = in.readS32();
			ai[7].deviceFroId = in.readS32();
			result = in.readS32();
			errorCode = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRfapAddCarrierRspS: " + e);
		}
	}

	/**
	 * The order must match initReceive exactly, since the reader takes each value by position
	 * alone.
	 */
	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(tpaDevFroId);
			out.writeS32(dpclDevFroId);
			out.writeS32Array(trDevFroIds);
			out.writeS32(noOfDbccDev);
			out.writeS32Array(dbccDevFroIds);
			out.writeS32(noOfAiDev);
			out.writeS32(ai[0].cellCarrierFroId);
			out.writeS32(ai[0].deviceFroId);
			out.writeS32(ai[1].cellCarrierFroId);
			out.writeS32(ai[1].deviceFroId);
			out.writeS32(ai[2].cellCarrierFroId);
			out.writeS32(ai[2].deviceFroId);
			out.writeS32(ai[3].cellCarrierFroId);
			out.writeS32(ai[3].deviceFroId);
			out.writeS32(ai[4].cellCarrierFroId);
			out.writeS32(ai[4].deviceFroId);
			out.writeS32(ai[5].cellCarrierFroId);
			out.writeS32(ai[5].deviceFroId);
			out.writeS32(ai[6].cellCarrierFroId);
			out.writeS32(ai[6].deviceFroId);
			out.writeS32(ai[7].cellCarrierFroId);
			out.writeS32(ai[7].deviceFroId);
			out.writeS32(result);
			out.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRfapAddCarrierRspS: " + e);
		}
	}
}

/*
 * Request signal that deletes a cell carrier. It carries transNo, client id and FRO id as signed
 * 32-bit integers. The constructor takes them in wire order; initSend writes them and initReceive
 * reads them back. It encodes itself rather than extending a shared request base, and it names its
 * transaction field transNo.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsDeleteCellCarrierReqS, answered by LrsDeleteCellCarrierRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsDeleteCellCarrierReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16803869;

	public int transNo;
	public int clientId;
	public int froId;

	public LrsDeleteCellCarrierReqS() {
		super(SIG_NO);
	}

	public LrsDeleteCellCarrierReqS(int transNo, int clientId, int froId) {
		super(SIG_NO);
		this.transNo = transNo;
		this.clientId = clientId;
		this.froId = froId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transNo = s.readS32();
			clientId = s.readS32();
			froId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsDeleteCellCarrierReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transNo);
			s.writeS32(clientId);
			s.writeS32(froId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsDeleteCellCarrierReqS: " + e);
		}
	}
}

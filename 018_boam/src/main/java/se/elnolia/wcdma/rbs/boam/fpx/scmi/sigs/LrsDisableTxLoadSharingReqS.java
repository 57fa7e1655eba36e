/*
 * Request signal that disables TX load sharing. It carries transaction id, client id, FRO id and
 * dbccDeviceConfFraSetId as four signed 32-bit integers. The four-argument constructor takes them
 * in wire order. A sender calls initSend after filling them, and a receiver calls initReceive on
 * an instance built without arguments. The two methods must stay in step, because the wire holds
 * only the four values with no field tags.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsDisableTxLoadSharingReqS, answered by LrsDisableTxLoadSharingRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsDisableTxLoadSharingReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16803871;

	public int transactionId;
	public int clientId;
	public int froId;
	public int dbccDeviceConfFraSetId;

	public LrsDisableTxLoadSharingReqS() {
		super(SIG_NO);
	}

	public LrsDisableTxLoadSharingReqS(int transactionId, int clientId, int froId, int dbccDeviceConfFraSetId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.froId = froId;
		this.dbccDeviceConfFraSetId = dbccDeviceConfFraSetId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			transactionId = s.readS32();
			clientId = s.readS32();
			froId = s.readS32();
			dbccDeviceConfFraSetId = s.readS32();
		} catch (IOException e) {
			// On IOException the error is traced and swallowed. For example, a stream that ends
			// after froId leaves dbccDeviceConfFraSetId at its earlier value, 0 on a new instance.
			MessageLog.traceError(getClass(), "initReceive failed in LrsDisableTxLoadSharingReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(transactionId);
			s.writeS32(clientId);
			s.writeS32(froId);
			s.writeS32(dbccDeviceConfFraSetId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsDisableTxLoadSharingReqS: " + e);
		}
	}
}

/*
 * Carries a subscription request as an OSE signal: three 32-bit signed values followed by
 * receiverServiceName as a string. initSend writes them in that order and initReceive reads them
 * back the same way.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsSubscCmCellCarrierReqS extends UnlinkedSignal {

	public int clientId;
	public int subscribeOperation;
	public int subscribeOnCreateDelete;
	public String receiverServiceName;

	public static final int SIG_NO = 16802198;


	public LrsSubscCmCellCarrierReqS() {
		super(SIG_NO);
	}

	public LrsSubscCmCellCarrierReqS(int clientId, int subscribeOperation, int subscribeOnCreateDelete, String receiverServiceName) {
		super(SIG_NO);
		this.clientId = clientId;
		this.subscribeOperation = subscribeOperation;
		this.subscribeOnCreateDelete = subscribeOnCreateDelete;
		this.receiverServiceName = receiverServiceName;
	}

	/**
	 * A failed read is logged and not rethrown. Fields after the failure, possibly including
	 * receiverServiceName, keep their previous values.
	 */
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			subscribeOperation = in.readS32();
			subscribeOnCreateDelete = in.readS32();
			// The string comes last, so its variable length does not shift the positions of the
			// fixed-size fields before it.
			receiverServiceName = in.readString();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsSubscCmCellCarrierReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(subscribeOperation);
			out.writeS32(subscribeOnCreateDelete);
			out.writeString(receiverServiceName);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsSubscCmCellCarrierReqS: " + e);
		}
	}
}

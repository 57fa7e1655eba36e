/*
 * Carries a subscription response as an OSE signal of three 32-bit signed values, clientId, result
 * and errorCode, which initReceive reads and initSend writes in the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class LrsSubscCmCellCarrierRspS extends UnlinkedSignal {

	public int clientId;
	public int result;
	public int errorCode;

	public static final int SIG_NO = 16802199;


	public LrsSubscCmCellCarrierRspS() {
		super(SIG_NO);
	}

	public LrsSubscCmCellCarrierRspS(int clientId, int result, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.errorCode = errorCode;
	}

	/**
	 * A failed read is logged and not rethrown, so the caller cannot tell a partial decode from a
	 * full one. Later fields keep their previous values.
	 */
	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			result = in.readS32();
			errorCode = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsSubscCmCellCarrierRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(result);
			out.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsSubscCmCellCarrierRspS: " + e);
		}
	}
}

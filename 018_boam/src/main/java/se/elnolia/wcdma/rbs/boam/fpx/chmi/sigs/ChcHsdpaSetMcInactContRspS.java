/*
 * A response signal with a client id, cell carrier id, result and error code and no transaction
 * id. initSend and initReceive use one fixed order of four signed 32-bit values, so a change to
 * one must be made to the other. Stream errors are traced and swallowed.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Signal struct
 * 
 */

public class ChcHsdpaSetMcInactContRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16790619;

	public int clientId = 0;
	public int cellCarrierFroId = 0;
	public int result = 0;
	public int errorCode = 0;

	public ChcHsdpaSetMcInactContRspS() {
		super(SIG_NO);
	}

	public ChcHsdpaSetMcInactContRspS(int clientId, int cellCarrierFroId,
			int result, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
		this.result = result;
		this.errorCode = errorCode;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			// Reading mirrors initSend exactly, and a mismatch would silently exchange values such
			// as result and error code.
			clientId = in.readS32();
			cellCarrierFroId = in.readS32();
			result = in.readS32();
			errorCode = in.readS32();
		} catch (IOException e) {
			// Returns normally after logging, so fields not yet read keep their earlier values.
			MessageLog
					.traceError(
							getClass(),
							new StringBuffer()
									.append("initReceive failed in ChcHsdpaSetMcInactContRspS: ")
									.append(e).toString());
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(cellCarrierFroId);
			out.writeS32(result);
			out.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog
					.traceError(
							getClass(),
							new StringBuffer()
									.append("initSend failed in ChcHsdpaSetMcInactContRspS: ")
									.append(e).toString());
		}
	}
}

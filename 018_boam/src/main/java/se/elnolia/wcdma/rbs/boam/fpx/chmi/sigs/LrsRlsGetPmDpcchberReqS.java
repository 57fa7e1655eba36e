/*
 * Request signal numbered SIG_NO with payload clientId then cellCarrierFroId. initSend writes the
 * two public fields to the signal's output stream and initReceive reads them back in the same
 * order, so both methods must change together.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsRlsGetPmDpcchberReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16790162;

	public int clientId;
	public int cellCarrierFroId;

	public LrsRlsGetPmDpcchberReqS() {
		super(SIG_NO);
	}

	public LrsRlsGetPmDpcchberReqS(int clientId, int cellCarrierFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.cellCarrierFroId = cellCarrierFroId;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			cellCarrierFroId = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsRlsGetPmDpcchberReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(cellCarrierFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsRlsGetPmDpcchberReqS: " + e);
		}
	}
}

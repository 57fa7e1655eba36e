/*
 * Request signal numbered SIG_NO with three values: clientId, measType and cellCarrierFroId. The
 * sending side fills the fields through the three-argument constructor and calls initSend. The
 * receiving side builds the signal with the no-argument constructor and calls initReceive, which
 * reads the same three values in the same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class LrsHsdpaStopPmReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16790516;

	public int clientId;
	public int measType;
	public int cellCarrierFroId;

	public LrsHsdpaStopPmReqS() {
		super(SIG_NO);
	}

	public LrsHsdpaStopPmReqS(int clientId, int measType, int cellCarrierFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.measType = measType;
		this.cellCarrierFroId = cellCarrierFroId;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readS32();
			// measType sits between the other two values in the payload. Moving it on only one
			// side would shift what both cellCarrierFroId and measType receive.
			measType = in.readS32();
			cellCarrierFroId = in.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaStopPmReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeS32(clientId);
			out.writeS32(measType);
			out.writeS32(cellCarrierFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaStopPmReqS: " + e);
		}
	}
}

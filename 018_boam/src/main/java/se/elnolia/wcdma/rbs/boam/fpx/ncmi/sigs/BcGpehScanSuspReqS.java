package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcGpehScanSuspReqS, answered by BcGpehScanSuspRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcGpehScanSuspReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16809992;

	public int clientId;

	public BcGpehScanSuspReqS() {
		super(SIG_NO);
	}

	public BcGpehScanSuspReqS(int clientId) {
		super(SIG_NO);
		this.clientId = clientId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcGpehScanSuspReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcGpehScanSuspReqS: " + e);
		}
	}
}

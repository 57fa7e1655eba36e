/*
 * Asks to stop one GPEH event. initSend writes clientId and gpehEvId as two signed 32-bit values,
 * and initReceive reads them back in that order. Unlike the start request, no pmsId is sent.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal BcOpGpehStopReqS, answered by BcOpGpehStopRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class BcOpGpehStopReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16810032;

	public int clientId;
	public int gpehEvId;

	public BcOpGpehStopReqS() {
		super(SIG_NO);
	}

	public BcOpGpehStopReqS(int clientId, int gpehEvId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.gpehEvId = gpehEvId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			gpehEvId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in BcOpGpehStopReqS: " + e);
		}
	}

	/**
	 * The IOException is traced, not rethrown, so a caller of initSend cannot tell a failed write
	 * from a good one.
	 */
	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(gpehEvId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in BcOpGpehStopReqS: " + e);
		}
	}
}

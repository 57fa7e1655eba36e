/*
 * Encodes a start request as three 32-bit signed ints, 12 bytes: client id, event id and pms id in
 * that order. The three-argument constructor sets them for initSend; the empty one leaves them 0
 * until initReceive reads them. A failed stream operation is only logged, so the caller cannot
 * tell a partial read or write from a full one.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal EqcGpehStartReqS, answered by EqcGpehStartRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcGpehStartReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16821023;

	public int clientId;
	public int gpehEvId;
	public int pmsId;

	public EqcGpehStartReqS() {
		super(SIG_NO);
	}

	public EqcGpehStartReqS(int clientId, int gpehEvId, int pmsId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.gpehEvId = gpehEvId;
		this.pmsId = pmsId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			gpehEvId = s.readS32();
			pmsId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGpehStartReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			// Must stay in step with initReceive; reordering these writes alone swaps values at
			// the receiver.
			s.writeS32(clientId);
			s.writeS32(gpehEvId);
			s.writeS32(pmsId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGpehStartReqS: " + e);
		}
	}
}

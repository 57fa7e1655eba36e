/*
 * Carries two ints, clientId and ccFroId, as a signal. initSend writes them to the output stream
 * and initReceive reads them back in the same sequence. The no-argument constructor leaves both at
 * 0 until they are set.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsStopOosDurDpchReqS, answered by LrsStopOosDurDpchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStopOosDurDpchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793768;

	public int clientId;
	public int ccFroId;

	public LrsStopOosDurDpchReqS() {
		super(SIG_NO);
	}

	public LrsStopOosDurDpchReqS(int clientId, int ccFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccFroId = ccFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsStopOosDurDpchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStopOosDurDpchReqS: " + e);
		}
	}
}

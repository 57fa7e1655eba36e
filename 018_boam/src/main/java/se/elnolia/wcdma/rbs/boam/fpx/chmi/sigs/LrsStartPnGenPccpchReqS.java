/*
 * Carries two ints, clientId and pccpchFroId, as a signal. initSend writes them to the output
 * stream and initReceive reads them back in the same sequence. A signal built with the no-argument
 * constructor holds 0 in both until one of these or a caller sets them.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsStartPnGenPccpchReqS, answered by LrsStartPnGenPccpchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStartPnGenPccpchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16794432;

	public int clientId;
	public int pccpchFroId;

	public LrsStartPnGenPccpchReqS() {
		super(SIG_NO);
	}

	public LrsStartPnGenPccpchReqS(int clientId, int pccpchFroId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.pccpchFroId = pccpchFroId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			pccpchFroId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsStartPnGenPccpchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(pccpchFroId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStartPnGenPccpchReqS: " + e);
		}
	}
}

/*
 * Carries four ints, clientId, ccFroId, dchId and pnTfi, as a signal. A sender sets them, usually
 * through the four-argument constructor, and initSend writes them to the output stream.
 * initReceive reads them back from the input stream in the same sequence. The no-argument
 * constructor leaves all four at 0.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsStartPnGenDchReqS, answered by LrsStartPnGenDchRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsStartPnGenDchReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793752;

	public int clientId;
	public int ccFroId;
	public int dchId;
	public int pnTfi;

	public LrsStartPnGenDchReqS() {
		super(SIG_NO);
	}

	public LrsStartPnGenDchReqS(int clientId, int ccFroId, int dchId, int pnTfi) {
		super(SIG_NO);
		this.clientId = clientId;
		this.ccFroId = ccFroId;
		this.dchId = dchId;
		this.pnTfi = pnTfi;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			ccFroId = s.readS32();
			dchId = s.readS32();
			pnTfi = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsStartPnGenDchReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(ccFroId);
			s.writeS32(dchId);
			s.writeS32(pnTfi);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsStartPnGenDchReqS: " + e);
		}
	}
}

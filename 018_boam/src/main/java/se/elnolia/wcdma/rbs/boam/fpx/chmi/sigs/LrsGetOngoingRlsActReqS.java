/*
 * Request carrying a client, a channel type and an action type. The three-argument constructor
 * fills them, initSend writes them as signed 32-bit words, and initReceive reads them back in that
 * same order.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal LrsGetOngoingRlsActReqS, answered by LrsGetOngoingRlsActRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsGetOngoingRlsActReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793683;

	public int clientId;
	public int channelType;
	public int actType;

	public LrsGetOngoingRlsActReqS() {
		super(SIG_NO);
	}

	/**
	 * Lets the sender fill every wire field at once. The no-argument form leaves all three at 0
	 * until initReceive or direct assignment sets them.
	 */
	public LrsGetOngoingRlsActReqS(int clientId, int channelType, int actType) {
		super(SIG_NO);
		this.clientId = clientId;
		this.channelType = channelType;
		this.actType = actType;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			channelType = s.readS32();
			actType = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in LrsGetOngoingRlsActReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(channelType);
			s.writeS32(actType);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsGetOngoingRlsActReqS: " + e);
		}
	}
}

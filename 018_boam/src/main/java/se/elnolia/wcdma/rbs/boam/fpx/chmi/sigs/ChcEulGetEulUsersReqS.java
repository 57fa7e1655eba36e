package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcEulGetEulUsersReqS, answered by ChcEulGetEulUsersRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcEulGetEulUsersReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793619;

	public long clientId;
	public int froId;

	public ChcEulGetEulUsersReqS() {
		super(SIG_NO);
	}

	public ChcEulGetEulUsersReqS(long clientId, int froId) {
		super(SIG_NO);
		this.clientId = clientId;
		this.froId = froId;
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readU32();
			froId = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in ChcEulGetEulUsersReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
			s.writeS32(froId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcEulGetEulUsersReqS: " + e);
		}
	}
}

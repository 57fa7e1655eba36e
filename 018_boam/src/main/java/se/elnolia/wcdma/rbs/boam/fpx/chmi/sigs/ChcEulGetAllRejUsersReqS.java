package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request signal ChcEulGetAllRejUsersReqS, answered by ChcEulGetAllRejUsersRspS.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcEulGetAllRejUsersReqS extends UnlinkedSignal {
	public static final int SIG_NO = 16793615;

	public long clientId;
	public int froId;

	public ChcEulGetAllRejUsersReqS() {
		super(SIG_NO);
	}

	public ChcEulGetAllRejUsersReqS(long clientId, int froId) {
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
			MessageLog.traceError(getClass(), "initReceive failed in ChcEulGetAllRejUsersReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeU32(clientId);
			s.writeS32(froId);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcEulGetAllRejUsersReqS: " + e);
		}
	}
}

package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Same layout as the downlink parameter response: client id, result, error code, then one unsigned
 * count.
 */
public class ChcGetEulCellParamRspS extends UnlinkedSignal {

	public static final int SIG_NO = 16791715;

	public long clientId;

	public int result;

	public int errorCode;

	public long maxNumEulUsers;

	public ChcGetEulCellParamRspS() {
		super(SIG_NO);
	}

	public ChcGetEulCellParamRspS(long clientId, int result, int errorCode, long maxNumEulUsers) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.errorCode = errorCode;
		this.maxNumEulUsers = maxNumEulUsers;
	}

	public void initReceive() {
		SignalInputStream sis = getSignalInputStream();
		try {
			clientId = sis.readU32();
			// result and errorCode are signed on the wire, so they use readS32 and stay int.
			result = sis.readS32();
			errorCode = sis.readS32();
			maxNumEulUsers = sis.readU32();
		} catch (IOException e) {
			// The failure is only logged. Fields after the failing read keep their previous
			// values.
			MessageLog.traceError(this.getClass(), "initReceive failed in ChcGetEulCellParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			sos.writeU32(clientId);
			sos.writeS32(result);
			sos.writeS32(errorCode);
			sos.writeU32(maxNumEulUsers);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in ChcGetEulCellParamRspS: " + e);
		}
	}
}

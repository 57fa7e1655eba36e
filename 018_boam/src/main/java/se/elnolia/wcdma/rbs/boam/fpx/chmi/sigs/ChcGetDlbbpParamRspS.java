package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal with a client id, result, error code and one count. The field order in
 * initReceive and initSend is the layout on the wire.
 */
public class ChcGetDlbbpParamRspS extends UnlinkedSignal {

	public static final int SIG_NO = 16791179;

	public long clientId;

	public int result;

	public int errorCode;

	public long maxNumADchReservation;

	public ChcGetDlbbpParamRspS() {
		super(SIG_NO);
	}

	public ChcGetDlbbpParamRspS(long clientId, int result, int errorCode, long maxNumADchReservation) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.errorCode = errorCode;
		this.maxNumADchReservation = maxNumADchReservation;
	}

	public void initReceive() {
		SignalInputStream sis = getSignalInputStream();
		try {
			// Unsigned 32-bit values are held in long because int tops out at 2147483647. initSend
			// writes them back with writeU32.
			clientId = sis.readU32();
			result = sis.readS32();
			errorCode = sis.readS32();
			maxNumADchReservation = sis.readU32();
		} catch (IOException e) {
			// A read failure is only logged. Fields read before it keep the new values and later
			// ones keep the old values.
			MessageLog.traceError(this.getClass(), "initReceive failed in ChcGetDlbbpParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			sos.writeU32(clientId);
			sos.writeS32(result);
			sos.writeS32(errorCode);
			sos.writeU32(maxNumADchReservation);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in ChcGetDlbbpParamRspS: " + e);
		}
	}
}

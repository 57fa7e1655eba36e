/*
 * Holds a reply with a downlink attenuation and downlink and uplink delays, and marshals it to and
 * from the signal byte stream. initReceive reads and initSend writes the six fields in one fixed
 * order, which must match on both sides. Each U32 sits in a long because 4294967295 would read
 * back as -1 in an int.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class EcGetTmasParamRspS extends UnlinkedSignal {

	public static final int SIG_NO = 16815396;

	public long clientId; // U32
	public int result; // S32
	public int errorCode; // S32
	public long dlAttenuation; // U32
	public long dlDelay; // U32
	public long ulDelay; // U32

	public EcGetTmasParamRspS() {
		super(SIG_NO);
	}

	public EcGetTmasParamRspS(long clientId, int result, int errorCode,
			long dlAttenuation, long dlDelay, long ulDelay) {
		super(SIG_NO);
		this.clientId = clientId;
		this.result = result;
		this.errorCode = errorCode;
		this.dlAttenuation = dlAttenuation;
		this.dlDelay = dlDelay;
		this.ulDelay = ulDelay;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			this.clientId = in.readU32();
			this.result = in.readS32();
			this.errorCode = in.readS32();
			this.dlAttenuation = in.readU32();
			this.dlDelay = in.readU32();
			this.ulDelay = in.readU32();
		} catch (IOException e) {
			// Errors are logged, not thrown, so a short stream leaves the remaining fields at
			// their earlier values, which are zero after the no-argument constructor.
			MessageLog.traceError(this.getClass(), "initReceive failed in EcGetTmasParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeU32(this.clientId);
			out.writeS32(this.result);
			out.writeS32(this.errorCode);
			out.writeU32(this.dlAttenuation);
			out.writeU32(this.dlDelay);
			out.writeU32(this.ulDelay);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in EcGetTmasParamRspS: " + e);
		}
	}

}

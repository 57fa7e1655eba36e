/*
 * Holds a request that sets downlink attenuation and downlink and uplink delays for one entry,
 * chosen by devSetFroId and index. It marshals the request to and from the signal byte stream. All
 * seven fields are unsigned 32-bit values stored in long and moved with readU32 and writeU32, in
 * one order that initReceive and initSend share.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class EcSetTmasParamReqS extends UnlinkedSignal {

	public static final int SIG_NO = 16815393;

	public long transactionId; // U32
	public long clientId; // U32
	public long devSetFroId; // U32
	public long index; // U32
	public long dlAttenuation; // U32
	public long dlDelay; // U32
	public long ulDelay; // U32

	public EcSetTmasParamReqS() {
		super(SIG_NO);
	}

	public EcSetTmasParamReqS(long transactionId, long clientId,
			long devSetFroId, long index, long dlAttenuation, long dlDelay,
			long ulDelay) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.devSetFroId = devSetFroId;
		this.index = index;
		this.dlAttenuation = dlAttenuation;
		this.dlDelay = dlDelay;
		this.ulDelay = ulDelay;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			this.transactionId = in.readU32();
			this.clientId = in.readU32();
			this.devSetFroId = in.readU32();
			this.index = in.readU32();
			this.dlAttenuation = in.readU32();
			this.dlDelay = in.readU32();
			this.ulDelay = in.readU32();
		} catch (IOException e) {
			// The exception is logged and swallowed, so after a failed read the caller cannot tell
			// which fields were filled.
			MessageLog.traceError(this.getClass(), "initReceive failed in EcSetTmasParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			// This order must mirror initReceive: transactionId, clientId, devSetFroId, index,
			// then the three values.
			out.writeU32(this.transactionId);
			out.writeU32(this.clientId);
			out.writeU32(this.devSetFroId);
			out.writeU32(this.index);
			out.writeU32(this.dlAttenuation);
			out.writeU32(this.dlDelay);
			out.writeU32(this.ulDelay);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in EcSetTmasParamReqS: " + e);
		}
	}
}

/*
 * Serialises a request as three unsigned 32-bit words in the order transactionId, clientId,
 * deviceFroId. The long fields hold the unsigned range, so 4294967295 stays positive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Request for the parameters (maximum total output power) of a TPA device, answered by
 * EcGetTpaDeviceParamRspS. Field order in initReceive and initSend is the wire layout and must
 * match on both sides.
 */
public class EcGetTpaDeviceParamReqS extends UnlinkedSignal {

	/** Chosen: the number just below that of its response, EcGetTpaDeviceParamRspS. */
	public static final int SIG_NO = 16814910;

	public long transactionId; // U32
	public long clientId; // U32
	public long deviceFroId; // U32

	public EcGetTpaDeviceParamReqS() {
		super(SIG_NO);
	}

	/**
	 * Sender-side constructor; the empty one leaves all fields 0 until initReceive fills them from
	 * a received signal.
	 */
	public EcGetTpaDeviceParamReqS(long transactionId, long clientId, long deviceFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.deviceFroId = deviceFroId;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			this.transactionId = in.readU32();
			this.clientId = in.readU32();
			this.deviceFroId = in.readU32();
		} catch (IOException e) {
			// Only traces the failure; a partial read leaves the remaining fields unchanged and
			// the caller sees no exception.
			MessageLog.traceError(this.getClass(), "initReceive failed in EcGetTpaDeviceParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeU32(this.transactionId);
			out.writeU32(this.clientId);
			out.writeU32(this.deviceFroId);
		} catch (IOException e) {
			// A failed write is traced and not rethrown, so the caller of initSend has no sign
			// that the write stopped part way.
			MessageLog.traceError(this.getClass(), "initSend failed in EcGetTpaDeviceParamReqS: " + e);
		}
	}
}

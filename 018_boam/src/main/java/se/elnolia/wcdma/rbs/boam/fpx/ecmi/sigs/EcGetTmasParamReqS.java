/*
 * Serialises a request as three unsigned 32-bit words, transactionId, clientId and devSetFroId,
 * each held in a long. It imports a different MessageLog from most signals here, though it is
 * called the same way.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * Request for the Tmas parameters (attenuation and delays) of a device set, answered by
 * EcGetTmasParamRspS; initReceive and initSend must keep one field order, as it is the byte layout.
 */
public class EcGetTmasParamReqS extends UnlinkedSignal {

	/** Chosen: the number just below that of its response, EcGetTmasParamRspS. */
	public static final int SIG_NO = 16815395;

	public long transactionId; // U32
	public long clientId; // U32
	public long devSetFroId; // U32

	public EcGetTmasParamReqS() {
		super(SIG_NO);
	}

	public EcGetTmasParamReqS(long transactionId, long clientId, long devSetFroId) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.devSetFroId = devSetFroId;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			this.transactionId = in.readU32();
			this.clientId = in.readU32();
			this.devSetFroId = in.readU32();
		} catch (IOException e) {
			// A read failure only produces a trace; transactionId or clientId may already hold new
			// values while the later fields keep their old ones.
			MessageLog.traceError(this.getClass(), "initReceive failed in EcGetTmasParamReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeU32(this.transactionId);
			out.writeU32(this.clientId);
			out.writeU32(this.devSetFroId);
		} catch (IOException e) {
			// Write errors are traced and swallowed, so initSend returns normally even when not
			// every field was written.
			MessageLog.traceError(this.getClass(), "initSend failed in EcGetTmasParamReqS: " + e);
		}
	}
}

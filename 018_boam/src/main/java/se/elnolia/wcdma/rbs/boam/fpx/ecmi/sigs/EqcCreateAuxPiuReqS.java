/*
 * Holds a request that creates an AuxPiu from its type, two FRO ids, additional info and a hub
 * position, and marshals it to and from the signal byte stream. The six numeric fields come first
 * in one shared order. hubPosition follows as a fixed array of 10 signed bytes, converted by the
 * Strings helper in both directions.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.Strings;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class EqcCreateAuxPiuReqS extends UnlinkedSignal {

	public static final int SIG_NO = 16814580;

	public long transactionId; // U32
	public long clientId; // U32
	public int auxPiuType; // S32
	public long piuFroId1; // U32
	public long piuFroId2; // U32
	public long additionalInfo; // U32
	public String hubPosition; // CHAR[10]

	public EqcCreateAuxPiuReqS() {
		super(SIG_NO);
		// Starts hubPosition as a non-null string rather than leaving it null for initSend to pass
		// to Strings.getBytes.
		hubPosition = "";
	}

	public EqcCreateAuxPiuReqS(long transactionId, long clientId,
			int auxPiuType, long piuFroId1, long piuFroId2,
			long additionalInfo, String hubPosition) {
		super(SIG_NO);
		this.transactionId = transactionId;
		this.clientId = clientId;
		this.auxPiuType = auxPiuType;
		this.piuFroId1 = piuFroId1;
		this.piuFroId2 = piuFroId2;
		this.additionalInfo = additionalInfo;
		this.hubPosition = hubPosition;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			this.transactionId = in.readU32();
			this.clientId = in.readU32();
			this.auxPiuType = in.readS32();
			this.piuFroId1 = in.readU32();
			this.piuFroId2 = in.readU32();
			this.additionalInfo = in.readU32();

			// Always reads exactly 10 bytes whatever the text length, matching the CHAR[10] slot
			// that the send side writes.
			byte[] array = in.readS8Array(10);
			this.hubPosition = Strings.toString(array);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initReceive failed in EqcCreateAuxPiuReqS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeU32(this.transactionId);
			out.writeU32(this.clientId);
			out.writeS32(this.auxPiuType);
			out.writeU32(this.piuFroId1);
			out.writeU32(this.piuFroId2);
			out.writeU32(this.additionalInfo);
			// Requests a 10-byte array so the field keeps the fixed width that initReceive reads
			// back.
			byte[] array = Strings.getBytes(this.hubPosition, 10);
			out.writeS8Array(array);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in EqcCreateAuxPiuReqS: " + e);
		}
	}

}

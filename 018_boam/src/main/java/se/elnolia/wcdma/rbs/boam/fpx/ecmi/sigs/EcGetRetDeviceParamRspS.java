/*
 * Holds a reply that carries a sector antenna id and an electrical tilt value, and moves it to and
 * from the signal byte stream. initReceive reads the five fields in declaration order and initSend
 * writes them in that same order. The two must stay aligned with each other and with the peer's
 * layout. Unsigned 32-bit fields are kept in long so that values above 2147483647 stay positive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

public class EcGetRetDeviceParamRspS extends UnlinkedSignal {

	public static final int SIG_NO = 16814915;
	public long clientId; // U32
	public int result; // S32
	public int errorCode; // S32
	public long sectorAntennaFroId; // U32
	public long electricalAntennaTiltValue; // U32

	public EcGetRetDeviceParamRspS() {
		super(SIG_NO);

	}

	public EcGetRetDeviceParamRspS(long clientId, int result, int errorCode, long sectorAntennaFroId,
			long electricalAntennaTiltValue) {
		super(SIG_NO);
		this.clientId = clientId;

		this.result = result;

		this.errorCode = errorCode;

		this.sectorAntennaFroId = sectorAntennaFroId;

		this.electricalAntennaTiltValue = electricalAntennaTiltValue;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			this.clientId = in.readU32();

			this.result = in.readS32();

			this.errorCode = in.readS32();

			this.sectorAntennaFroId = in.readU32();

			this.electricalAntennaTiltValue = in.readU32();

		} catch (IOException e) {
			// The error is only logged, so fields read before the failure hold new values and the
			// rest keep what they had.
			MessageLog.traceError(this.getClass(), "initReceive failed in EcGetRetDeviceParamRspS: " + e);
		}

	}

	public void initSend() {
		SignalOutputStream out = getSignalOutputStream();
		try {
			out.writeU32(this.clientId);

			out.writeS32(this.result);

			out.writeS32(this.errorCode);

			out.writeU32(this.sectorAntennaFroId);

			out.writeU32(this.electricalAntennaTiltValue);

		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in EcGetRetDeviceParamRspS: " + e);
		}

	}

}

/*
 * Carries a response signal holding a client id, a result, six fixed-width hardware identity
 * strings and an error code, and converts it to and from the signal byte stream. initSend writes
 * the fields in a fixed order and initReceive reads them back in that same order, so the two
 * methods must change together. Each string sits in a slot of fixed width, kept by padding after
 * it on send and skipping the same count on receive.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

public class EqcGetDeviceBHwPidRspS extends UnlinkedSignal {

	public static final int SIG_NO = 16814883;

	/**
	 * Sent and read as an unsigned 32-bit value, which is why it is held in a long.
	 */
	public long clientId;

	public int result;

	public RbsBasicHwPidT basicHwPid;

	public int errorCode;

	public EqcGetDeviceBHwPidRspS() {
		super(SIG_NO);
		// Created here because initReceive fills the fields of this object rather than replacing
		// it.
		basicHwPid = new RbsBasicHwPidT();
	}

	public EqcGetDeviceBHwPidRspS(long clientId, int result, RbsBasicHwPidT basicHwPid, int errorCode) {
		super(SIG_NO);

		this.clientId = clientId;
		this.result = result;
		// Kept as given; initSend reads its six strings, so it must be set before sending.
		this.basicHwPid = basicHwPid;
		this.errorCode = errorCode;
	}

	public void initReceive() {
		SignalInputStream sis = getSignalInputStream();
		try {
			this.clientId = sis.readU32();
			this.result = sis.readS32();

			this.basicHwPid.hwProductNumber = sis.readString();
			// Skips the rest of the 25-byte slot: a 10-character product number leaves 25 - 10 - 1
			// = 14 bytes to skip.
			long bytesToSkip = 25 - this.basicHwPid.hwProductNumber.length() - 1;
			if (sis.skip(bytesToSkip) != bytesToSkip) {
				MessageLog.traceError(getClass(), "skip() could not skip the requested amount of bytes");
			}

			this.basicHwPid.hwProductRevision = sis.readString();
			bytesToSkip = 8 - this.basicHwPid.hwProductRevision.length() - 1;
			if (sis.skip(bytesToSkip) != bytesToSkip) {
				MessageLog.traceError(getClass(), "skip() could not skip the requested amount of bytes");
			}

			this.basicHwPid.hwProductName = sis.readString();
			bytesToSkip = 33 - this.basicHwPid.hwProductName.length() - 1;
			if (sis.skip(bytesToSkip) != bytesToSkip) {
				MessageLog.traceError(getClass(), "skip() could not skip the requested amount of bytes");
			}

			this.basicHwPid.hwProductType = sis.readString();
			bytesToSkip = 5 - this.basicHwPid.hwProductType.length() - 1;
			if (sis.skip(bytesToSkip) != bytesToSkip) {
				MessageLog.traceError(getClass(), "skip() could not skip the requested amount of bytes");
			}

			this.basicHwPid.hwProductionDate = sis.readString();
			bytesToSkip = 9 - this.basicHwPid.hwProductionDate.length() - 1;
			if (sis.skip(bytesToSkip) != bytesToSkip) {
				MessageLog.traceError(getClass(), "skip() could not skip the requested amount of bytes");
			}

			this.basicHwPid.hwSerialNumber = sis.readString();
			bytesToSkip = 14 - this.basicHwPid.hwSerialNumber.length() - 1;
			if (sis.skip(bytesToSkip) != bytesToSkip) {
				MessageLog.traceError(getClass(), "skip() could not skip the requested amount of bytes");
			}

			this.errorCode = sis.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcGetDeviceBHwPidRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			sos.writeU32(this.clientId);
			sos.writeS32(this.result);

			sos.writeString(this.basicHwPid.hwProductNumber);
			// Each string must be shorter than its slot width, or the padding array size turns
			// negative and the allocation throws.
			sos.writeU8Array(new int[25 - this.basicHwPid.hwProductNumber.length() - 1]);

			sos.writeString(this.basicHwPid.hwProductRevision);
			sos.writeU8Array(new int[8 - this.basicHwPid.hwProductRevision.length() - 1]);

			sos.writeString(this.basicHwPid.hwProductName);
			sos.writeU8Array(new int[33 - this.basicHwPid.hwProductName.length() - 1]);

			sos.writeString(this.basicHwPid.hwProductType);
			sos.writeU8Array(new int[5 - this.basicHwPid.hwProductType.length() - 1]);

			sos.writeString(this.basicHwPid.hwProductionDate);
			sos.writeU8Array(new int[9 - this.basicHwPid.hwProductionDate.length() - 1]);

			sos.writeString(this.basicHwPid.hwSerialNumber);
			sos.writeU8Array(new int[14 - this.basicHwPid.hwSerialNumber.length() - 1]);

			// Written last, after the final padded string, matching where initReceive reads it.
			sos.writeS32(this.errorCode);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcGetDeviceBHwPidRspS: " + e);
		}
	}

}

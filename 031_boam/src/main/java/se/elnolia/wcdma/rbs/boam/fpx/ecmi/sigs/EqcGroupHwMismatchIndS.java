/*
 * Decodes an equipment-group hardware-mismatch indication from a received signal. initReceive
 * reads two unsigned 32-bit ids, then five strings, and each string sits in a fixed-width slot
 * whose unused tail is skipped. The group id is also copied into the inherited froId, both on
 * receive and in the field constructor. initSend writes nothing, so instances built with the field
 * constructor carry no payload of their own.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;

import java.io.IOException;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.PlugAndPlayIndImpl;

public class EqcGroupHwMismatchIndS extends PlugAndPlayIndImpl {

	public static final int SIG_NO = 0x10093A1;

	public long clientId;

	public long groupFroId;

	public String hwProductNumber = null;

	public String hwProductRevision = null;

	public String hwProductName = null;

	public String preInstalledSwProdNum = null;

	public String preInstalledSwProdRev = null;

	public EqcGroupHwMismatchIndS() {
		super(SIG_NO);
	}

	public EqcGroupHwMismatchIndS(long clientId, long groupFroId,
			String hwProductNumber, String hwProductRevision,
			String hwProductName, String preInstalledSwProdNum,
			String preInstalledSwProdRev) {
		super(SIG_NO);
		this.clientId = clientId;
		this.groupFroId = groupFroId;
		this.froId = groupFroId;
		this.hwProductNumber = hwProductNumber;
		this.hwProductRevision = hwProductRevision;
		this.hwProductName = hwProductName;
		this.preInstalledSwProdNum = preInstalledSwProdNum;
		this.preInstalledSwProdRev = preInstalledSwProdRev;
	}

	public void initReceive() {
		SignalInputStream in = getSignalInputStream();
		try {
			clientId = in.readU32();
			groupFroId = in.readU32();
			// Mirror the group id into the inherited froId, the same way the field constructor
			// does, so code that reads froId sees the group.
			froId = groupFroId;

			hwProductNumber = in.readString();
			// Each string fills a fixed-width slot, and the rest of the slot is skipped so the
			// next read starts at the next slot; for a slot of 25 holding "ABC" this gives 25 - 3
			// - 1 = 21 bytes to skip.
			long bytesToSkip = 25 - hwProductNumber.length() - 1;
			// A short skip is only logged and decoding goes on, so every later field is read from
			// a shifted position.
			if (in.skip(bytesToSkip) != bytesToSkip) {
				MessageLog.traceError(getClass(),
						"skip() could not skip the requested amount of bytes");
			}

			hwProductRevision = in.readString();
			// Same slot pattern as above; the slot widths in order are 25, 8, 33, 25 and 8.
			bytesToSkip = 8 - hwProductRevision.length() - 1;
			if (in.skip(bytesToSkip) != bytesToSkip) {
				MessageLog.traceError(getClass(),
						"skip() could not skip the requested amount of bytes");
			}

			hwProductName = in.readString();
			bytesToSkip = 33 - hwProductName.length() - 1;
			if (in.skip(bytesToSkip) != bytesToSkip) {
				MessageLog.traceError(getClass(),
						"skip() could not skip the requested amount of bytes");
			}

			preInstalledSwProdNum = in.readString();
			bytesToSkip = 25 - preInstalledSwProdNum.length() - 1;
			if (in.skip(bytesToSkip) != bytesToSkip) {
				MessageLog.traceError(getClass(),
						"skip() could not skip the requested amount of bytes");
			}

			preInstalledSwProdRev = in.readString();
			bytesToSkip = 8 - preInstalledSwProdRev.length() - 1;
			if (in.skip(bytesToSkip) != bytesToSkip) {
				MessageLog.traceError(getClass(),
						"skip() could not skip the requested amount of bytes");
			}

		} catch (IOException e) {
			// An IOException stops decoding; fields read before it keep their new values, later
			// ones keep what they held, and nothing is rethrown.
			MessageLog.traceError(getClass(),
					"initReceive failed in EqcGroupHwMismatchIndS: " + e);
		}
	}

	/**
	 * Sends no payload: none of the fields are written to the signal.
	 */
	public void initSend() {
	}

}

/*
 * Reply carrying three header integers and six licence values, all signed 32-bit. initReceive
 * fills the header fields and the nested licenseCapacityInfo object from the stream, and initSend
 * writes the same nine values back in the same order. One class therefore serves both ends of the
 * exchange.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal ChcGetLicCapInfoRspS to ChcGetLicCapInfoReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class ChcGetLicCapInfoRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16794419;

	public int clientId;
	public int result;
	public int errorCode;
	/**
	 * Created eagerly so initReceive can assign into it without a null check; setting it to null
	 * would make both methods throw.
	 */
	public ChcLicenseCapacityInfoT licenseCapacityInfo = new ChcLicenseCapacityInfoT();

	public ChcGetLicCapInfoRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			// The three capacity values come before the three state values. For example,
			// licenseStateNumOfEulUsers is the seventh value overall: three header values, then
			// three capacities, then this one.
			licenseCapacityInfo.licenseCapacityNumOfEulUsers = s.readS32();
			licenseCapacityInfo.licenseCapacityNumOfHsPdschCodes = s.readS32();
			licenseCapacityInfo.licenseCapacityNumOfHsdpaUsers = s.readS32();
			licenseCapacityInfo.licenseStateNumOfEulUsers = s.readS32();
			licenseCapacityInfo.licenseStateNumOfHsPdschCodes = s.readS32();
			licenseCapacityInfo.licenseStateNumOfHsdpaUsers = s.readS32();
		} catch (IOException e) {
			// Only traced. A short stream leaves the later licence fields at their previous values
			// without telling the caller.
			MessageLog.traceError(getClass(), "initReceive failed in ChcGetLicCapInfoRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(licenseCapacityInfo.licenseCapacityNumOfEulUsers);
			s.writeS32(licenseCapacityInfo.licenseCapacityNumOfHsPdschCodes);
			s.writeS32(licenseCapacityInfo.licenseCapacityNumOfHsdpaUsers);
			s.writeS32(licenseCapacityInfo.licenseStateNumOfEulUsers);
			s.writeS32(licenseCapacityInfo.licenseStateNumOfHsPdschCodes);
			s.writeS32(licenseCapacityInfo.licenseStateNumOfHsdpaUsers);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in ChcGetLicCapInfoRspS: " + e);
		}
	}
}

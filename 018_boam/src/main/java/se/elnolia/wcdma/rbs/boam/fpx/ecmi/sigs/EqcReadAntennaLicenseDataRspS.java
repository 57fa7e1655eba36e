/*
 * Carries the license data answer as three header ints plus eight ints from an
 * EcLicenseFeatureInfoT: eleven 32-bit signed ints, 44 bytes. The struct is flattened inline.
 * initSend writes its fields one by one after errorCode, and initReceive reads them back in the
 * same order into the existing instance. An IOException is logged and swallowed.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal EqcReadAntennaLicenseDataRspS to EqcReadAntennaLicenseDataReqS. A result of 0
 * means success; otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class EqcReadAntennaLicenseDataRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16820362;

	public int clientId;
	public int result;
	public int errorCode;
	/**
	 * The struct is created at construction so initReceive can write into it directly. Replacing
	 * it with null makes both methods throw NullPointerException, which the IOException handlers
	 * do not catch.
	 */
	public EcLicenseFeatureInfoT licenseFeatureInfo = new EcLicenseFeatureInfoT();

	public EqcReadAntennaLicenseDataRspS() {
		super(SIG_NO);
	}

	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			// These lines, not the struct class, set the struct's wire order; for example,
			// licenseStateDualTma precedes featureStateDualTma. Both methods must therefore list
			// the fields identically.
			licenseFeatureInfo.featureStateStandardizedRet = s.readS32();
			licenseFeatureInfo.featureStateStandardizedTma = s.readS32();
			licenseFeatureInfo.licenseStateStandardizedRet = s.readS32();
			licenseFeatureInfo.licenseStateStandardizedTma = s.readS32();
			licenseFeatureInfo.featureStateCascadedRet = s.readS32();
			licenseFeatureInfo.licenseStateCascadedRet = s.readS32();
			licenseFeatureInfo.licenseStateDualTma = s.readS32();
			licenseFeatureInfo.featureStateDualTma = s.readS32();
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initReceive failed in EqcReadAntennaLicenseDataRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(licenseFeatureInfo.featureStateStandardizedRet);
			s.writeS32(licenseFeatureInfo.featureStateStandardizedTma);
			s.writeS32(licenseFeatureInfo.licenseStateStandardizedRet);
			s.writeS32(licenseFeatureInfo.licenseStateStandardizedTma);
			s.writeS32(licenseFeatureInfo.featureStateCascadedRet);
			s.writeS32(licenseFeatureInfo.licenseStateCascadedRet);
			s.writeS32(licenseFeatureInfo.licenseStateDualTma);
			s.writeS32(licenseFeatureInfo.featureStateDualTma);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in EqcReadAntennaLicenseDataRspS: " + e);
		}
	}
}

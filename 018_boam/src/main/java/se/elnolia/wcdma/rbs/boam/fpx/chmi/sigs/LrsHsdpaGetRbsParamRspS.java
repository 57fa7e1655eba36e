/*
 * Reply to LrsHsdpaGetRbsParamReqS: the client, result and error words followed by fifteen
 * feature, license and allocation words, eighteen signed 32-bit values in all. initSend writes
 * them and initReceive reads them in one fixed order that does not group the fields by kind. That
 * order is part of the wire format, so both methods must be edited together.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Response signal LrsHsdpaGetRbsParamRspS to LrsHsdpaGetRbsParamReqS. A result of 0 means success;
 * otherwise errorCode tells why.
 * The fields go on the wire in declaration order; initSend and initReceive keep that order.
 */
public class LrsHsdpaGetRbsParamRspS extends UnlinkedSignal {
	public static final int SIG_NO = 16793702;

	public int clientId;
	public int result;
	public int errorCode;
	/**
	 * Feature and license words are interleaved rather than paired. For example,
	 * licenseStateHsdpaFlexibleScheduler is the sixth word on the wire while
	 * featureStateHsdpaFlexibleScheduler is the tenth.
	 */
	public int featureStateImprovedHsdpaLinkAdapt;
	public int licenseStateImprovedHsdpaLinkAdapt;
	public int licenseStateHsdpaFlexibleScheduler;
	public int featureState64Qam;
	public int licenseState64Qam;
	public int featureState16Qam;
	public int featureStateHsdpaFlexibleScheduler;
	public int licenseState16Qam;
	public int licenseStateHsdpaIncrementalRedundancy;
	/**
	 * Sits between the 16Qam and EnhancedLayer2 license words; it is the only field here with
	 * neither prefix.
	 */
	public int steeredHsAllocation;
	public int licenseStateEnhancedLayer2;
	public int licenseStateFDpchSrbOnHsdpa;
	public int licenseStateHsdpaMinBitRate;
	public int featureStateHsdpaMinBitRate;
	public int licenseStateHsdpaMcInactCtrl;

	public LrsHsdpaGetRbsParamRspS() {
		super(SIG_NO);
	}

	/**
	 * Each field takes the next word in turn. Because all are plain ints, swapping two lines here
	 * would silently put one field's value into the other.
	 */
	public void initReceive() {
		SignalInputStream s = getSignalInputStream();
		try {
			clientId = s.readS32();
			result = s.readS32();
			errorCode = s.readS32();
			featureStateImprovedHsdpaLinkAdapt = s.readS32();
			licenseStateImprovedHsdpaLinkAdapt = s.readS32();
			licenseStateHsdpaFlexibleScheduler = s.readS32();
			featureState64Qam = s.readS32();
			licenseState64Qam = s.readS32();
			featureState16Qam = s.readS32();
			featureStateHsdpaFlexibleScheduler = s.readS32();
			licenseState16Qam = s.readS32();
			licenseStateHsdpaIncrementalRedundancy = s.readS32();
			steeredHsAllocation = s.readS32();
			licenseStateEnhancedLayer2 = s.readS32();
			licenseStateFDpchSrbOnHsdpa = s.readS32();
			licenseStateHsdpaMinBitRate = s.readS32();
			featureStateHsdpaMinBitRate = s.readS32();
			licenseStateHsdpaMcInactCtrl = s.readS32();
		} catch (IOException e) {
			// Only logged; on a short signal the fields after the failing read keep their previous
			// values.
			MessageLog.traceError(getClass(), "initReceive failed in LrsHsdpaGetRbsParamRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream s = getSignalOutputStream();
		try {
			s.writeS32(clientId);
			s.writeS32(result);
			s.writeS32(errorCode);
			s.writeS32(featureStateImprovedHsdpaLinkAdapt);
			s.writeS32(licenseStateImprovedHsdpaLinkAdapt);
			s.writeS32(licenseStateHsdpaFlexibleScheduler);
			s.writeS32(featureState64Qam);
			s.writeS32(licenseState64Qam);
			s.writeS32(featureState16Qam);
			s.writeS32(featureStateHsdpaFlexibleScheduler);
			s.writeS32(licenseState16Qam);
			s.writeS32(licenseStateHsdpaIncrementalRedundancy);
			s.writeS32(steeredHsAllocation);
			s.writeS32(licenseStateEnhancedLayer2);
			s.writeS32(licenseStateFDpchSrbOnHsdpa);
			s.writeS32(licenseStateHsdpaMinBitRate);
			s.writeS32(featureStateHsdpaMinBitRate);
			s.writeS32(licenseStateHsdpaMcInactCtrl);
		} catch (IOException e) {
			MessageLog.traceError(getClass(), "initSend failed in LrsHsdpaGetRbsParamRspS: " + e);
		}
	}
}

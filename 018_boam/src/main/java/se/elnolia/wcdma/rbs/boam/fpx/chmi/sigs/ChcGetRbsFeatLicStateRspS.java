package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * In this response, result and errorCode come after the license block, not right after clientId as
 * in the other responses.
 */
public class ChcGetRbsFeatLicStateRspS extends UnlinkedSignal {

	public static final int SIG_NO = 16791920;

	public long clientId;

	/**
	 * initReceive fills this object in place, so it must not be null. An object passed to the
	 * constructor is shared, not copied, and is overwritten on receive.
	 */
	public ChcLicenseFeatureInfoT licenseFeatureInfo = new ChcLicenseFeatureInfoT();

	public int result;

	public int errorCode;

	public ChcGetRbsFeatLicStateRspS() {
		super(SIG_NO);
	}

	public ChcGetRbsFeatLicStateRspS(long clientId, ChcLicenseFeatureInfoT licenseFeatureInfo, int result, int errorCode) {
		super(SIG_NO);
		this.clientId = clientId;
		this.licenseFeatureInfo = licenseFeatureInfo;
		this.result = result;
		this.errorCode = errorCode;
	}

	public void initReceive() {
		SignalInputStream sis = getSignalInputStream();
		try {
			clientId = sis.readU32();
			// The 29 license and feature states follow in a fixed order that is not strict pairs.
			// Some features have only a license state. Keep this list identical to the one in
			// initSend.
			licenseFeatureInfo.licenseStateDualStackIub = sis.readS32();
			licenseFeatureInfo.featureStateDualStackIub = sis.readS32();
			licenseFeatureInfo.licenseStateEul2msTti = sis.readS32();
			licenseFeatureInfo.featureStateEul2msTti = sis.readS32();
			licenseFeatureInfo.licenseStateEulGrake = sis.readS32();
			licenseFeatureInfo.featureStateEulGrake = sis.readS32();
			licenseFeatureInfo.licenseStateMbmsIubEfficiency = sis.readS32();
			licenseFeatureInfo.featureStateMbmsIubEfficiency = sis.readS32();
			licenseFeatureInfo.licenseStateHsdpaDynamicCodeAllocation = sis.readS32();
			licenseFeatureInfo.licenseStateEnhancedUplinkIntroduction = sis.readS32();
			licenseFeatureInfo.licenseStateHsdpaMc = sis.readS32();
			licenseFeatureInfo.licenseStateEul2BasebandPools = sis.readS32();
			licenseFeatureInfo.featureStateEul2BasebandPools = sis.readS32();
			licenseFeatureInfo.licenseStateIncrNumHsCodes = sis.readS32();
			licenseFeatureInfo.featureStateIncrNumHsCodes = sis.readS32();
			licenseFeatureInfo.licenseStateHsdpaMcMimo = sis.readS32();
			licenseFeatureInfo.licenseStateHsFach = sis.readS32();
			licenseFeatureInfo.licenseStateHsdpaDbMc = sis.readS32();
			licenseFeatureInfo.licenseStateDchEulBalancing = sis.readS32();
			licenseFeatureInfo.licenseStateEnhUeDrx = sis.readS32();
			licenseFeatureInfo.licenseStateMixedMode = sis.readS32();
			licenseFeatureInfo.featureStateMixedMode = sis.readS32();
			licenseFeatureInfo.licenseStateHsdpaRbrQosProfiling = sis.readS32();
			licenseFeatureInfo.featureStateHsdpaRbrQosProfiling = sis.readS32();
			licenseFeatureInfo.licenseStateImprovedLayer2 = sis.readS32();
			licenseFeatureInfo.licenseStateEulTdScheduling = sis.readS32();
			licenseFeatureInfo.licenseStateEulDynRot = sis.readS32();
			licenseFeatureInfo.licenseStateHsAqmCongCtrl = sis.readS32();
			licenseFeatureInfo.featureStateHsAqmCongCtrl = sis.readS32();
			// result and errorCode close the signal, so a misaligned license block also corrupts
			// them.
			result = sis.readS32();
			errorCode = sis.readS32();
		} catch (IOException e) {
			// The failure is only logged. States read before it are already written into
			// licenseFeatureInfo.
			MessageLog.traceError(this.getClass(), "initReceive failed in ChcGetRbsFeatLicStateRspS: " + e);
		}
	}

	public void initSend() {
		SignalOutputStream sos = getSignalOutputStream();
		try {
			sos.writeU32(clientId);
			// Must mirror initReceive entry for entry. Moving one write shifts every later field
			// for the receiver.
			sos.writeS32(licenseFeatureInfo.licenseStateDualStackIub);
			sos.writeS32(licenseFeatureInfo.featureStateDualStackIub);
			sos.writeS32(licenseFeatureInfo.licenseStateEul2msTti);
			sos.writeS32(licenseFeatureInfo.featureStateEul2msTti);
			sos.writeS32(licenseFeatureInfo.licenseStateEulGrake);
			sos.writeS32(licenseFeatureInfo.featureStateEulGrake);
			sos.writeS32(licenseFeatureInfo.licenseStateMbmsIubEfficiency);
			sos.writeS32(licenseFeatureInfo.featureStateMbmsIubEfficiency);
			sos.writeS32(licenseFeatureInfo.licenseStateHsdpaDynamicCodeAllocation);
			sos.writeS32(licenseFeatureInfo.licenseStateEnhancedUplinkIntroduction);
			sos.writeS32(licenseFeatureInfo.licenseStateHsdpaMc);
			sos.writeS32(licenseFeatureInfo.licenseStateEul2BasebandPools);
			sos.writeS32(licenseFeatureInfo.featureStateEul2BasebandPools);
			sos.writeS32(licenseFeatureInfo.licenseStateIncrNumHsCodes);
			sos.writeS32(licenseFeatureInfo.featureStateIncrNumHsCodes);
			sos.writeS32(licenseFeatureInfo.licenseStateHsdpaMcMimo);
			sos.writeS32(licenseFeatureInfo.licenseStateHsFach);
			sos.writeS32(licenseFeatureInfo.licenseStateHsdpaDbMc);
			sos.writeS32(licenseFeatureInfo.licenseStateDchEulBalancing);
			sos.writeS32(licenseFeatureInfo.licenseStateEnhUeDrx);
			sos.writeS32(licenseFeatureInfo.licenseStateMixedMode);
			sos.writeS32(licenseFeatureInfo.featureStateMixedMode);
			sos.writeS32(licenseFeatureInfo.licenseStateHsdpaRbrQosProfiling);
			sos.writeS32(licenseFeatureInfo.featureStateHsdpaRbrQosProfiling);
			sos.writeS32(licenseFeatureInfo.licenseStateImprovedLayer2);
			sos.writeS32(licenseFeatureInfo.licenseStateEulTdScheduling);
			sos.writeS32(licenseFeatureInfo.licenseStateEulDynRot);
			sos.writeS32(licenseFeatureInfo.licenseStateHsAqmCongCtrl);
			sos.writeS32(licenseFeatureInfo.featureStateHsAqmCongCtrl);
			sos.writeS32(result);
			sos.writeS32(errorCode);
		} catch (IOException e) {
			MessageLog.traceError(this.getClass(), "initSend failed in ChcGetRbsFeatLicStateRspS: " + e);
		}
	}
}

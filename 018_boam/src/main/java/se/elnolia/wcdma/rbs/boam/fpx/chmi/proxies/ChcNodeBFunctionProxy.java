/*
 * A single shared proxy sends license, feature and baseband pool requests to the service named by
 * SERVICE_NAME, each as one request signal through the inherited sendAndRec. Getters either return
 * the whole reply or unwrap one field from it, and setters drop the reply. As a ProxyScanner it
 * serves a single counter: start and stop only trace, and each scan sends a new request and wraps
 * the usage figure in a ScannedValue. No state is kept between calls apart from the singleton
 * itself.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetLicCapInfoReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetLicCapInfoRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetRbsFeatLicStateReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcGetRbsFeatLicStateRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcLicenseCapacityInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcLicenseFeatureInfoT;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetEul2BbPoolsReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetEul2BbPoolsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetEul2msTtiReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetEul2msTtiRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetEulGrakeReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetEulGrakeRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetMbmsIubEffReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetMbmsIubEffRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetRbsFeatureStateReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcSetRbsFeatureStateRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcGetNodeBParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcGetNodeBParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcSetNodeBDlPoolParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcSetNodeBDlPoolParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcSetNodeBUlPoolParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcSetNodeBUlPoolParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcNodeBGetUlCeUsageReqS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.ChcNodeBGetUlCeUsageRspS;
import se.elnolia.wcdma.rbs.boam.pms.iface.ProxyScanner;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.ScannedValue;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;

/**
 * Proxy of the NodeB function of the RRH O&M service: its licenses, capacities and RBS-wide features.
 */
public class ChcNodeBFunctionProxy extends ChcGenericProxy implements ProxyScanner {

	/**
	 * Set on the first instance() call and never reset.
	 */
	private static ChcNodeBFunctionProxy theOneAndOnly = null;

	/** The name of the service that this proxy is used for. */
	private static final String SERVICE_NAME = "EqcRrhOmServiceName";

	private ChcNodeBFunctionProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * Synchronized, so two threads making the first call at the same time cannot build two
	 * proxies.
	 */
	public static synchronized ChcNodeBFunctionProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new ChcNodeBFunctionProxy();
		}
		return theOneAndOnly;
	}

	/**
	 * Unwraps only licenseFeatureInfo from the reply; callers never see any other field of
	 * ChcGetRbsFeatLicStateRspS.
	 */
	public ChcLicenseFeatureInfoT getFeatureAndLicenseState(int clientId, int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getFeatureAndLicenseState()");
		ChcGetRbsFeatLicStateReqS reqSig = new ChcGetRbsFeatLicStateReqS(clientId, transactionId);
		ChcGetRbsFeatLicStateRspS rspSig = (ChcGetRbsFeatLicStateRspS) sendAndRec(reqSig);
		return rspSig.licenseFeatureInfo;
	}

	/**
	 * Follows the same pattern as getFeatureAndLicenseState but returns only licenseCapacityInfo.
	 */
	public ChcLicenseCapacityInfoT getLicenseCapacityInfo(int clientId, int transactionId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getLicenseCapacityInfo()");
		ChcGetLicCapInfoReqS reqSig = new ChcGetLicCapInfoReqS(clientId, transactionId);
		ChcGetLicCapInfoRspS rspSig = (ChcGetLicCapInfoRspS) sendAndRec(reqSig);
		return rspSig.licenseCapacityInfo;
	}

	/**
	 * Unlike the two license getters, this returns the whole reply, and it takes transactionId
	 * before clientId.
	 */
	public EqcGetNodeBParamRspS getNodeBFunctionParam(int transactionId, int clientId) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "getNodeBFunctionParam()");
		EqcGetNodeBParamReqS reqSig = new EqcGetNodeBParamReqS(transactionId, clientId);
		return (EqcGetNodeBParamRspS) sendAndRec(reqSig);
	}

	/**
	 * Generic feature switch: featureId selects the feature, while the dedicated setters below
	 * each send one feature in a signal of its own.
	 */
	public void setFeatureState(int transactionId, int clientId, int featureId, int featureState) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setFeatureState()");
		ChcSetRbsFeatureStateReqS reqSig = new ChcSetRbsFeatureStateReqS(transactionId, clientId, featureId, featureState);
		sendAndRec(reqSig);
	}

	/**
	 * The DL and UL setters send the fraction for baseband pool 2 as a plain int, unchecked here,
	 * with clientId before transactionId.
	 */
	public void setDlLicFractBbPool2(int clientId, int transactionId, int dlLicFractBBpool2) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setDlLicFractBbPool2()");
		EqcSetNodeBDlPoolParamReqS reqSig = new EqcSetNodeBDlPoolParamReqS(clientId, transactionId, dlLicFractBBpool2);
		sendAndRec(reqSig);
	}

	public void setUlLicFractBbPool2(int clientId, int transactionId, int ulLicFractBBpool2) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setUlLicFractBbPool2()");
		EqcSetNodeBUlPoolParamReqS reqSig = new EqcSetNodeBUlPoolParamReqS(clientId, transactionId, ulLicFractBBpool2);
		sendAndRec(reqSig);
	}

	/**
	 * Each of the next four setters sends one feature state in a signal of its own, in clientId,
	 * transactionId order, and discards the reply.
	 */
	public void setFeatureStateEul2msTTI(int clientId, int transactionId, int featureStateEul2msTti) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setFeatureStateEul2msTTI()");
		ChcSetEul2msTtiReqS reqSig = new ChcSetEul2msTtiReqS(clientId, transactionId, featureStateEul2msTti);
		sendAndRec(reqSig);
	}

	public void setFeatureStateEulForLargeRbsConfig(int clientId, int transactionId, int featureStateEul2BasebandPools) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setFeatureStateEulForLargeRbsConfig()");
		ChcSetEul2BbPoolsReqS reqSig = new ChcSetEul2BbPoolsReqS(clientId, transactionId, featureStateEul2BasebandPools);
		sendAndRec(reqSig);
	}

	public void setFeatureStateGrake(int clientId, int transactionId, int featureStateEulGrake) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setFeatureStateGrake()");
		ChcSetEulGrakeReqS reqSig = new ChcSetEulGrakeReqS(clientId, transactionId, featureStateEulGrake);
		sendAndRec(reqSig);
	}

	public void setFeatureStateMbmsIubEfficiency(int clientId, int transactionId, int featureStateMbmsIubEfficiency) throws FroRequestFailedException, FroNotAccessibleException {
		MessageLog.traceEnter(getClass(), "setFeatureStateMbmsIubEfficiency()");
		ChcSetMbmsIubEffReqS reqSig = new ChcSetMbmsIubEffReqS(clientId, transactionId, featureStateMbmsIubEfficiency);
		sendAndRec(reqSig);
	}

	/**
	 * The node's channel element counters are read when scanned; nothing is started at the
	 * service.
	 */
	public void pmsStart(String counterOrGroupName, int granularityPeriod, int froId, int bbPoolId, int[] additionalInfo) {
		MessageLog.traceEnter(getClass(), "pmsStart() " + counterOrGroupName);
	}

	/**
	 * Nothing is stopped at the service (see pmsStart).
	 */
	public void pmsStop(String counterOrGroupName, int froId, int bbPoolId, int[] additionalInfo) {
		MessageLog.traceEnter(getClass(), "pmsStop() " + counterOrGroupName);
	}

	/**
	 * Reads pmCapacityNodeBUlCe, the node's uplink channel element usage; the interface has no
	 * request for the other counters.
	 */
	public ScannedValue[] getPmsAttribute(String name, int froId, int bbPoolId, int[] additionalInfo) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "getPmsAttribute() " + name);
		// name.equals throws NullPointerException on a null name before anything is sent. Any
		// other name, such as "pmFoo", throws a PmsException with the message "pmFoo is not read
		// through " followed by the service name, again without sending.
		if (!name.equals("pmCapacityNodeBUlCe")) {
			throw new PmsException(name + " is not read through " + getServiceName());
		}
		// A new request goes out on every scan, so each read gives the service's current figure.
		// The cast throws ClassCastException if another signal type comes back.
		ChcNodeBGetUlCeUsageRspS rspSig = (ChcNodeBGetUlCeUsageRspS) sendAndRec(new ChcNodeBGetUlCeUsageReqS(0));
		// Returns a one-element array whose entry carries the requested name and the reply's
		// ceUsage.
		return new ScannedValue[] { new ScannedValue(name, rspSig.ceUsage) };
	}
}

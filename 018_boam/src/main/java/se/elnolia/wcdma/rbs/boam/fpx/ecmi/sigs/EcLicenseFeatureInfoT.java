/*
 * Plain data holder of eight int feature and license states, with no logic. A new instance has
 * every field at 0, because the constructor sets nothing.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class EcLicenseFeatureInfoT {
	public int featureStateStandardizedRet;
	public int featureStateStandardizedTma;
	public int licenseStateStandardizedRet;
	public int licenseStateStandardizedTma;
	public int featureStateCascadedRet;
	public int licenseStateCascadedRet;
	public int licenseStateDualTma;
	public int featureStateDualTma;

	public EcLicenseFeatureInfoT() {
	}
}

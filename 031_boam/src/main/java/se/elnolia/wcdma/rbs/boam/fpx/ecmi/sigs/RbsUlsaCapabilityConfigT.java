/*
 * Holds two capability entries; the no-arg constructor fills both slots with default entries,
 * while the other constructor stores the caller's array reference, of whatever length.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

public class RbsUlsaCapabilityConfigT {

	public RbsUlsaCapabilityInfoT[] capabilityInfo = new RbsUlsaCapabilityInfoT[2];

	public RbsUlsaCapabilityConfigT() {
		for (int i = 0; i < capabilityInfo.length; i++) {
			capabilityInfo[i] = new RbsUlsaCapabilityInfoT();
		}
	}

	public RbsUlsaCapabilityConfigT(RbsUlsaCapabilityInfoT[] capabilityInfo) {
		this.capabilityInfo = capabilityInfo;
	}
}

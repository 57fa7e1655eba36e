/*
 * Data holder for one capability entry: an RF port, spectrum and trigger type counts, nine
 * spectrum-info slots and trigger/power ints. The no-arg constructor fills all nine slots with
 * default objects, so none are null.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

public class RbsUlsaCapabilityInfoT {

	public long carrierRfPort;

	public long numSpectrumTypes;

	public long numTriggerTypes;

	public RbsUlsaSpectrumInfoT[] spectrumInfo = new RbsUlsaSpectrumInfoT[9];

	public int trigger1DataDefined;

	public int minPower;

	public int maxPower;

	public RbsUlsaCapabilityInfoT() {
		for (int i = 0; i < spectrumInfo.length; i++) {
			spectrumInfo[i] = new RbsUlsaSpectrumInfoT();
		}
	}

	public RbsUlsaCapabilityInfoT(long carrierRfPort, long numSpectrumTypes,
			long numTriggerTypes, RbsUlsaSpectrumInfoT[] spectrumInfo,
			int trigger1DataDefined, int minPower, int maxPower) {
		this.carrierRfPort = carrierRfPort;
		this.numSpectrumTypes = numSpectrumTypes;
		this.numTriggerTypes = numTriggerTypes;
		// Stores the caller's array reference; neither its length nor numSpectrumTypes is checked
		// against the nine slots.
		this.spectrumInfo = spectrumInfo;
		this.trigger1DataDefined = trigger1DataDefined;
		this.minPower = minPower;
		this.maxPower = maxPower;
	}
}

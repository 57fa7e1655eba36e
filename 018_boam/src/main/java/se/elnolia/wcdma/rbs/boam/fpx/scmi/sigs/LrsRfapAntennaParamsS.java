/*
 * Holds three 32-bit values for one antenna branch, used as the element type of the two-entry
 * array in LrsRfapGetParamAbRspS.
 */
package se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs;

public class LrsRfapAntennaParamsS {

	public int fqBandHighEdge;
	public int fqBandLowEdge;
	public int antennaSupervisionThreshold;

	public LrsRfapAntennaParamsS() {
	}

	public LrsRfapAntennaParamsS(int fqBandHighEdge, int fqBandLowEdge, int antennaSupervisionThreshold) {
		this.fqBandHighEdge = fqBandHighEdge;
		this.fqBandLowEdge = fqBandLowEdge;
		this.antennaSupervisionThreshold = antennaSupervisionThreshold;
	}
}

/*
 * Holds the settings of one spectrum sampling run: the device and port to use, frequency and
 * bandwidth settings, interval and timeout, power level and a trigger time. The fields are public
 * and are read and written directly by whatever code builds or consumes the configuration.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class RbsUlsaSamplingConfigT {
	public int apiuFroId;
	public int portId;
	public int centerFrequency;
	public int displayBandwidth;
	public int resolutionBandwidth;
	public int samplingInterval;
	public int samplingTimeout;
	public int todRest;
	public int powerLevel;
	public long triggerTimeOfDay;

	public RbsUlsaSamplingConfigT() {
	}

	/**
	 * Sets every field except triggerTimeOfDay, which stays 0 until it is assigned directly.
	 */
	public RbsUlsaSamplingConfigT(int apiuFroId, int portId, int centerFrequency, int displayBandwidth, int resolutionBandwidth, int samplingInterval, int samplingTimeout, int todRest, int powerLevel) {
		this.apiuFroId = apiuFroId;
		this.portId = portId;
		this.centerFrequency = centerFrequency;
		this.displayBandwidth = displayBandwidth;
		this.resolutionBandwidth = resolutionBandwidth;
		this.samplingInterval = samplingInterval;
		this.samplingTimeout = samplingTimeout;
		this.todRest = todRest;
		this.powerLevel = powerLevel;
	}
}

/*
 * Holds the frequency range and sampling limits of the spectrum analysis. The frequency bounds are
 * int, while bandwidth, rate and sampling count are long.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs;

/**
 * Signal struct: plain holder of the fields below, written and read by the signals that carry it.
 */
public class RbsUlsaSpectrumInfoT {
	public int maxFrequency;
	public long flatGainBW;
	public long samplingRate;
	public long maxNumSamplings;
	public int minFrequency;

	public RbsUlsaSpectrumInfoT() {
	}
}

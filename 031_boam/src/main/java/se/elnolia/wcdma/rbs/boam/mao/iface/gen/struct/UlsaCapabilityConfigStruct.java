/*
 * Builds a structure value from two parallel arrays, one of field names and one of values, for two
 * numbered sets of carrier RF port, spectrum and power data. The name at each position in the
 * first array labels the value at the same position in the second.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.struct;

import se.elnolia.cello.moframework.StructImpl;

public class UlsaCapabilityConfigStruct extends StructImpl {

	/**
	 * The full form has 22 fields: for each of suffix 1 and 2, the scalar port, count and power
	 * fields plus five long arrays (minFrequency, maxFrequency, flatGainBW, samplingRate,
	 * maxNumSamplings). The name list and value list must stay in the same order; reordering only
	 * one of them would pair names with the wrong values. Ints are boxed as Integer, scalar longs
	 * as Long, booleans are autoboxed, and the arrays are handed to the superclass as given.
	 */
	public UlsaCapabilityConfigStruct(int carrierRfPort1, int numSpectrumTypes1, int numTriggerTypes1,
			long[] minFrequency1, long[] maxFrequency1, long[] flatGainBW1, long[] samplingRate1,
			long[] maxNumSamplings1, boolean trigger1DataDefined1, long minPower1, long maxPower1, int carrierRfPort2,
			int numSpectrumTypes2, int numTriggerTypes2, long[] minFrequency2, long[] maxFrequency2, long[] flatGainBW2,
			long[] samplingRate2, long[] maxNumSamplings2, boolean trigger1DataDefined2, long minPower2, long maxPower2) {
		super(
				new String[] { "carrierRfPort1", "numSpectrumTypes1", "numTriggerTypes1", "minFrequency1",
						"maxFrequency1", "flatGainBW1", "samplingRate1", "maxNumSamplings1", "trigger1DataDefined1",
						"minPower1", "maxPower1", "carrierRfPort2", "numSpectrumTypes2", "numTriggerTypes2",
						"minFrequency2", "maxFrequency2", "flatGainBW2", "samplingRate2", "maxNumSamplings2",
						"trigger1DataDefined2", "minPower2", "maxPower2" }, new Object[] { new Integer(carrierRfPort1),
						new Integer(numSpectrumTypes1), new Integer(numTriggerTypes1), minFrequency1, maxFrequency1,
						flatGainBW1, samplingRate1, maxNumSamplings1, trigger1DataDefined1, new Long(minPower1),
						new Long(maxPower1), new Integer(carrierRfPort2), new Integer(numSpectrumTypes2),
						new Integer(numTriggerTypes2), minFrequency2, maxFrequency2, flatGainBW2, samplingRate2,
						maxNumSamplings2, trigger1DataDefined2, new Long(minPower2), new Long(maxPower2) });
	}

	/**
	 * The short form has 12 fields: the five array fields of each set are left out of both lists,
	 * not passed as null. The remaining fields keep the same relative order as in the full form.
	 */
	public UlsaCapabilityConfigStruct(int carrierRfPort1, int numSpectrumTypes1, int numTriggerTypes1,
			boolean trigger1DataDefined1, long minPower1, long maxPower1, int carrierRfPort2, int numSpectrumTypes2,
			int numTriggerTypes2, boolean trigger1DataDefined2, long minPower2, long maxPower2) {
		super(
				new String[] { "carrierRfPort1", "numSpectrumTypes1", "numTriggerTypes1", "trigger1DataDefined1",
						"minPower1", "maxPower1", "carrierRfPort2", "numSpectrumTypes2", "numTriggerTypes2",
						"trigger1DataDefined2", "minPower2", "maxPower2" }, new Object[] { new Integer(carrierRfPort1),
						new Integer(numSpectrumTypes1), new Integer(numTriggerTypes1), trigger1DataDefined1,
						new Long(minPower1), new Long(maxPower1), new Integer(carrierRfPort2),
						new Integer(numSpectrumTypes2), new Integer(numTriggerTypes2), trigger1DataDefined2,
						new Long(minPower2), new Long(maxPower2) });
	}

}

/*
 * Holds the fixed description of one PM counter: its name, numeric id, kind (PEG, GAUGE, PDF or
 * GAUGE_EXT from the nested enum), the number of ints it occupies, several flags and a sampling
 * rate. Every field is final and set once in the constructor, and the getters only read them. The
 * isPdf, isPeg, isGauge and isExtGauge predicates compare the stored kind with the enum constants
 * by reference. toString renders a column-aligned summary.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import java.util.ArrayList;
import java.util.List;

public final class CounterProperties {

	public static class CounterTypeEnum extends AbstractEnum {
		private static final long serialVersionUID = 1L;

		/**
		 * Must stay declared above the constants. Static initialisers run in textual order, so if
		 * it moved below them, the AbstractEnum constructor would receive a null list.
		 */
		private static List enums = new ArrayList(4);

		// The number of enums. 
		private static int nEnums = 0;

		/**
		 * possible counter types
		 */
		public static final CounterTypeEnum PEG = new CounterTypeEnum("PEG", 0);

		public static final CounterTypeEnum GAUGE = new CounterTypeEnum("GAUGE", 1);
		
		public static final CounterTypeEnum PDF = new CounterTypeEnum("PDF", 2);
		
		public static final CounterTypeEnum GAUGE_EXT = new CounterTypeEnum("GAUGE_EXT", 3);


		private CounterTypeEnum(String name, int ordinal) {
			super(name, ordinal, enums);
			// Counts each constructed constant, so with the four constants getNumberOfEnums()
			// returns 4.
			nEnums++;
		}

		protected List getEnums() {
			return enums;
		}

		public EnumIterator getEnumIterator() {
			return getIterator(enums);
		}

		public int getNumberOfEnums() {
			return nEnums;
		}

	}

	private final String name;

	private final int id;

	private final CounterTypeEnum counterType;

	private final int nofIntValues;

	private final boolean isInternal;

	private final boolean isRes;

	private final boolean isSCAN;

	private final int samplingRate;

	private final boolean isPurePeg;

	public CounterProperties(String name, int id, CounterTypeEnum counterType,
			int nofIntValues, boolean isInternal, boolean isRes,
			boolean isSCAN, int samplingRate, boolean isPurePeg) {
		this.name = name;
		this.id = id;
		this.counterType = counterType;
		this.nofIntValues = nofIntValues;
		this.isInternal = isInternal;
		this.isRes = isRes;
		this.isSCAN = isSCAN;
		this.samplingRate = samplingRate;
		this.isPurePeg = isPurePeg;
	}

	public boolean isPurePeg() {
		return isPurePeg;
	}

	/**
	 * @return String
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return int
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return CounterTypeEnum
	 */
	public CounterTypeEnum getCounterType() {
		return counterType;
	}

	/**
	 * @return boolean
	 */
	public boolean isPdf() {
		// A reference comparison is enough here because the private constructor means the four
		// static constants are the only CounterTypeEnum instances.
		return counterType == CounterTypeEnum.PDF;
	}

	/**
	 * @return boolean
	 */
	public boolean isPeg() {
		return counterType == CounterTypeEnum.PEG;
	}

	/**
	 * @return boolean
	 */
	public boolean isGauge() {
		return counterType == CounterTypeEnum.GAUGE;
	}
	
	public boolean isExtGauge() {
		return counterType == CounterTypeEnum.GAUGE_EXT;
	}

	/**
	 * @return number of integers used to store this counter
	 */
	public int getNofCounterIntValues() {
		return nofIntValues;
	}

	/**
	 * @return true if this counter is internal, false otherwise
	 */
	public boolean isInternal() {
		return isInternal;
	}

	/**
	 * @return true if this counter is flagged as Res, false otherwise
	 */
	public boolean isRes() {
		return isRes;
	}

	/**
	 * @return boolean
	 */
	public boolean isSCAN() {
		return isSCAN;
	}

	/**
	 * @return sampling rate
	 */
	public int getSamplingRate() {
		return samplingRate;
	}

	/**
	 * @return string representation of counter properties
	 */
	public String toString() {
		// Pads the name with spaces to column 50 before the fields are appended, so a 10-character
		// name gets 40 spaces. A name of 50 or more characters gets no padding. counterType must
		// be non-null here, because its toString() is called.
		StringBuffer buffer = new StringBuffer(170);
		buffer.append(name);
		while (buffer.length() < 50)
			buffer.append(" ");
		buffer.append("Id:");
		buffer.append(id);
		buffer.append("\t Type:");
		buffer.append(counterType.toString());
		buffer.append("\t NofIntValues:");
		buffer.append(nofIntValues);
		buffer.append("\t Res:");
		buffer.append(isRes);
		buffer.append("\t Internal:");
		buffer.append(isInternal);
		buffer.append("\t SCAN:");
		buffer.append(isSCAN);
		buffer.append("\t Sampling rate: ");
		buffer.append(samplingRate);
		buffer.append("\t Pure peg: ");
		buffer.append(isPurePeg);
		return buffer.toString();
	}

}

package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor is public, so whoever creates instances defines the set of measurement messages.
 * All of them share one static list indexed by ordinal.
 */
public class MeasurementMessagesEnum extends AbstractEnum {
	private static final long serialVersionUID = 1L;

	private static List enums = new ArrayList(6);

	// The number of enums.
	private static int nEnums = 0;

	/*
	 * Any enums used by application may be put in this class. The Enums then
	 * uses the constructor to connect to the register.
	 */

	public MeasurementMessagesEnum(String name, int ordinal) {
		super(name, ordinal, enums);
		// Counts every construction, so two instances with the same ordinal count twice even
		// though the list keeps only the later one.
		updateNoOfInstances();
	}

	private static void updateNoOfInstances() {
		nEnums++;
	}

	public int getNumberOfEnums() {
		return nEnums;
	}

	public static int getMaxNumberOfEnums() {
		return nEnums;
	}

	public EnumIterator getEnumIterator() {
		return getIterator(enums);
	}

	/**
	 * Returns null for an ordinal left as a gap and throws IndexOutOfBoundsException past the end.
	 */
	public static MeasurementMessagesEnum getByOrdinal(int ordinal) {
		return (MeasurementMessagesEnum) findByOrdinal(ordinal, enums);
	}

	/**
	 * Return the enums. 
	 * The returned object is a copy.
	 * 
	 * @return array of MeasurementMessagesEnums
	 */
	public static MeasurementMessagesEnum[] getEnums() {
		// The length equals the list size, which includes null gaps, so entries may be null.
		MeasurementMessagesEnum[] mmes = new MeasurementMessagesEnum[enums
				.size()];
		for (int i = 0; i < enums.size(); i++) {
			mmes[i] = (MeasurementMessagesEnum) enums.get(i);
		}
		return mmes;
	}

	/**
	 * Returns an array of measIds corresponding to measurement names
	 * 
	 * @param [in]
	 *            mevMeasNames array of strings representing measurements
	 * @return Array of measIds.
	 * @throws BadEventException
	 *             if an unknown measurement name is found
	 * 
	 */
	public static int[] getMeasIds(String[] mevMeasNames)
			throws BadEventException {
		// Keeps input order, e.g. names with ordinals 2 and 0 give {2, 0}; an empty input gives an
		// empty array.
		int[] tmpIds = new int[mevMeasNames.length];
		for (int i = 0; i < mevMeasNames.length; i++) {
			final String name = mevMeasNames[i];
			AbstractEnum ae = findByName(name, enums);
			
			if (ae == null) {
				// The Class object is looked up once and cached in a static field for the trace
				// call.
				PmTrace.exceptionCase(measurementMessagesEnumClass == null?(measurementMessagesEnumClass = classForName("se.elnolia.wcdma.rnc.roam.roam_pmcommon.MeasurementMessagesEnum")):measurementMessagesEnumClass, "Unknown measurement string received: " + name);
				// Stops at the first unknown name; no partial array is returned.
				throw new BadEventException(name,
						"Unknown measurement string: " + name);
			}
			tmpIds[i] = ae.getOrdinal();
		}
		return tmpIds;
	}

	/**
	 * class pointer holding the MeasurementMessagesEnum class object
	 */
	static Class measurementMessagesEnumClass;

	/**
	 * Turns the checked ClassNotFoundException into an Error so callers need no throws clause.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);

		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}

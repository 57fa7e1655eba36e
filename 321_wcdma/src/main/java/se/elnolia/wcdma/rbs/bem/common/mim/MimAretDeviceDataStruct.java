package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This type represents the MIM attributes and definitions for the structure AretDeviceDataStruct.
 * <p>
 * 
 * The structure represents the information internal to AISG device, which were read out from the attached AISG device after it has been installed
 * 
 */
public class MimAretDeviceDataStruct {
	/**
	 * Structure name (as given in the MIM).
	 */
	public static final String STRUCTNAME = new String("AretDeviceDataStruct");

	// Member: gainForBands
	// Type: int
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Gain of antenna at main beam maximum for supported frequency subbands.
	 */
	public static final String MEMBERNAME_GAINFORBANDS = "gainForBands";

	/**
	 * Data type for member gainForBands.
	 */
	public static Integer[] TYPE_GAINFORBANDS;

	// Member: installersId
	// Type: string
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * AISG Installer ID.
	 */
	public static final String MEMBERNAME_INSTALLERSID = "installersId";

	/**
	 * Data type for member installersId.
	 */
	public static String TYPE_INSTALLERSID;

	// Member: antennaBearing
	// Type: int
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Antenna bearing.
	 */
	public static final String MEMBERNAME_ANTENNABEARING = "antennaBearing";

	/**
	 * Data type for member antennaBearing.
	 */
	public static Integer TYPE_ANTENNABEARING;

	// Member: sectorId
	// Type: string
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * User changeable ID belonging to the sector
	 */
	public static final String MEMBERNAME_SECTORID = "sectorId";

	/**
	 * Data type for member sectorId.
	 */
	public static String TYPE_SECTORID;

	// Member: antennaSerialNumber
	// Type: string
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Serial Number of the antenna connected
	 */
	public static final String MEMBERNAME_ANTENNASERIALNUMBER = "antennaSerialNumber";

	/**
	 * Data type for member antennaSerialNumber.
	 */
	public static String TYPE_ANTENNASERIALNUMBER;

	// Member: antennaOperatingBand
	// Type: int
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Antenna operating band.
	 */
	public static final String MEMBERNAME_ANTENNAOPERATINGBAND = "antennaOperatingBand";

	/**
	 * Data type for member antennaOperatingBand.
	 */
	public static Integer TYPE_ANTENNAOPERATINGBAND;

	// Member: installationDate
	// Type: string
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Installation date
	 */
	public static final String MEMBERNAME_INSTALLATIONDATE = "installationDate";

	/**
	 * Data type for member installationDate.
	 */
	public static String TYPE_INSTALLATIONDATE;

	// Member: maxSupportedElectricalTilt
	// Type: int
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Maximum supported electrical antenna tilt.
	 * <p>
	 * 
	 * Unit: degree
	 */
	public static final String MEMBERNAME_MAXSUPPORTEDELECTRICALTILT = "maxSupportedElectricalTilt";

	/**
	 * Data type for member maxSupportedElectricalTilt.
	 */
	public static Integer TYPE_MAXSUPPORTEDELECTRICALTILT;

	// Member: minSupportedElectricalTilt
	// Type: int
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Minimum supported electrical antenna tilt
	 * <p>
	 * 
	 * Unit: degree
	 */
	public static final String MEMBERNAME_MINSUPPORTEDELECTRICALTILT = "minSupportedElectricalTilt";

	/**
	 * Data type for member minSupportedElectricalTilt.
	 */
	public static Integer TYPE_MINSUPPORTEDELECTRICALTILT;

	// Member: baseStationId
	// Type: string
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * User changeable ID belonging to the base station
	 */
	public static final String MEMBERNAME_BASESTATIONID = "baseStationId";

	/**
	 * Data type for member baseStationId.
	 */
	public static String TYPE_BASESTATIONID;

	// Member: beamwidthForBands
	// Type: int
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Beamwidth for 3 dB reduction.
	 */
	public static final String MEMBERNAME_BEAMWIDTHFORBANDS = "beamwidthForBands";

	/**
	 * Data type for member beamwidthForBands.
	 */
	public static Integer[] TYPE_BEAMWIDTHFORBANDS;

	// Member: antennaModelNumber
	// Type: string
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Model number of the antenna connected
	 */
	public static final String MEMBERNAME_ANTENNAMODELNUMBER = "antennaModelNumber";

	/**
	 * Data type for member antennaModelNumber.
	 */
	public static String TYPE_ANTENNAMODELNUMBER;

	// Member: installedMechTilt
	// Type: int
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * Installed Mechanical tilt
	 */
	public static final String MEMBERNAME_INSTALLEDMECHTILT = "installedMechTilt";

	/**
	 * Data type for member installedMechTilt.
	 */
	public static Integer TYPE_INSTALLEDMECHTILT;

	/**
	 * Attribute list (String) containing all mandatatory members in Struct AretDeviceDataStruct.
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[] {};

	/**
	 * Check if a member is mandatatory or not.
	 * 
	 * @param attrName_
	 *            The member name.
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName_) {
		// ATTRLIST_MANDATORY is empty for this structure, so this initial false is the value
		// always returned.
		boolean ml = false;
		// With length 0 the loop body never runs. Every member name, from gainForBands to
		// installedMechTilt, as well as any unknown or null name, returns false without a single
		// comparison.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; ++i) {
			// If a member is ever added to the list, the entry stays the receiver of equals. Null
			// input would still give false, matching would be exact and case-sensitive, and the
			// entry itself must not be null.
			if (ATTRLIST_MANDATORY[i].equals(attrName_)) {
				ml = true;
				break;
			}
		}
		// These names are structure members, not MO attributes. The result says nothing about
		// whether a member is present in data read from the device.
		return ml;
	}

}

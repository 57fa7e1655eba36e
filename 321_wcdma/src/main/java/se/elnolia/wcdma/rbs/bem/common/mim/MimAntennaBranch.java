package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This type represents the MIM attributes and definitions for the MO type AntennaBranch.
 * <p>
 * 
 * The MO type AntennaBranch represents one antenna branch in the RBS.
 * 
 */
public class MimAntennaBranch {
	/**
	 * Managed object type name (as given in the MIM).
	 */
	public static final String MOTYPENAME = new String("AntennaBranch");

	// Attribute: userLabel
	// Type: string
	// Default value: ""
	// Range: (not specified)
	// Length: 0..128
	/**
	 * The userLabel attribute is provided to allocate a user defined identity for an MO.
	 */
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/**
	 * Minimum allowed length for attribute userLabel.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/**
	 * Maximum allowed length for attribute userLabel.
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	/**
	 * Default value for attribute userLabel.
	 */
	public static final String DEFAULT_USERLABEL = new String("");

	/**
	 * Data type for attribute userLabel.
	 */
	public static String TYPE_USERLABEL;

	// Attribute: lowCurrentSupervision
	// Type: int
	// Default value: 1
	// Range: (not specified)
	// Length: (not applicable)
	/**
	 * The lowCurrentSupervision attribute is used to enable or disable the ALD low-current detection.
	 */
	public static final String ATTRNAME_LOWCURRENTSUPERVISION = "lowCurrentSupervision";
	/**
	 * Default value for attribute lowCurrentSupervision.
	 */
	public static final Integer DEFAULT_LOWCURRENTSUPERVISION = new Integer(1);

	/**
	 * Data type for attribute lowCurrentSupervision.
	 */
	public static Integer TYPE_LOWCURRENTSUPERVISION;

	// Attribute: verticalAntennaTilt
	// Type: int
	// Default value: 0
	// Range: -900 .. 1800
	// Length: (not applicable)
	/**
	 * The verticalAntennaTilt attribute defines the electrical antenna tilt for the branch. The tilt is controllable and reports the current applied tilt.
	 */
	public static final String ATTRNAME_VERTICALANTENNATILT = "verticalAntennaTilt";
	/**
	 * Minimum allowed value for attribute verticalAntennaTilt.
	 */
	public static final Integer MIN_VERTICALANTENNATILT = new Integer(-900);
	/**
	 * Maximum allowed value for attribute verticalAntennaTilt.
	 */
	public static final Integer MAX_VERTICALANTENNATILT = new Integer(1800);
	/**
	 * Default value for attribute verticalAntennaTilt.
	 */
	public static final Integer DEFAULT_VERTICALANTENNATILT = new Integer(0);

	/**
	 * Data type for attribute verticalAntennaTilt.
	 */
	public static Integer TYPE_VERTICALANTENNATILT;

	// Attribute: reservedBy
	// Type: nalRef
	// Default value: (empty)
	// Range: No restrictions
	// Length: (not applicable)
	/**
	 * Used in externally non-removable child MOs to point out the OwnerMo that has reserved this MO.
	 * <p>
	 * 
	 * The reservedBy attribute is always assigned by the fronthandler, never by the northbound interface.
	 */
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";

	/**
	 * Data type for attribute reservedBy.
	 */
	public static NalMo[] TYPE_RESERVEDBY;

	// Attribute: AntennaBranchId
	// Type: string
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * The parameterQualifier that uniquely identifies the AntennaBranch MO.
	 */
	public static final String ATTRNAME_ANTENNABRANCHID = "AntennaBranchId";

	/**
	 * Data type for attribute AntennaBranchId.
	 */
	public static String TYPE_ANTENNABRANCHID;

	// Attribute: fqBandLowEdge
	// Type: uInt16
	// Default value: (not specified)
	// Range: 0 .. 32766
	// Length: (not applicable)
	/**
	 * The fqBandLowEdge attribute defines the low band edge of the frequency band supported by all the TRXs connected to this branch.
	 * <p>
	 * 
	 * Unit: MHz
	 * <p>
	 * 
	 * This mandatory attribute is set during installation with the value of the low edge of the frequency band for which the antenna is abled.
	 */
	public static final String ATTRNAME_FQBANDLOWEDGE = "fqBandLowEdge";
	/**
	 * Minimum allowed value for attribute fqBandLowEdge.
	 */
	public static final Integer MIN_FQBANDLOWEDGE = new Integer(0);
	/**
	 * Maximum allowed value for attribute fqBandLowEdge.
	 */
	public static final Integer MAX_FQBANDLOWEDGE = new Integer(32766);

	/**
	 * Data type for attribute fqBandLowEdge.
	 */
	public static Integer TYPE_FQBANDLOWEDGE;

	// Attribute: branchName
	// Type: string
	// Default value: (not specified)
	// Range: (not specified)
	// Length: 1..1
	/**
	 * The branchName attribute defines the identification of an antenna output port on an antenna unit. Examples of values are A, B and C.
	 * <p>
	 * 
	 * The value must comply to the name used by the antenna provider for the corresponding connection.
	 */
	public static final String ATTRNAME_BRANCHNAME = "branchName";
	/**
	 * Minimum allowed length for attribute branchName.
	 */
	public static final Integer MINLEN_BRANCHNAME = new Integer(1);
	/**
	 * Maximum allowed length for attribute branchName.
	 */
	public static final Integer MAXLEN_BRANCHNAME = new Integer(1);

	/**
	 * Data type for attribute branchName.
	 */
	public static String TYPE_BRANCHNAME;

	// Attribute: alarmStatus
	// Type: int
	// Default value: 0
	// Range: 0 .. 31
	// Length: (not applicable)
	/**
	 * Antenna Alarm Status
	 * <ul>
	 * <li>bit0 – Low current alarms</li>
	 * <li>bit1 – Voltage alarm</li>
	 * <li>bit2 – TMA Ripple error</li>
	 * <li>bit3 – TMA Temperature error</li>
	 * <li>bit4 – General alarm</li>
	 * </ul>
	 */
	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	/**
	 * Minimum allowed value for attribute alarmStatus.
	 */
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	/**
	 * Maximum allowed value for attribute alarmStatus.
	 */
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	/**
	 * Default value for attribute alarmStatus.
	 */
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

	/**
	 * Data type for attribute alarmStatus.
	 */
	public static Integer TYPE_ALARMSTATUS;

	// Attribute: fqBandHighEdge
	// Type: uInt16
	// Default value: (not specified)
	// Range: 0 .. 32766
	// Length: (not applicable)
	/**
	 * The fqBandHighEdge attribute defines the high band edge of the frequency band supported by all the TRXs connected to this branch.
	 * <p>
	 * 
	 * Unit: MHz
	 * <p>
	 * 
	 * This mandatory attribute is set during installation with the value of the high edge of the frequency band for which the antenna is abled.
	 */
	public static final String ATTRNAME_FQBANDHIGHEDGE = "fqBandHighEdge";
	/**
	 * Minimum allowed value for attribute fqBandHighEdge.
	 */
	public static final Integer MIN_FQBANDHIGHEDGE = new Integer(0);
	/**
	 * Maximum allowed value for attribute fqBandHighEdge.
	 */
	public static final Integer MAX_FQBANDHIGHEDGE = new Integer(32766);

	/**
	 * Data type for attribute fqBandHighEdge.
	 */
	public static Integer TYPE_FQBANDHIGHEDGE;

	// Attribute: pmNoOfPowLimSlots
	// Type: int32
	// Default value: (not applicable)
	// Range: -2147483648 .. 2147483647
	// Length: (not applicable)
	/**
	 * Used to count total number of timeslots when power is limited due to low gain deviation.
	 */
	public static final String ATTRNAME_PMNOOFPOWLIMSLOTS = "pmNoOfPowLimSlots";
	/**
	 * Minimum allowed value for attribute pmNoOfPowLimSlots.
	 */
	public static final Integer MIN_PMNOOFPOWLIMSLOTS = new Integer(Integer.MIN_VALUE);
	/**
	 * Maximum allowed value for attribute pmNoOfPowLimSlots.
	 */
	public static final Integer MAX_PMNOOFPOWLIMSLOTS = new Integer(Integer.MAX_VALUE);

	/**
	 * Data type for attribute pmNoOfPowLimSlots.
	 */
	public static Integer TYPE_PMNOOFPOWLIMSLOTS;

	// Attribute: antennaSupervisionThreshold
	// Type: int
	// Default value: 0
	// Range: 0 .. 100
	// Length: (not applicable)
	/**
	 * The antennaSupervisionThreshold attribute defines the threshold for supervision of the antenna units and TMAs, defined in the AntennaUnit and TMA MOs. A low detected current is defined as a percentage of the average current measured during a short amount of time after activation.
	 * <p>
	 * 
	 * Unit: percent
	 */
	public static final String ATTRNAME_ANTENNASUPERVISIONTHRESHOLD = "antennaSupervisionThreshold";
	/**
	 * Minimum allowed value for attribute antennaSupervisionThreshold.
	 */
	public static final Integer MIN_ANTENNASUPERVISIONTHRESHOLD = new Integer(0);
	/**
	 * Maximum allowed value for attribute antennaSupervisionThreshold.
	 */
	public static final Integer MAX_ANTENNASUPERVISIONTHRESHOLD = new Integer(100);
	/**
	 * Default value for attribute antennaSupervisionThreshold.
	 */
	public static final Integer DEFAULT_ANTENNASUPERVISIONTHRESHOLD = new Integer(0);

	/**
	 * Data type for attribute antennaSupervisionThreshold.
	 */
	public static Integer TYPE_ANTENNASUPERVISIONTHRESHOLD;

	// Attribute: mechanicalAntennaTilt
	// Type: int
	// Default value: 0
	// Range: -900 .. 900
	// Length: (not applicable)
	/**
	 * The mechanicalAntennaTilt attribute defines the mechanical tilt of the antenna that may be connected to the branch.
	 * <p>
	 * 
	 * A negative value means a down tilt and a positive value means an uptilt.
	 */
	public static final String ATTRNAME_MECHANICALANTENNATILT = "mechanicalAntennaTilt";
	/**
	 * Minimum allowed value for attribute mechanicalAntennaTilt.
	 */
	public static final Integer MIN_MECHANICALANTENNATILT = new Integer(-900);
	/**
	 * Maximum allowed value for attribute mechanicalAntennaTilt.
	 */
	public static final Integer MAX_MECHANICALANTENNATILT = new Integer(900);
	/**
	 * Default value for attribute mechanicalAntennaTilt.
	 */
	public static final Integer DEFAULT_MECHANICALANTENNATILT = new Integer(0);

	/**
	 * Data type for attribute mechanicalAntennaTilt.
	 */
	public static Integer TYPE_MECHANICALANTENNATILT;

	// Action: setFrequencyBand
	/**
	 * This action initiates that the power available for a specific branch is adjusted with respect to the frequency band that should be supported.
	 */
	public static final String ACTIONNAME_SETFREQUENCYBAND = "setFrequencyBand";
	/**
	 * Constant definition for parameter fqBandLowEdge in action setFrequencyBand.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * Defines the low band edge of the frequency band supported by all the TRXs connected to this branch.
	 * <p>
	 * Unit: MHz
	 * <p>
	 * Range: 0 .. 32766
	 */
	public static final String ACTIONPARAMNAME_SETFREQUENCYBAND_FQBANDLOWEDGE = "fqBandLowEdge";
	/**
	 * Constant definition for parameter fqBandHighEdge in action setFrequencyBand.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * Defines the high band edge of the frequency band supported by all the TRXs connected to this branch.
	 * <p>
	 * Unit: MHz
	 * <p>
	 * Range: 0 .. 32766
	 */
	public static final String ACTIONPARAMNAME_SETFREQUENCYBAND_FQBANDHIGHEDGE = "fqBandHighEdge";

	/**
	 * Attribute list (String) containing all mandatory attributes in MO class AntennaBranch (excluding rdn).
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[] { "fqBandLowEdge", "branchName", "fqBandHighEdge" };

	/**
	 * Check if an attribute is mandatatory or not. Mandatory means that it has to be provided by the operator when creating an MO of this MO class.
	 * 
	 * @param attrName_
	 *            The attribute name.
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName_) {
		// Starts false, so any name the scan does not find counts as optional. Only fqBandLowEdge,
		// branchName and fqBandHighEdge can turn it true. These are also the only attributes above
		// that declare no DEFAULT_ constant.
		boolean ml = false;
		// A plain linear scan in list order, so a lookup costs at most three comparisons. For
		// example, "branchName" is found at index 1 after two equals calls, while "userLabel" runs
		// all three and returns false. Attributes with a default, such as verticalAntennaTilt (0)
		// or lowCurrentSupervision (1), are not in the list and always give false.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; ++i) {
			// The list entry is the receiver of equals, so a null attrName_ gives false instead of
			// a NullPointerException; for the same reason no entry in the list may be null. The
			// match is exact and case-sensitive, so "BranchName" or "fqbandlowedge" return false.
			// The rdn AntennaBranchId is kept out of the list, so its name returns false even
			// though it identifies the MO. The parameter names of setFrequencyBand are spelled
			// exactly like the fqBandLowEdge and fqBandHighEdge attributes, so they also return
			// true; a plain string check cannot tell an attribute from an action parameter.
			if (ATTRLIST_MANDATORY[i].equals(attrName_)) {
				ml = true;
				// Stops at the first hit. A duplicate entry would not change the result; entry
				// order only decides how many comparisons run.
				break;
			}
		}
		// Derived from ATTRLIST_MANDATORY alone, not from the MINLEN_, MAXLEN_, MIN_ or MAX_
		// constants. A true result says nothing about whether a value is valid: branchName must
		// still be exactly one character (MINLEN and MAXLEN both 1), and fqBandLowEdge must lie
		// within 0 .. 32766.
		return ml;
	}

}

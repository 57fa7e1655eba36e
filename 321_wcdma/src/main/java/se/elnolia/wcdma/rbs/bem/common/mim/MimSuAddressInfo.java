package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Names and bounds for the SuAddressInfo structure members. Every member has Initialized access,
 * and none is mandatory.
 */
public class MimSuAddressInfo {
	public static final String STRUCTNAME = new String("SuAddressInfo");

	// PART #0 ATTR_HOSTEDSUPPORTUNITREFERENCE hostedSupportUnitReference
	// Definition of attribute: unsigned 8 bits.
	// Description The reference value of the hosted support unit.
	// Range Read-only.
	// byte length 1
	// attribute access 4 (Initialized).
	// min value 0
	// max value 8
	// default value not defined
	// data type Integer
	public static final String MEMBERNAME_HOSTEDSUPPORTUNITREFERENCE = "hostedSupportUnitReference";
	public static Integer TYPE_HOSTEDSUPPORTUNITREFERENCE;
	public static final Integer MIN_HOSTEDSUPPORTUNITREFERENCE = new Integer(0);
	/**
	 * 0..8 inclusive allows nine distinct reference values.
	 */
	public static final Integer MAX_HOSTEDSUPPORTUNITREFERENCE = new Integer(8);

	// PART #1 ATTR_SUPPORTUNITBUSADDRESS supportUnitBusAddress
	// Definition of attribute: signed 32 bits.
	// Description Used to define the bus address, i.e. the I2C address, for certain functions in support units. If set to -1, then use default bus address.
	// Range Read-only.
	// byte length 4
	// attribute access 4 (Initialized).
	// min value -2147483648
	// max value 2147483647
	// default value not defined
	// data type Integer
	public static final String MEMBERNAME_SUPPORTUNITBUSADDRESS = "supportUnitBusAddress";
	public static Integer TYPE_SUPPORTUNITBUSADDRESS;
	/**
	 * Full int range, so -1, which the description reserves for the default bus address, passes a
	 * range check with these bounds.
	 */
	public static final Integer MIN_SUPPORTUNITBUSADDRESS = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_SUPPORTUNITBUSADDRESS = new Integer(Integer.MAX_VALUE);

	// PART #2 ATTR_HOSTPORTNUMBER hostPortNumber
	// Definition of attribute: signed 32 bits.
	// Description Used to define the host port number, i.e. the instance number, for certain functions in support units.
	// Range Read-only.
	// byte length 4
	// attribute access 4 (Initialized).
	// min value -2147483648
	// max value 2147483647
	// default value not defined
	// data type Integer
	public static final String MEMBERNAME_HOSTPORTNUMBER = "hostPortNumber";
	public static Integer TYPE_HOSTPORTNUMBER;
	public static final Integer MIN_HOSTPORTNUMBER = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_HOSTPORTNUMBER = new Integer(Integer.MAX_VALUE);

	// PART #3 ATTR_HOSTOBJECTREFERENCE hostObjectReference
	// Definition of attribute: external reference.
	// Description Reference to the hosting object
	// byte length 8
	// attribute access 4 (Initialized).
	// default value not defined
	public static final String MEMBERNAME_HOSTOBJECTREFERENCE = "hostObjectReference";
	/**
	 * Declared an external reference but typed String, unlike the NalMo references in the
	 * managed-object classes, so code reading it gets a string.
	 */
	public static String TYPE_HOSTOBJECTREFERENCE;

	// PART #4 ATTR_SUPPORTUNITHOSTPORTNUMBER supportUnitHostPortNumber
	// Definition of attribute: signed 32 bits.
	// Description Used to define the host port number for certain functions in support units.
	// Range Read-only.
	// byte length 4
	// attribute access 4 (Initialized).
	// min value -2147483648
	// max value 2147483647
	// default value not defined
	// data type Integer
	public static final String MEMBERNAME_SUPPORTUNITHOSTPORTNUMBER = "supportUnitHostPortNumber";
	public static Integer TYPE_SUPPORTUNITHOSTPORTNUMBER;
	public static final Integer MIN_SUPPORTUNITHOSTPORTNUMBER = new Integer(Integer.MIN_VALUE);
	public static final Integer MAX_SUPPORTUNITHOSTPORTNUMBER = new Integer(Integer.MAX_VALUE);

	/**
	 * Empty, so isMandatory returns false for every member name.
	 */
	public static final String[] ATTRLIST_MANDATORY = { };

	public static boolean isMandatory(String attrName) {
		boolean result = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				result = true;
				break;
			}
		}
		return result;
	}

}

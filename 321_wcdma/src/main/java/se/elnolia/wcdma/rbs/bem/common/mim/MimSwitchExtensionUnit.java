package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * The purpose of this class is to contain MIM definitions for the
 * SwitchExtensionUnit (SEU) managed object.
 */
public class MimSwitchExtensionUnit {

	/**
	 *  Type name of managed object. 
	 */
	public static final String MOTYPENAME = new String(
			"SwitchExtensionUnit");

	/**
	 *  Attribute name for AdministrativeStateSil. 
	 */
	public static final String ATTRNAME_ADMINISTRATIVESTATESIL = "administrativeStateSil";

	/**
	 *  AdministrativeStateSil attribute default value. 
	 */
	public static final Integer DEFAULT_ADMINISTRATIVESTATESIL = new Integer(1);

	/**
	 * Type specification for AdministrativeStateSil. 
	 */
	public static Integer TYPE_ADMINISTRATIVESTATESIL; // Integer

	/**
	 *  Attribute name for UserLabel. 
	 */
	public static final String ATTRNAME_USERLABEL = "userLabel";

	/**
	 *  UserLabel attribute minimum length. 
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	/**
	 *  UserLabel attribute maximum length. 
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	/**
	 *  UserLabel attribute default value. 
	 */
	public static final String DEFAULT_USERLABEL = new String("");

	/**
	 * Type specification for UserLabel. 
	 */
	public static String TYPE_USERLABEL; // String

	/**
	 *  Attribute name for ReservedBy. 
	 */
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";

	/**
	 * Type specification for ReservedBy. 
	 */
	public static NalMo[] TYPE_RESERVEDBY; // NalMo

	/**
	 *  Attribute name for SwitchExtensionUnitId. 
	 */
	public static final String ATTRNAME_SWITCHEXTENSIONUNITID = "SwitchExtensionUnitId";

	/**
	 * Type specification for SwitchExtensionUnitId. 
	 */
	public static String TYPE_SWITCHEXTENSIONUNITID; // String

	/**
	 *  Attribute name for OperationalStateSync. 
	 */
	public static final String ATTRNAME_OPERATIONALSTATESYNC = "operationalStateSync";

	/**
	 * Type specification for OperationalStateSync. 
	 */
	public static Integer TYPE_OPERATIONALSTATESYNC; // Integer

	/**
	 *  Attribute name for SilPorts. 
	 */
	public static final String ATTRNAME_SILPORTS = "silPorts";

	/**
	 * Type specification for SilPorts. 
	 */
	public static Integer[] TYPE_SILPORTS; // Integer[]

	/**
	 *  Attribute name for AvailabilityStatusSil. 
	 */
	public static final String ATTRNAME_AVAILABILITYSTATUSSIL = "availabilityStatusSil";

	/**
	 * Type specification for AvailabilityStatusSil. 
	 */
	public static Integer TYPE_AVAILABILITYSTATUSSIL; // Integer

	/**
	 *  Attribute name for AvailabilityStatusSync. 
	 */
	public static final String ATTRNAME_AVAILABILITYSTATUSSYNC = "availabilityStatusSync";

	/**
	 * Type specification for AvailabilityStatusSync. 
	 */
	public static Integer TYPE_AVAILABILITYSTATUSSYNC; // Integer

	/**
	 *  Attribute name for OperationalStateSil. 
	 */
	public static final String ATTRNAME_OPERATIONALSTATESIL = "operationalStateSil";

	/**
	 * Type specification for OperationalStateSil. 
	 */
	public static Integer TYPE_OPERATIONALSTATESIL; // Integer

	/**
	 * Name of the action "GetSilAvailState". 
	 */
	public static final String ACTIONNAME_GETSILAVAILSTATE = "getSilAvailState";

	/**
	 * Name of action parameter PortNr. 
	 */
	public static final String ACTIONPARAMNAME_GETSILAVAILSTATE_PORTNR = "portNr";

	/**
	 * Name of the action "GetSilPortState". 
	 */
	public static final String ACTIONNAME_GETSILPORTSTATE = "getSilPortState";

	/**
	 * Name of action parameter PortNr. 
	 */
	public static final String ACTIONPARAMNAME_GETSILPORTSTATE_PORTNR = "portNr";

	/**
	 * Name of the action "GetSilOperState". 
	 */
	public static final String ACTIONNAME_GETSILOPERSTATE = "getSilOperState";

	/**
	 * Name of action parameter PortNr. 
	 */
	public static final String ACTIONPARAMNAME_GETSILOPERSTATE_PORTNR = "portNr";

	/*
	 * List of mandatory attributes. The constant ATTRLIST_MANDATORY is an array
	 * of strings, each being an attribute name. Every attribute listed is a
	 * mandatory attribute.
	 */

	public static final String[] ATTRLIST_MANDATORY = {};

	/**
	 * Returns true if the specified attribute is mandatory.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * 
	 * @return true if mandatory, false otherwise
	 */
	public static boolean isMandatory(String attributeName) {
		// The flag starts false, so an empty list or a name that matches no entry gives false.
		// ATTRLIST_MANDATORY is empty in this class, so every name returns false, null included.
		boolean found = false;
		// This is a linear scan over the list. The order of the entries does not change the
		// result.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {

			// The list entry is the receiver of equals, so a null attributeName compares false
			// instead of throwing. The match is exact and case-sensitive. "SwitchExtensionUnitId"
			// starts with a capital letter, unlike the other names here, and only that spelling
			// would match.
			if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
				found = true;
				// The scan stops at the first match, so a duplicated entry would not change the
				// result.
				break;
			}
		}
		return found;
	}

}

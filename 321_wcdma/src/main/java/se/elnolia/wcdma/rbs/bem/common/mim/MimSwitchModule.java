package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * The purpose of this class is to contain MIM definitions for the SwitchModule
 * managed object.
 */
public class MimSwitchModule {

	/**
	 *  Type name of managed object. 
	 */
	public static final String MOTYPENAME = new String("SwitchModule");

	/**
	 *  Attribute name for AvailabilityStatusSwitchPlaneB. 
	 */
	public static final String ATTRNAME_AVAILABILITYSTATUSSWITCHPLANEB = "availabilityStatusSwitchPlaneB";

	/**
	 * Type specification for AvailabilityStatusSwitchPlaneB. 
	 */
	public static Integer TYPE_AVAILABILITYSTATUSSWITCHPLANEB; // Integer

	/**
	 *  Attribute name for AvailabilityStatusSwitchPlaneA. 
	 */
	public static final String ATTRNAME_AVAILABILITYSTATUSSWITCHPLANEA = "availabilityStatusSwitchPlaneA";

	/**
	 * Type specification for AvailabilityStatusSwitchPlaneA. 
	 */
	public static Integer TYPE_AVAILABILITYSTATUSSWITCHPLANEA; // Integer

	/**
	 *  Attribute name for SwitchModuleNumber. 
	 */
	public static final String ATTRNAME_SWITCHMODULENUMBER = "switchModuleNumber";

	/**
	 *  SwitchModuleNumber attribute minimum value. 
	 */
	public static final Integer MIN_SWITCHMODULENUMBER = new Integer(0);

	/**
	 *  SwitchModuleNumber attribute maximum value. 
	 */
	public static final Integer MAX_SWITCHMODULENUMBER = new Integer(255);

	/**
	 * Type specification for SwitchModuleNumber. 
	 */
	public static Integer TYPE_SWITCHMODULENUMBER; // Integer

	/**
	 *  Attribute name for AdministrativeState. 
	 */
	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

	/**
	 *  AdministrativeState attribute default value. 
	 */
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(1);

	/**
	 * Type specification for AdministrativeState. 
	 */
	public static Integer TYPE_ADMINISTRATIVESTATE; // Integer

	/**
	 *  Attribute name for AdministrativeStateSwitchPlaneB. 
	 */
	public static final String ATTRNAME_ADMINISTRATIVESTATESWITCHPLANEB = "administrativeStateSwitchPlaneB";

	/**
	 *  AdministrativeStateSwitchPlaneB attribute default value. 
	 */
	public static final Integer DEFAULT_ADMINISTRATIVESTATESWITCHPLANEB = new Integer(
			1);

	/**
	 * Type specification for AdministrativeStateSwitchPlaneB. 
	 */
	public static Integer TYPE_ADMINISTRATIVESTATESWITCHPLANEB; // Integer

	/**
	 *  Attribute name for OperationalStateSwitchPlaneB. 
	 */
	public static final String ATTRNAME_OPERATIONALSTATESWITCHPLANEB = "operationalStateSwitchPlaneB";

	/**
	 * Type specification for OperationalStateSwitchPlaneB. 
	 */
	public static Integer TYPE_OPERATIONALSTATESWITCHPLANEB; // Integer

	/**
	 *  Attribute name for AdministrativeStateSwitchPlaneA. 
	 */
	public static final String ATTRNAME_ADMINISTRATIVESTATESWITCHPLANEA = "administrativeStateSwitchPlaneA";

	/**
	 *  AdministrativeStateSwitchPlaneA attribute default value. 
	 */
	public static final Integer DEFAULT_ADMINISTRATIVESTATESWITCHPLANEA = new Integer(
			1);

	/**
	 * Type specification for AdministrativeStateSwitchPlaneA. 
	 */
	public static Integer TYPE_ADMINISTRATIVESTATESWITCHPLANEA; // Integer

	/**
	 *  Attribute name for OperationalStateSwitchPlaneA. 
	 */
	public static final String ATTRNAME_OPERATIONALSTATESWITCHPLANEA = "operationalStateSwitchPlaneA";

	/**
	 * Type specification for OperationalStateSwitchPlaneA. 
	 */
	public static Integer TYPE_OPERATIONALSTATESWITCHPLANEA; // Integer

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
	 *  Attribute name for SecondSmnEvaluation. 
	 */
	public static final String ATTRNAME_SECONDSMNEVALUATION = "secondSmnEvaluation";

	/**
	 *  SecondSmnEvaluation attribute minimum value. 
	 */
	public static final Integer MIN_SECONDSMNEVALUATION = new Integer(
			Integer.MIN_VALUE);

	/**
	 *  SecondSmnEvaluation attribute maximum value. 
	 */
	public static final Integer MAX_SECONDSMNEVALUATION = new Integer(
			Integer.MAX_VALUE);

	/**
	 * Type specification for SecondSmnEvaluation. 
	 */
	public static Integer TYPE_SECONDSMNEVALUATION; // Integer

	/**
	 *  Attribute name for ReservedBy. 
	 */
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";

	/**
	 * Type specification for ReservedBy. 
	 */
	public static NalMo[] TYPE_RESERVEDBY; // NalMo

	/**
	 *  Attribute name for SwitchModuleId. 
	 */
	public static final String ATTRNAME_SWITCHMODULEID = "SwitchModuleId";

	/**
	 * Type specification for SwitchModuleId. 
	 */
	public static String TYPE_SWITCHMODULEID; // String

	/**
	 *  Attribute name for OperationalState. 
	 */
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

	/**
	 * Type specification for OperationalState. 
	 */
	public static Integer TYPE_OPERATIONALSTATE; // Integer

	/**
	 *  Attribute name for ActiveSwitchPlane. 
	 */
	public static final String ATTRNAME_ACTIVESWITCHPLANE = "activeSwitchPlane";

	/**
	 * Type specification for ActiveSwitchPlane. 
	 */
	public static Integer TYPE_ACTIVESWITCHPLANE; // Integer

	/**
	 *  Attribute name for AvailabilityStatus. 
	 */
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

	/**
	 * Type specification for AvailabilityStatus. 
	 */
	public static Integer TYPE_AVAILABILITYSTATUS; // Integer

	/*
	 * List of mandatory attributes. The constant ATTRLIST_MANDATORY is an array
	 * of strings, each being an attribute name. Every attribute listed is a
	 * mandatory attribute.
	 */

	public static final String[] ATTRLIST_MANDATORY = { "switchModuleNumber" };

	/**
	 * Returns true if the specified attribute is mandatory.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * 
	 * @return true if mandatory, false otherwise
	 */
	public static boolean isMandatory(String attributeName) {
		// Only "switchModuleNumber" is listed. This returns true for exactly that name and false
		// for everything else, including null and "SwitchModuleId".
		boolean found = false;
		// With a single-entry list, a call makes at most one comparison.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {

			// The match is exact and case-sensitive. "SwitchModuleNumber" with a capital S returns
			// false; only the ATTRNAME_SWITCHMODULENUMBER value matches. The entry is a literal,
			// so it has to change together with that constant. A null attributeName compares false
			// because the entry is the receiver.
			if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
				// Being mandatory is separate from range. switchModuleNumber has no DEFAULT_
				// constant, and MIN_/MAX_SWITCHMODULENUMBER bound it to 0..255, which is 256
				// values. That range is not checked here.
				found = true;
				break;
			}
		}
		// Attributes that carry DEFAULT_ constants are not listed and return false. Examples are
		// administrativeState and the two switch-plane administrative states, all defaulting to 1.
		return found;
	}

}

package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * The purpose of this class is to contain MIM definitions for the
 * SwitchInternalLink (SIL) managed object.
 */
public class MimSwitchInternalLink {

	/**
	 *  Type name of managed object. 
	 */
	public static final String MOTYPENAME = new String("SwitchInternalLink");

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
	 *  Attribute name for OperationalStateSync. 
	 */
	public static final String ATTRNAME_OPERATIONALSTATESYNC = "operationalStateSync";

	/**
	 * Type specification for OperationalStateSync. 
	 */
	public static Integer TYPE_OPERATIONALSTATESYNC; // Integer

	/**
	 *  Attribute name for AvailabilityStatusSync. 
	 */
	public static final String ATTRNAME_AVAILABILITYSTATUSSYNC = "availabilityStatusSync";

	/**
	 * Type specification for AvailabilityStatusSync. 
	 */
	public static Integer TYPE_AVAILABILITYSTATUSSYNC; // Integer

	/**
	 *  Attribute name for plugInUnit1. 
	 */
	public static final String ATTRNAME_PLUGINUNIT1 = "plugInUnit1";

	/**
	 * Type specification for plugInUnit1. 
	 */
	public static NalMo TYPE_PLUGINUNIT1; // NalMo

	/**
	 *  Attribute name for SwitchInternalLinkId. 
	 */
	public static final String ATTRNAME_SWITCHINTERNALLINKID = "SwitchInternalLinkId";

	/**
	 * Type specification for SwitchInternalLinkId. 
	 */
	public static String TYPE_SWITCHINTERNALLINKID; // String

	/**
	 *  Attribute name for OperationalStateTraffic. 
	 */
	public static final String ATTRNAME_OPERATIONALSTATETRAFFIC = "operationalStateTraffic";

	/**
	 * Type specification for OperationalStateTraffic. 
	 */
	public static Integer TYPE_OPERATIONALSTATETRAFFIC; // Integer

	/**
	 *  Attribute name for plugInUnit2. 
	 */
	public static final String ATTRNAME_PLUGINUNIT2 = "plugInUnit2";

	/**
	 * Type specification for plugInUnit2. 
	 */
	public static NalMo TYPE_PLUGINUNIT2; // NalMo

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
	 *  Attribute name for siliport1. 
	 */
	public static final String ATTRNAME_SILIPORT1 = "siliport1";

	/**
	 *  siliport1 attribute minimum value. 
	 */
	public static final Integer MIN_SILIPORT1 = new Integer(0);

	/**
	 *  siliport1 attribute maximum value. 
	 */
	public static final Integer MAX_SILIPORT1 = new Integer(3);

	/**
	 * Type specification for siliport1. 
	 */
	public static Integer TYPE_SILIPORT1; // Integer

	/**
	 *  Attribute name for AvailabilityStatusTraffic. 
	 */
	public static final String ATTRNAME_AVAILABILITYSTATUSTRAFFIC = "availabilityStatusTraffic";

	/**
	 * Type specification for AvailabilityStatusTraffic. 
	 */
	public static Integer TYPE_AVAILABILITYSTATUSTRAFFIC; // Integer

	/**
	 *  Attribute name for siliport2. 
	 */
	public static final String ATTRNAME_SILIPORT2 = "siliport2";

	/**
	 *  siliport2 attribute minimum value. 
	 */
	public static final Integer MIN_SILIPORT2 = new Integer(0);

	/**
	 *  siliport2 attribute maximum value. 
	 */
	public static final Integer MAX_SILIPORT2 = new Integer(3);

	/**
	 * Type specification for siliport2. 
	 */
	public static Integer TYPE_SILIPORT2; // Integer

	/*
	 * List of mandatory attributes. The constant ATTRLIST_MANDATORY is an array
	 * of strings, each being an attribute name. Every attribute listed is a
	 * mandatory attribute.
	 */

	public static final String[] ATTRLIST_MANDATORY = { "plugInUnit1",
			"plugInUnit2", "siliport1", "siliport2" };

	/**
	 * Returns true if the specified attribute is mandatory.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * 
	 * @return true if mandatory, false otherwise
	 */
	public static boolean isMandatory(String attributeName) {
		// This returns true only for the four listed names: plugInUnit1, plugInUnit2, siliport1
		// and siliport2. Any other name, or null, gives false.
		boolean found = false;
		// The order of the list does not matter, because a match anywhere ends the scan.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {

			// The list holds literal copies of the ATTRNAME_PLUGINUNIT1/2 and ATTRNAME_SILIPORT1/2
			// values, matched exactly and case-sensitively. If one of those constants is renamed
			// without its entry, that attribute reports false. Because the entry is the receiver,
			// a null name does not throw.
			if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
				// Being mandatory says nothing about the value. siliport1 and siliport2 are also
				// bounded to 0..3 by their MIN_ and MAX_ constants, which this method does not
				// consult.
				found = true;
				break;
			}
		}
		return found;
	}

}

package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Names, limits, defaults and types of the attributes and actions of the
 * Aal2RoutingCase Managed Object Type in the MIM.
 */
public class MimAal2RoutingCase {

	// The name of the MO type in the MIM.
	public static final String MOTYPENAME = new String("Aal2RoutingCase");

	/***************************************************************************
	 * Attribute numberDirection
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_NUMBERDIRECTION = "numberDirection";

	// The minimum length of the attribute.
	public static final Integer MINLEN_NUMBERDIRECTION = new Integer(1);

	// The maximum length of the attribute.
	public static final Integer MAXLEN_NUMBERDIRECTION = new Integer(38);

	// The type of the attribute in the MIM.
	public static String TYPE_NUMBERDIRECTION;

	/***************************************************************************
	 * Attribute userLabel
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_USERLABEL = "userLabel";

	// The minimum length of the attribute.
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	// The maximum length of the attribute.
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	// The default value of the attribute.
	public static final String DEFAULT_USERLABEL = new String("");

	// The type of the attribute in the MIM.
	public static String TYPE_USERLABEL;

	/***************************************************************************
	 * Attribute Aal2RoutingCaseId
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_AAL2ROUTINGCASEID = "Aal2RoutingCaseId";

	// The type of the attribute in the MIM.
	public static String TYPE_AAL2ROUTINGCASEID;

	/***************************************************************************
	 * Attribute routePriorityList
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_ROUTEPRIORITYLIST = "routePriorityList";

	// The minimum value of the attribute.
	public static final Integer MIN_ROUTEPRIORITYLIST = new Integer(1);

	// The maximum value of the attribute.
	public static final Integer MAX_ROUTEPRIORITYLIST = new Integer(5);

	// The type of the attribute in the MIM.
	public static Integer[] TYPE_ROUTEPRIORITYLIST;

	/***************************************************************************
	 * Attribute routeList
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_ROUTELIST = "routeList";

	// The type of the attribute in the MIM.
	public static NalMo[] TYPE_ROUTELIST;

	/***************************************************************************
	 * Action removeAal2ApFromRc
	 */

	// The name of the action in the MIM.
	public static final String ACTIONNAME_REMOVEAAL2APFROMRC = "removeAal2ApFromRc";

	// The name of the action parameter in the MIM.
	public static final String ACTIONPARAMNAME_REMOVEAAL2APFROMRC_ROUTE = "route";

	/***************************************************************************
	 * Action addAal2ApToRc
	 */

	// The name of the action in the MIM.
	public static final String ACTIONNAME_ADDAAL2APTORC = "addAal2ApToRc";

	// The name of the action parameter in the MIM.
	public static final String ACTIONPARAMNAME_ADDAAL2APTORC_PRIORITY = "priority";

	// The name of the action parameter in the MIM.
	public static final String ACTIONPARAMNAME_ADDAAL2APTORC_ROUTE = "route";

	// The list of mandatory attributes.
	public static final String[] ATTRLIST_MANDATORY = new String[] { ATTRNAME_NUMBERDIRECTION };

	/**
	 * Checks if the attribute is in the list of mandatory attributes.
	 * 
	 * @param attribute
	 *            Attribute to be checked.
	 * 
	 * @return True if the attribute is mandatory, otherwise False.
	 */
	public static boolean isMandatory(final String attribute) {
		// The only mandatory attribute of this type is numberDirection. Action names and action
		// parameter names such as "route" and "priority" are not attribute names in this list, so
		// they give false. The same holds for "routeList" and "routePriorityList", even though
		// those have limits defined above.
		final String[] array = ATTRLIST_MANDATORY;
		boolean mandatory = false;
		for (int i = 0; i < array.length; i++) {
			// A single comparison per call, exact and case-sensitive. "numberDirection" gives
			// true; "NumberDirection", null or "" give false, since the constant is the receiver
			// of equals.
			if (array[i].equals(attribute)) {
				mandatory = true;
				break;
			}
		}
		// True only for the exact name numberDirection.
		return mandatory;
	}
}

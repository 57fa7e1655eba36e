package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Names, limits, defaults and types of the attributes of the
 * Aal2QosCodePointProfile Managed Object Type in the MIM.
 */
public class MimAal2QosCodePointProfile {

	// The name of the MO type in the MIM.
	public static final String MOTYPENAME = new String("Aal2QosCodePointProfile");

	/***************************************************************************
	 * Attribute qualityOfServiceCodePointC
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_QUALITYOFSERVICECODEPOINTC = "qualityOfServiceCodePointC";

	// The minimum value of the attribute.
	public static final Integer MIN_QUALITYOFSERVICECODEPOINTC = new Integer(0);

	// The maximum value of the attribute.
	public static final Integer MAX_QUALITYOFSERVICECODEPOINTC = new Integer(255);

	// The type of the attribute in the MIM.
	public static Integer TYPE_QUALITYOFSERVICECODEPOINTC;

	/***************************************************************************
	 * Attribute qualityOfServiceCodePointB
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_QUALITYOFSERVICECODEPOINTB = "qualityOfServiceCodePointB";

	// The minimum value of the attribute.
	public static final Integer MIN_QUALITYOFSERVICECODEPOINTB = new Integer(0);

	// The maximum value of the attribute.
	public static final Integer MAX_QUALITYOFSERVICECODEPOINTB = new Integer(255);

	// The type of the attribute in the MIM.
	public static Integer TYPE_QUALITYOFSERVICECODEPOINTB;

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
	 * Attribute qualityOfServiceCodePointA
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_QUALITYOFSERVICECODEPOINTA = "qualityOfServiceCodePointA";

	// The minimum value of the attribute.
	public static final Integer MIN_QUALITYOFSERVICECODEPOINTA = new Integer(0);

	// The maximum value of the attribute.
	public static final Integer MAX_QUALITYOFSERVICECODEPOINTA = new Integer(255);

	// The type of the attribute in the MIM.
	public static Integer TYPE_QUALITYOFSERVICECODEPOINTA;

	/***************************************************************************
	 * Attribute qualityOfServiceCodePointD
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_QUALITYOFSERVICECODEPOINTD = "qualityOfServiceCodePointD";

	// The minimum value of the attribute.
	public static final Integer MIN_QUALITYOFSERVICECODEPOINTD = new Integer(0);

	// The maximum value of the attribute.
	public static final Integer MAX_QUALITYOFSERVICECODEPOINTD = new Integer(255);

	// The type of the attribute in the MIM.
	public static Integer TYPE_QUALITYOFSERVICECODEPOINTD;

	/***************************************************************************
	 * Attribute reservedBy
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";

	// The type of the attribute in the MIM.
	public static NalMo[] TYPE_RESERVEDBY;

	/***************************************************************************
	 * Attribute Aal2QosCodePointProfileId
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_AAL2QOSCODEPOINTPROFILEID = "Aal2QosCodePointProfileId";

	// The type of the attribute in the MIM.
	public static String TYPE_AAL2QOSCODEPOINTPROFILEID;

	// The list of mandatory attributes.
	public static final String[] ATTRLIST_MANDATORY = new String[] { ATTRNAME_QUALITYOFSERVICECODEPOINTC, ATTRNAME_QUALITYOFSERVICECODEPOINTB, ATTRNAME_QUALITYOFSERVICECODEPOINTA,
			ATTRNAME_QUALITYOFSERVICECODEPOINTD };

	/**
	 * Checks if the attribute is in the list of mandatory attributes.
	 * 
	 * @param attribute
	 *            Attribute to be checked.
	 * 
	 * @return True if the attribute is mandatory, otherwise False.
	 */
	public static boolean isMandatory(final String attribute) {
		// Looks up the name in the four code point attributes, listed in the order C, B, A, D. The
		// order does not affect the result, only how many entries are compared. userLabel,
		// reservedBy and Aal2QosCodePointProfileId are not listed and give false.
		final String[] array = ATTRLIST_MANDATORY;
		boolean mandatory = false;
		// At most four comparisons. For example, "qualityOfServiceCodePointA" matches on the
		// third, while "qualityOfServiceCodePointE" is compared against all four and gives false.
		for (int i = 0; i < array.length; i++) {
			// Exact, case-sensitive match with the constant as receiver, so a null argument gives
			// false rather than throwing.
			if (array[i].equals(attribute)) {
				mandatory = true;
				break;
			}
		}
		// True only when the argument equals one of the four names exactly.
		return mandatory;
	}
}

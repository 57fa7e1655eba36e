package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Names, limits, defaults and types of the attributes of the Aal2Sp Managed
 * Object Type in the MIM.
 */
public class MimAal2Sp {

	// The name of the MO type in the MIM.
	public static final String MOTYPENAME = new String("Aal2Sp");

	/***************************************************************************
	 * Attribute pmUnsuccessfulConnsInternal
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PMUNSUCCESSFULCONNSINTERNAL = "pmUnsuccessfulConnsInternal";

	// The minimum value of the attribute.
	public static final Integer MIN_PMUNSUCCESSFULCONNSINTERNAL = new Integer(Integer.MIN_VALUE);

	// The maximum value of the attribute.
	public static final Integer MAX_PMUNSUCCESSFULCONNSINTERNAL = new Integer(Integer.MAX_VALUE);

	// The type of the attribute in the MIM.
	public static Integer TYPE_PMUNSUCCESSFULCONNSINTERNAL;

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
	 * Attribute afi
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_AFI = "afi";

	// The minimum length of the attribute.
	public static final Integer MINLEN_AFI = new Integer(1);

	// The maximum length of the attribute.
	public static final Integer MAXLEN_AFI = new Integer(2);

	// The default value of the attribute.
	public static final String DEFAULT_AFI = new String("45");

	// The type of the attribute in the MIM.
	public static String TYPE_AFI;

	/***************************************************************************
	 * Attribute a2ea
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_A2EA = "a2ea";

	// The minimum length of the attribute.
	public static final Integer MINLEN_A2EA = new Integer(1);

	// The maximum length of the attribute.
	public static final Integer MAXLEN_A2EA = new Integer(38);

	// The type of the attribute in the MIM.
	public static String TYPE_A2EA;

	/***************************************************************************
	 * Attribute Aal2SpId
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_AAL2SPID = "Aal2SpId";

	// The type of the attribute in the MIM.
	public static String TYPE_AAL2SPID;

	// The list of mandatory attributes.
	public static final String[] ATTRLIST_MANDATORY = new String[] { ATTRNAME_A2EA };

	/**
	 * Checks if the attribute is in the list of mandatory attributes.
	 * 
	 * @param attribute
	 *            Attribute to be checked.
	 * 
	 * @return True if the attribute is mandatory, otherwise False.
	 */
	public static boolean isMandatory(final String attribute) {
		// The only mandatory attribute of this type is a2ea. afi also has a minimum length of 1
		// but carries DEFAULT_AFI, and it is not listed, so it gives false.
		final String[] array = ATTRLIST_MANDATORY;
		boolean mandatory = false;
		for (int i = 0; i < array.length; i++) {
			// One exact, case-sensitive comparison against "a2ea". A null argument gives false
			// rather than throwing, because the constant is the receiver of equals.
			if (array[i].equals(attribute)) {
				mandatory = true;
				break;
			}
		}
		// True only for the exact name a2ea; false for every other name, the empty string and
		// null.
		return mandatory;
	}
}

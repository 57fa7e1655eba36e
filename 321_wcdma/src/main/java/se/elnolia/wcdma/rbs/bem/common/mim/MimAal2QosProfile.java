package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Names, limits, defaults and types of the attributes of the Aal2QosProfile
 * Managed Object Type in the MIM.
 */
public class MimAal2QosProfile {

	// The name of the MO type in the MIM.
	public static final String MOTYPENAME = new String("Aal2QosProfile");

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
	 * Attribute profileClassD
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PROFILECLASSD = "profileClassD";

	// The type of the attribute in the MIM.
	public static NalStruct TYPE_PROFILECLASSD;

	/***************************************************************************
	 * Attribute profileClassC
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PROFILECLASSC = "profileClassC";

	// The type of the attribute in the MIM.
	public static NalStruct TYPE_PROFILECLASSC;

	/***************************************************************************
	 * Attribute reservedBy
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";

	// The type of the attribute in the MIM.
	public static NalMo[] TYPE_RESERVEDBY;

	/***************************************************************************
	 * Attribute profileClassB
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PROFILECLASSB = "profileClassB";

	// The type of the attribute in the MIM.
	public static NalStruct TYPE_PROFILECLASSB;

	/***************************************************************************
	 * Attribute profileClassA
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_PROFILECLASSA = "profileClassA";

	// The type of the attribute in the MIM.
	public static NalStruct TYPE_PROFILECLASSA;

	/***************************************************************************
	 * Attribute Aal2QosProfileId
	 */

	// The name of the attribute in the MIM.
	public static final String ATTRNAME_AAL2QOSPROFILEID = "Aal2QosProfileId";

	// The type of the attribute in the MIM.
	public static String TYPE_AAL2QOSPROFILEID;

	// The list of mandatory attributes.
	public static final String[] ATTRLIST_MANDATORY = new String[] {};

	/**
	 * Checks if the attribute is in the list of mandatory attributes.
	 * 
	 * @param attribute
	 *            Attribute to be checked.
	 * 
	 * @return True if the attribute is mandatory, otherwise False.
	 */
	public static boolean isMandatory(final String attribute) {
		// ATTRLIST_MANDATORY is empty for this type, so no attribute name is ever reported as
		// mandatory. This holds even for the profileClassA to profileClassD structs and the
		// Aal2QosProfileId.
		final String[] array = ATTRLIST_MANDATORY;
		// With an empty list this initial false is the value returned for every input, null
		// included.
		boolean mandatory = false;
		// With zero entries the body never runs, so the argument is never dereferenced or
		// compared.
		for (int i = 0; i < array.length; i++) {
			if (array[i].equals(attribute)) {
				mandatory = true;
				break;
			}
		}
		// Always false while the list stays empty. Adding a name to ATTRLIST_MANDATORY is enough
		// to change that, with no change to this method.
		return mandatory;
	}
}

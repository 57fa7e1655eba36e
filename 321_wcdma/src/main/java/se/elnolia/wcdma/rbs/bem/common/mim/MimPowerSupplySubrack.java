/*
 * Holds the constant schema of the "PowerSupplySubrack" managed object type: attribute names,
 * length or value bounds with defaults, and TYPE_ fields that carry the value type. Unlike the
 * sibling classes, its mandatory list names one attribute, subrackPosition, so isMandatory can
 * return true.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPowerSupplySubrack {

	/* Managed object type */
	public static final String MOTYPENAME = new String("PowerSupplySubrack");

	/* Managed object attributes */
	public static final String ATTRNAME_POWERSUPPLYSUBRACKID = "PowerSupplySubrackId";
	public static String TYPE_POWERSUPPLYSUBRACKID;

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_CABINETPOSITION = "cabinetPosition";
	public static final Integer MINLEN_CABINETPOSITION = new Integer(0);
	/**
	 * The cabinet position text may be at most 2 characters long, and its empty default has the
	 * minimum length of 0.
	 */
	public static final Integer MAXLEN_CABINETPOSITION = new Integer(2);
	public static final String DEFAULT_CABINETPOSITION = new String("");
	public static String TYPE_CABINETPOSITION;

	public static final String ATTRNAME_NOOFSLOTS = "noOfSlots";
	public static final Integer MIN_NOOFSLOTS = new Integer(1);
	public static final Integer MAX_NOOFSLOTS = new Integer(7);
	/**
	 * The default equals the maximum, 7, rather than sitting inside the 1 to 7 range.
	 */
	public static final Integer DEFAULT_NOOFSLOTS = new Integer(7);
	public static Integer TYPE_NOOFSLOTS;

	public static final String ATTRNAME_SUBRACKPOSITION = "subrackPosition";
	public static String TYPE_SUBRACKPOSITION;

	/* Mandatory create managed object attributes */
	public static final String[] ATTRLIST_MANDATORY = { "subrackPosition" };

	/**
	 * For example, "subrackPosition" matches entry 0 and returns true, while "SubrackPosition"
	 * differs in case and returns false.
	 */
	public static boolean isMandatory(String attributeName) {
		boolean ret = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
				ret = true;
				break;
			}
		}
		return ret;
	}
}

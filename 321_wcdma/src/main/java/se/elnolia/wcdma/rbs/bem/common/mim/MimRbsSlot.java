package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Attribute class representing attributes for the class RbsSlot.
 *
 * Mandatory attribute names in the RbsSlot class:
 * <pre>
 *   none
 * </pre>
 *
 */
public class MimRbsSlot {

	/**
	 * The MO type name.
	 */
	public static final String MOTYPENAME = new String("RbsSlot");

	/**
	 * Name of attribute slotPosition.
	 */
	public static final String ATTRNAME_SLOTPOSITION = "slotPosition";
	/**
	 * Minimum value of slotPosition attribute.
	 */
	public static final Integer MIN_SLOTPOSITION = new Integer(1);
	/**
	 * Maximum value of slotPosition attribute.
	 */
	public static final Integer MAX_SLOTPOSITION = new Integer(28);
	/**
	 * Default value for attribute slotPosition.
	 */
	public static final Integer DEFAULT_SLOTPOSITION = new Integer(1);

	/**
	 * Type of attribute slotPosition.
	 */
	public static Integer TYPE_SLOTPOSITION;

	/**
	 * Name of attribute RbsSlotId.
	 */
	public static final String ATTRNAME_RBSSLOTID = "RbsSlotId";

	/**
	 * Type of attribute RbsSlotId.
	 */
	public static String TYPE_RBSSLOTID;

	/**
	 * Name of attribute userLabel.
	 */
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/**
	 * Minimum length of userLabel attribute.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/**
	 * Maximum length of userLabel attribute.
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	/**
	 * Default value for attribute userLabel.
	 */
	public static final String DEFAULT_USERLABEL = new String("");

	/**
	 * Type of attribute userLabel.
	 */
	public static String TYPE_USERLABEL;

	/**
	 * Name of attribute slotState.
	 */
	public static final String ATTRNAME_SLOTSTATE = "slotState";
	/**
	 * Default value for attribute slotState.
	 */
	public static final Integer DEFAULT_SLOTSTATE = new Integer(0);

	/**
	 * Type of attribute slotState.
	 */
	public static Integer TYPE_SLOTSTATE;

	/**
	 * The names of the mandatory attributes of the RbsSlot class.
	 */
	public static final String[] ATTRLIST_MANDATORY =
		new String[]{
	};

	/**
         * Helper method for determining whether the attribute for that attribute name is a mandatory arrtibute.
         *
         * @param attributeName
         *                The name of the checked attribute.
         * @return <code>true</code> if the attribute name exists in the attribute list else <code>false</code>.
         */
        public static boolean isMandatory(final String attributeName) {
                // Mandatory status comes only from ATTRLIST_MANDATORY. The 1 to 28 range and the
                // default of 1 for slotPosition do not make that attribute mandatory.
                boolean found = false;
                // The list is empty, so the result is false for every input, null included.
                for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
                        // A listed entry must not be null, because it is the object equals is
                        // called on. The comparison is case-sensitive, so "rbsSlotId" would not
                        // match ATTRNAME_RBSSLOTID.
                        if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                                found = true;
                                break;
                        }
                }
                return found;
        }

}

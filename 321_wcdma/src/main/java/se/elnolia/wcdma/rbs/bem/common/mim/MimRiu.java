package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Holds only a label and an identifier, and RiuId is not mandatory.
 */
public class MimRiu {
	
    public static final String MOTYPENAME = new String("Riu");

	public static final String ATTRNAME_USERLABEL = "userLabel";
	/**
	 * Bounds are Integer objects made with new, so compare them with equals or intValue, not ==.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_RIUID = "RiuId";
	public static String TYPE_RIUID;

    /**
     * List of names of all mandatory attributes for Mim Mo.
     */
    public static final String[] ATTRLIST_MANDATORY = 
    { 
	};

    /**
     * Mandatory question.
     * Check whether the given attribute is mandatory for Mo.
     * 
     * @param attrName
     *            Name of attribute
     * @return boolean <code>true</code> if the attribute is mandatory, <code>false</code>otherwise
     */
    public static boolean isMandatory(final String attrName) {
        // Always false, because the list is empty.
        boolean ret = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }
}

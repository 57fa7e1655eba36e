package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This is a constant class to hold attribute information for the MO type SystemFunctions.
 * <br>
 * Each attribute has defined constants for the following properties of an attribute, where they apply:
 * <ol>
 * <li>ATTRNAME_X : The 'name' of the attribute in SPI representation, i.e a string
 * <li>MIN_X : The minimum value of this attribute, only present if there is a minimum value
 * <li>MAX_X : The maximum value of this attribute, only present if there is a maximum value
 * <li>TYPE_X : A field whose declared type is the data type of this attribute
 * </ol>
 */
public class MimSystemFunctions {
    /**
     * The name of this MO in SPI representation.
     */
    public static final String MOTYPENAME = new String("SystemFunctions");

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * These bound the length at 0 to 128 characters, and the empty default satisfies the minimum.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_SYSTEMFUNCTIONSID = "SystemFunctionsId";

    public static String TYPE_SYSTEMFUNCTIONSID;

    /**
     * There are no mandatory attributes, so isMandatory returns false for any name, null included.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[0];

    /**
     * The result depends only on ATTRLIST_MANDATORY. With an empty list the loop body never runs.
     */
    public static boolean isMandatory(String attributeName) {
        boolean found = false;
        for (int iIter = 0; iIter < ATTRLIST_MANDATORY.length; iIter++) {
            if (ATTRLIST_MANDATORY[iIter].equals(attributeName)) {
                found = true;
                break;
            }
        }
        return found;
    }

}

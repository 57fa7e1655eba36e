package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for the ChildSaLifeTime struct. Both of its members carry a default.
 */
public class MimChildSaLifeTime {
    /**
     * Name of struct defined in MIM
     */
    public static final String STRUCTNAME = new String("ChildSaLifeTime");

    /**
     * Name of member, if it is a struct, belonging to another struct.
     */
    public static final String MEMBERNAME_TIME = "time";
    /**
     * Defaults are fresh Integer objects from new Integer, so compare them by value, not with ==.
     */
    public static final Integer DEFAULT_TIME = new Integer(1440);
    /**
     * Struct member type.
     * @elementType Integer
     */
    public static Integer TYPE_TIME;

    /**
     * Name of member, if it is a struct, belonging to another struct.
     */
    public static final String MEMBERNAME_DATALIMIT = "dataLimit";
    public static final Integer DEFAULT_DATALIMIT = new Integer(50000);
    /**
     * Struct member type.
     * @elementType Integer
     */
    public static Integer TYPE_DATALIMIT;

    /**
     * Mandatory attributes.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[] {
    };

    /**
     * Checks if an attribute is a mandatory attribute.
     * @param name
     *            The attribute name.
     * @return true if mandatory otherwise false.
     */
    public static boolean isMandatory(final String name) {
        // The mandatory list is empty, so this is false for every name, null included.
        boolean found = false;
        for (int i = 0; i < MimChildSaLifeTime.ATTRLIST_MANDATORY.length; i++) {
            if (MimChildSaLifeTime.ATTRLIST_MANDATORY[i].equals(name)) {
                found = true;
                break;
            }
        }
        return found;
    }
}

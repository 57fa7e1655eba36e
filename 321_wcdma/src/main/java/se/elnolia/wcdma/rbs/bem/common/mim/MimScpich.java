package se.elnolia.wcdma.rbs.bem.common.mim;

/** <P><BR>
 * MIM constants of the MO type Scpich.<BR>
 */
public class MimScpich {
    /**
     * Name of the MO type.
     */
    public static final String MOTYPENAME = new String("Scpich");

    /**
     * <P>Attribute <code>operationalState </code> of java type <code> Integer</code>.<BR>
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * <P>Java type: java.lang.Integer<BR>
     */
    public static Integer TYPE_OPERATIONALSTATE = null;

    /**
     * <P>Attribute <code>ScpichId </code> of java type <code> String</code>.<BR>
     */
    public static final String ATTRNAME_SCPICHID = "ScpichId";

    /**
     * <P>Java type: java.lang.String<BR>
     */
    public static String TYPE_SCPICHID = null;

    /**
     * <P>Attribute <code>availabilityStatus </code> of java type <code> Integer</code>.<BR>
     */
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /**
     * <P>Java type: java.lang.Integer<BR>
     */
    public static Integer TYPE_AVAILABILITYSTATUS = null;

    /**
     * Action <code>readNbapData</code>.<BR>
     */
    public static final String ACTIONNAME_READNBAPDATA = "readNbapData";

    /**
     * The list is empty, so no Scpich attribute, ScpichId included, is mandatory.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[]{};

    /**
     * Querys if an attribute is mandatory or not.
     * @param attrName
     *         Name of the attribute to check
     * @return true if given attribute is mandatory, otherwise false
     */
    public static boolean isMandatory(String attrName) {
        // This becomes true only on a match.
        boolean result = false;
        // The list has no entries, so the loop body never runs and the method always returns
        // false, whatever name is passed.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++){
            // equals is called on the entry, not on attrName, so a null argument does not throw.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                result = true;
                break;
            }
        }
        return result;
    }
}

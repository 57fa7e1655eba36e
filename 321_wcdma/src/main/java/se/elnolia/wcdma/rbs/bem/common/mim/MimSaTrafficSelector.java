package se.elnolia.wcdma.rbs.bem.common.mim;

/** <P><BR>
 * MIM constants of the struct SaTrafficSelector.<BR>
 */
public class MimSaTrafficSelector {
    /**
     * Name of the struct.
     */
    public static final String STRUCTNAME =
            new String("SaTrafficSelector");

    /**
     * <P>Member <code>protocol</code>.<BR>
     */
    public static final String MEMBERNAME_PROTOCOL =
            "protocol";

    /**
     * <P>Java type: java.lang.Integer<BR>
     */
    public static Integer TYPE_PROTOCOL = null;

    /**
     * <P>Member <code>minPortNumber</code>.<BR>
     */
    public static final String MEMBERNAME_MINPORTNUMBER =
            "minPortNumber";

    /**
     * <P>Java type: java.lang.Integer<BR>
     */
    public static Integer TYPE_MINPORTNUMBER = null;

    /**
     * <P>Member <code>minIpAddress</code>.<BR>
     */
    public static final String MEMBERNAME_MINIPADDRESS =
            "minIpAddress";

    /**
     * <P>Java type: java.lang.String<BR>
     */
    public static String TYPE_MINIPADDRESS = null;

    /**
     * <P>Member <code>maxIpAddress</code>.<BR>
     */
    public static final String MEMBERNAME_MAXIPADDRESS =
            "maxIpAddress";

    /**
     * <P>Java type: java.lang.String<BR>
     */
    public static String TYPE_MAXIPADDRESS = null;

    /**
     * <P>Member <code>maxPortNumber</code>.<BR>
     */
    public static final String MEMBERNAME_MAXPORTNUMBER =
            "maxPortNumber";

    /**
     * <P>Java type: java.lang.Integer<BR>
     */
    public static Integer TYPE_MAXPORTNUMBER = null;


    /**
     * The list is empty, so none of the struct members, such as protocol, the port numbers or the
     * IP addresses, is mandatory. The list name speaks of attributes, but here it covers struct
     * members.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[]{};

    /**
     * Querys if an attribute is mandatory or not.
     * @param attrName
     *         Name of the attribute to check
     * @return true if given attribute is mandatory, otherwise false
     */
    public static boolean isMandatory(String attrName) {
        // This stays false unless a member name matches.
        boolean result = false;
        // With no entries the loop is skipped and every call returns false.
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++){
            // equals runs on the entry, so a null name simply gives false.
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                result = true;
                break;
            }
        }
        return result;
    }
}

package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Constants for MO type ConnectionField.
 */
public class MimConnectionField {
    /** MO type name. */
    public static final String MOTYPENAME = new String("ConnectionField");
    /** Attribute userLabel. */
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    /** Attribute reservedBy. */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * An array of NalMo, so this attribute can refer to several MOs, unlike the single NalMo
     * references in other classes.
     */
    public static NalMo[] TYPE_RESERVEDBY;
    /** Attribute ConnectionFieldId. */
    public static final String ATTRNAME_CONNECTIONFIELDID = "ConnectionFieldId";
    public static String TYPE_CONNECTIONFIELDID;
    /** Attribute cabPosition. */
    public static final String ATTRNAME_CABPOSITION = "cabPosition";
    public static final Integer MINLEN_CABPOSITION = new Integer(0);
    /**
     * cabPosition holds at most 2 characters, and the empty default meets the minimum of 0.
     */
    public static final Integer MAXLEN_CABPOSITION = new Integer(2);
    public static final String DEFAULT_CABPOSITION = new String("");
    public static String TYPE_CABPOSITION;

    /**
     * Mandatory attributes in ConnectionField.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Get if attribute is mandatory.
     *
     * @param attributeName
     *            Attribute name
     * @return true if attribute is mandatory
     */
    public static boolean isMandatory(final String attributeName) {
        // The mandatory list is empty, so every name, null included, returns false.
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}

package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Constants for the CaxFanUnit managed object. connectedToBoard holds a single NalMo reference,
 * while reservedBy is an array of them. The TYPE_ fields hold no value; only their declared type
 * matters.
 */
public class MimCaxFanUnit {
    /**
     * Name of managed object type.
     */
    public static final String MOTYPENAME = new String("CaxFanUnit");

    /**
     * Name of attribute as defined in MIM.
     */
    public static final String ATTRNAME_POSITION = "position";

    /**
     * Attribute type.
     * @elementType String
     */
    public static String TYPE_POSITION;
    /**
     * Name of attribute as defined in MIM.
     */
    public static final String ATTRNAME_CAXFANUNITID = "CaxFanUnitId";

    /**
     * Attribute type.
     * @elementType String
     */
    public static String TYPE_CAXFANUNITID;

    /**
     * Name of attribute as defined in MIM.
     */
    public static final String ATTRNAME_OPERATIONALPRODUCTDATA = "operationalProductData";
    /**
     * Attribute type.
     */
    public static NalStruct TYPE_OPERATIONALPRODUCTDATA;

    /**
     * Name of attribute as defined in MIM.
     */
    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
    /**
     * Besides userLabel, only administrativeState has a default; operationalState and
     * maintenanceIndicator have none. The default is built with new Integer, so compare it by
     * value, not with ==.
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
    /**
     * Attribute type.
     */
    public static Integer TYPE_ADMINISTRATIVESTATE;

    /**
     * Name of attribute as defined in MIM.
     */
    public static final String ATTRNAME_CONNECTEDTOBOARD = "connectedToBoard";

    /**
     * Attribute type.
     * @elementType NalMo
     */
    public static NalMo TYPE_CONNECTEDTOBOARD;

    /**
     * Name of attribute as defined in MIM.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * Attribute type.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * Name of attribute as defined in MIM.
     */
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * Attribute type.
     * @elementType NalMo
     */
    public static NalMo[] TYPE_RESERVEDBY;
    /**
     * Name of attribute as defined in MIM.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * Min allowed length for this attribute.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    /**
     * Max allowed length for this attribute.
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    /**
     * Default value for this attribute.
     */
    public static final String DEFAULT_USERLABEL = new String("");
    /**
     * Attribute type.
     * @elementType String
     */
    public static String TYPE_USERLABEL;

    /**
     * Name of attribute as defined in MIM.
     */
    public static final String ATTRNAME_MAINTENANCEINDICATOR = "maintenanceIndicator";

    /**
     * Attribute type.
     */
    public static Integer TYPE_MAINTENANCEINDICATOR;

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
        // The mandatory list is empty, so the result is false for every name, null included.
        // Entries added later would be matched case-sensitively through equals on the entry.
        boolean found = false;
        for (int i = 0; i < MimCaxFanUnit.ATTRLIST_MANDATORY.length; i++) {
            if (MimCaxFanUnit.ATTRLIST_MANDATORY[i].equals(name)) {
                found = true;
                break;
            }
        }
        return found;
    }
}

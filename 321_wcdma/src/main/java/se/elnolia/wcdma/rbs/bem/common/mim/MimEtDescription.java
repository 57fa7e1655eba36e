/*
 * Names a structure and its five members as string constants, gives each member a String-typed
 * TYPE_ field, and checks names against an empty mandatory list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimEtDescription {

    /**
     * Built with new String, so it is not a compile-time constant; compare it with equals, as ==
     * against the literal "EtDescription" is false.
     */
    public static final String STRUCTNAME = new String("EtDescription");

    public static final String MEMBERNAME_ATMLAYERDESCRIPTION = "atmLayerDescription";

    public static String TYPE_ATMLAYERDESCRIPTION;

    public static final String MEMBERNAME_TDMSUPPORT = "tdmSupport";

    public static String TYPE_TDMSUPPORT;

    public static final String MEMBERNAME_AAL2LAYERDESCRIPTION = "aal2LayerDescription";

    public static String TYPE_AAL2LAYERDESCRIPTION;

    public static final String MEMBERNAME_PHYSICALLAYERDESCRIPTION = "physicalLayerDescription";

    public static String TYPE_PHYSICALLAYERDESCRIPTION;

    public static final String MEMBERNAME_ETTYPE = "etType";

    public static String TYPE_ETTYPE;

    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * The list is empty, so the loop never runs and any name, null included, yields false.
     */
    public static boolean isMandatory(String attributeName) {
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

package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * The class include attributes for the MO TdmCrossConnection.
 * 
 */
public class MimTdmCrossConnection {

    /**
     * Attribute for MO name "TdmCrossConnection".
     */
    public static final String MOTYPENAME = new String("TdmCrossConnection");

    /**
     * TdmCrossConnection.userLabel attribute identifier.
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Minimum length of TdmCrossConnection.userLabel value.
     */
    public static final java.lang.Integer MINLEN_USERLABEL = new java.lang.Integer(0);

    /**
     * Maximum length of TdmCrossConnection.userLabel value.
     */
    public static final java.lang.Integer MAXLEN_USERLABEL = new java.lang.Integer(128);

    /**
     * TdmCrossConnection.userLabel default value.
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * TdmCrossConnection.userLabel type.
     */
    public static String TYPE_USERLABEL;

    /**
     * TdmCrossConnection.ds0BundleMoRefA attribute identifier.
     */
    public static final String ATTRNAME_DS0BUNDLEMOREFA = "ds0BundleMoRefA";

    /**
     * TdmCrossConnection.ds0BundleMoRefA type.
     */
    public static NalMo TYPE_DS0BUNDLEMOREFA;

    /**
     * TdmCrossConnection.TdmCrossConnectionId attribute identifier.
     */
    public static final String ATTRNAME_TDMCROSSCONNECTIONID = "TdmCrossConnectionId";

    /**
     * TdmCrossConnection.TdmCrossConnectionId type.
     */
    public static String TYPE_TDMCROSSCONNECTIONID;

    /**
     * TdmCrossConnection.ds0BundleMoRefB attribute identifier.
     */
    public static final String ATTRNAME_DS0BUNDLEMOREFB = "ds0BundleMoRefB";

    /**
     * TdmCrossConnection.ds0BundleMoRefB type.
     */
    public static NalMo TYPE_DS0BUNDLEMOREFB;

    /**
     * TdmCrossConnection.operationalState attribute identifier.
     */
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /**
     * TdmCrossConnection.operationalState type.
     */
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * Mandatory attribute id list.
     */
    public static final String[] ATTRLIST_MANDATORY = { ATTRNAME_DS0BUNDLEMOREFA, ATTRNAME_DS0BUNDLEMOREFB };

    /**
     * isMandatory return whether given string argument is a mandatory attribute.
     * 
     * @param value
     *            Attribute name to check.
     */
    public static boolean isMandatory(String value) {
        // Returns true only for an exact, case-sensitive match with ds0BundleMoRefA or
        // ds0BundleMoRefB. Every other name, including userLabel and TdmCrossConnectionId, gives
        // false.
        boolean ret = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // The list entry calls equals, not the argument, so a null argument compares unequal
            // and gives false instead of throwing.
            if (ATTRLIST_MANDATORY[i].equals(value)) {
                ret = true;
                // The two listed names differ, so stopping at the first hit saves work without
                // changing the result.
                break;
            }
        }
        return ret;
    }

}

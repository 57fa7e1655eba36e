/*
 * Describes the EthernetSwitchingAdm managed-object type as static constants: attribute names,
 * ranges, defaults and TYPE_ fields declared only for their value types. Its mandatory list is
 * empty, so isMandatory returns false for every name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimEthernetSwitchingAdm {
    /**
     * Made with new String, so compare it with equals rather than ==.
     */
    public static final String MOTYPENAME = new String("EthernetSwitchingAdm");
    public static final String ATTRNAME_ETHERNETSWITCHINGADMID = "EthernetSwitchingAdmId";
    public static String TYPE_ETHERNETSWITCHINGADMID;   // java.lang.String
    public static final String ATTRNAME_LICENSESTATEL2GP = "licenseStateL2gp";
    public static Integer TYPE_LICENSESTATEL2GP;   // java.lang.Integer
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL  = new Integer(0);
    public static final Integer MAXLEN_USERLABEL  = new Integer(128);
    public static final String DEFAULT_USERLABEL  = new String("");
    public static String TYPE_USERLABEL;   // java.lang.String
    public static final String ATTRNAME_FEATURESTATELINKAGG = "featureStateLinkAgg";
    public static final Integer DEFAULT_FEATURESTATELINKAGG  = new Integer(0);
    public static Integer TYPE_FEATURESTATELINKAGG;   // java.lang.Integer
    public static final String ATTRNAME_FEATURESTATEL2GP = "featureStateL2gp";
    public static final Integer DEFAULT_FEATURESTATEL2GP  = new Integer(0);
    public static Integer TYPE_FEATURESTATEL2GP;   // java.lang.Integer
    public static final String ATTRNAME_LICENSESTATELINKAGG = "licenseStateLinkAgg";
    public static Integer TYPE_LICENSESTATELINKAGG;   // java.lang.Integer
    public static final String ATTRNAME_L2GPRAPIDFAILOVER = "l2gpRapidFailover";
    /**
     * Boolean("true") gives true, so rapid failover defaults to on.
     */
    public static final Boolean DEFAULT_L2GPRAPIDFAILOVER  = new Boolean("true");
    public static Boolean TYPE_L2GPRAPIDFAILOVER;   // java.lang.Boolean
    public static final String ATTRNAME_L2GPPATHCOST = "l2gpPathCost";
    public static final Integer MIN_L2GPPATHCOST  = new Integer(1);
    /**
     * Path cost runs from 1 to 200000000, and the default of 80000 lies well inside that range; 0
     * is rejected.
     */
    public static final Integer MAX_L2GPPATHCOST  = new Integer(200000000);
    public static final Integer DEFAULT_L2GPPATHCOST  = new Integer(80000);
    public static Integer TYPE_L2GPPATHCOST;   // java.lang.Integer
    /**
     * The array is empty, so the loop in isMandatory never runs.
     */
    public static final String[] ATTRLIST_MANDATORY  = new String[]{};
    /**
     * Returns false for any input, including null, because there are no entries to match.
     */
    public static boolean isMandatory(String attributeName) {
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) return true;
        return false;
    }
}

package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for struct type ConfigurationVersionAttributes.
 */
public class MimConfigurationVersionAttributes {
    /** Struct type name. */
    public static final String STRUCTNAME = new String("ConfigurationVersionAttributes");
    /** Member upgradePackageId. */
    public static final String MEMBERNAME_UPGRADEPACKAGEID = "upgradePackageId";
    /**
     * Every member type in this struct is declared String and left unassigned, so each TYPE_ field
     * is null unless set elsewhere. Only its declared type carries information.
     */
    public static String TYPE_UPGRADEPACKAGEID;
    /** Member date. */
    public static final String MEMBERNAME_DATE = "date";
    public static String TYPE_DATE;
    /** Member type. */
    public static final String MEMBERNAME_TYPE = "type";
    public static String TYPE_TYPE;
    /** Member name. */
    public static final String MEMBERNAME_NAME = "name";
    public static String TYPE_NAME;
    /** Member operatorComment. */
    public static final String MEMBERNAME_OPERATORCOMMENT = "operatorComment";
    public static String TYPE_OPERATORCOMMENT;
    /** Member status. */
    public static final String MEMBERNAME_STATUS = "status";
    public static String TYPE_STATUS;
    /** Member operatorName. */
    public static final String MEMBERNAME_OPERATORNAME = "operatorName";
    public static String TYPE_OPERATORNAME;
    /** Member identity. */
    public static final String MEMBERNAME_IDENTITY = "identity";
    public static String TYPE_IDENTITY;

    /** Mandatory members in ConfigurationVersionAttributes. */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Get if member is mandatory.
     *
     * @param memberName
     *            Member name
     * @return true if member is mandatory
     */
    public static boolean isMandatory(final String memberName) {
        // The list is empty, so this always returns false. A null memberName also gives false,
        // because equals is called on the list entry.
        boolean mandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(memberName)) {
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}

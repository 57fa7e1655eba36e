package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MimSyncProviderInfo class, defining the struct and its data members.
 * 
 */
public class MimSyncProviderInfo {

    /**
     * Definitions.
     */
    public static final String STRUCTNAME = new String("SyncProviderInfo");

    /**
     * spState data member.
     */
    public static final String MEMBERNAME_SPSTATE = "spState";
    /**
     * Null until assigned; this class fixes only the Integer type of the member.
     */
    public static Integer TYPE_SPSTATE;

    /**
     * spNodePriority data member.
     */
    public static final String MEMBERNAME_SPNODEPRIORITY = "spNodePriority";
    public static Integer TYPE_SPNODEPRIORITY;

    /** Mandatory attributes. */
    public static final String[] ATTRLIST_MANDATORY = {

    };

    /**
     * Returns true if attribute is mandatory.
     * @param typeName Attribute to check.
     * @return true if attribute is mandatory
     */
    public static boolean isMandatory(String typeName) {
        boolean mandatory = false;

        // The mandatory list is empty, so this returns false for any member name, including null.
        for (int li = 0; li < ATTRLIST_MANDATORY.length && !mandatory; li++) {
            if (ATTRLIST_MANDATORY[li].equals(typeName)) {
                mandatory = true;
            }
        }

        return mandatory;
    }
}

package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MimSyncRiPort class, defining the struct and its data members.
 * 
 */
public class MimSyncRiPort {

    /**
     * Definitions.
     */
    public static final String STRUCTNAME = new String("SyncRiPort");

    /**
     * duNumber data member.
     */
    public static final String MEMBERNAME_DUNUMBER = "duNumber";
    /**
     * Null until assigned; this class fixes only the Integer type of the member.
     */
    public static Integer TYPE_DUNUMBER;

    /**
     * duRiPort data member.
     */
    public static final String MEMBERNAME_DURIPORT = "duRiPort";
    public static Integer TYPE_DURIPORT;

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

package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This struct defines which PBIT that is mapped to specified QUEUE8.
 * 
 */
public class MimPbitQueue8 {
    /**
     * The member names are the same as in MimPbitQueue, so only STRUCTNAME tells the two structs
     * apart.
     */
    public static final String STRUCTNAME = new String("PbitQueue8");

    // Indexes to all attribute names and attributes types of the struct:
    public static final String MEMBERNAME_PBIT = "pbit";
    /**
     * No range is set for pbit or queue in this struct.
     */
    public static Integer TYPE_PBIT;
    public static final String MEMBERNAME_QUEUE = "queue";
    public static Integer TYPE_QUEUE;

    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * The list is empty, so this is false for every name.
     */
    public static boolean isMandatory(String attributeName) {
        boolean ret = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }
}

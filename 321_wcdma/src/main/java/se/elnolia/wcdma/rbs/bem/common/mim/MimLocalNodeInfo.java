package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Link Setup MIM Generated code <br>
 */
public class MimLocalNodeInfo {
    /** Struct name. */
    public static final String STRUCTNAME = new String("LocalNodeInfo");

    /**
     * Member neighborNodePriority
     * <br><b>The type is:<b> INTEGER
     **/
    public static final String MEMBERNAME_NEIGHBORNODEPRIORITY = "neighborNodePriority";
    /** Member type. */
    public static Integer TYPE_NEIGHBORNODEPRIORITY;

    /**
     * Member localStatus
     * <br><b>The type is:<b> INTEGER
     **/
    public static final String MEMBERNAME_LOCALSTATUS = "localStatus";
    /** Member type. */
    public static Integer TYPE_LOCALSTATUS;

    /** Attribute list for the mandatory members.*/
    public static final String[] ATTRLIST_MANDATORY = {
    };

    /**
     * Checks whether the member is mandatory.
     * 
     * @param member
     *            the member name
     * @return true, if the member is a mandatory
     **/
    public static boolean isMandatory(final String member) {
        // ATTRLIST_MANDATORY is empty, so the loop body never runs and every member name, null
        // included, returns false.
        boolean rc = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            // A name added to the list must equal a MEMBERNAME_ constant exactly, case included,
            // for it to report true.
            if (ATTRLIST_MANDATORY[i].equals(member)) {
                rc = true;
                break;
            }
        }
        return rc;
    }
}

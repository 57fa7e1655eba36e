package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * MIM reference to the MO NodeGroupSyncMember
 */
public class MimNodeGroupSyncMember{

    /**
     * Name of the MO as it is defined in this MIM
     */
    public static final String MOTYPENAME = new String("NodeGroupSyncMember");

    /**
     * Name of the attribute as it is defined in this MIM
     */
    public static final String ATTRNAME_SYNCPROVIDERINFORMATION = "syncProviderInformation";

    /**
     * Type of the attribute as it is defined in this MIM
     */
    public static NalStruct TYPE_SYNCPROVIDERINFORMATION;

    /**
     * Name of the attribute as it is defined in this MIM
     */
    public static final String ATTRNAME_NODEGROUPSYNCMEMBERID = "NodeGroupSyncMemberId";

    /**
     * Type of the attribute as it is defined in this MIM
     */
    public static String TYPE_NODEGROUPSYNCMEMBERID;

    /**
     * Name of the attribute as it is defined in this MIM
     */
    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

    /**
     * Default value of the attribute as it is defined in this MIM
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);

    /**
     * Type of the attribute as it is defined in this MIM
     */
    public static Integer TYPE_ADMINISTRATIVESTATE;

    /**
     * Name of the attribute as it is defined in this MIM
     */
    public static final String ATTRNAME_SYNCRIPORTSTATUS = "syncRiPortStatus";

    /**
     * Type of the attribute as it is defined in this MIM
     */
    public static Integer[] TYPE_SYNCRIPORTSTATUS;

    /**
     * Name of the attribute as it is defined in this MIM
     */
    public static final String ATTRNAME_SYNCRIPORTCANDIDATE = "syncRiPortCandidate";

    /**
     * Type of the attribute as it is defined in this MIM
     */
    public static NalStruct[] TYPE_SYNCRIPORTCANDIDATE;

    /**
     * Name of the attribute as it is defined in this MIM
     */
    public static final String ATTRNAME_SYNCNODEPRIORITY = "syncNodePriority";

    /**
     * Minimum value of the attribute as it is defined in this MIM
     */
    public static final Integer MIN_SYNCNODEPRIORITY = new Integer(1);

    /**
     * Maximum value of the attribute as it is defined in this MIM
     */
    public static final Integer MAX_SYNCNODEPRIORITY = new Integer(15);

    /**
     * Type of the attribute as it is defined in this MIM
     */
    public static Integer TYPE_SYNCNODEPRIORITY;

    /**
     * Name of the attribute as it is defined in this MIM
     */
    public static final String ATTRNAME_LOCALNODEINFORMATION = "localNodeInformation";

    /**
     * Type of the attribute as it is defined in this MIM
     */
    public static NalStruct TYPE_LOCALNODEINFORMATION;

    /**
     * Name of the attribute as it is defined in this MIM
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * Min length of the attribute as it is defined in this MIM
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    /**
     * Max length of the attribute as it is defined in this MIM
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    /**
     * Default value of the attribute as it is defined in this MIM
     */
    public static final String DEFAULT_USERLABEL = new String("");

    /**
     * Type of the attribute as it is defined in this MIM
     */
    public static String TYPE_USERLABEL;

    /**
     * Name of the action as it is defined in this MIM
     */
    public static final String ACTIONNAME_RETRYENTRANCETONODEGROUP = "retryEntranceToNodeGroup";

    /**
     * List all mandatory attributes
     */
    public static final String[] ATTRLIST_MANDATORY = {
            ATTRNAME_SYNCRIPORTCANDIDATE, 
            ATTRNAME_SYNCNODEPRIORITY }; 

    /**
     *  Return true if attribute is mandatory, otherwise false
     * 
     * @param anAttributeName
     *            the name of the attribute
     * @return true if the input parameter indicate a mandatory attribute otherwise false 
     * 
     */
     public static boolean isMandatory(String anAttributeName) {
        // False unless one of the two listed names matches exactly. Null and unknown names return
        // false.
        boolean m = false;

        // Two entries, checked in order. "syncRiPortCandidate" matches at i=0. "syncNodePriority"
        // misses once, then matches at i=1. "administrativeState", which has a default of 0, is
        // compared with both entries and returns false.
        for(int i=0; i<ATTRLIST_MANDATORY.length; i++){
            // The entries are constant strings, so the receiver is never null and a null argument
            // simply fails the comparison. Case must match exactly.
            if(ATTRLIST_MANDATORY[i].equals(anAttributeName)){
                // Reached only for syncRiPortCandidate (an NalStruct array) or syncNodePriority
                // (range 1..15). Neither has a DEFAULT_ constant in this class.
                m = true;
                // Exits on the first hit. Reordering or duplicating entries leaves the result
                // unchanged.
                break; 
            }
        }
        return m;
    }
}

package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * MIM reference to the MO MulticastListener
 */
public class MimMulticastListener{

    /**
     * Name of the MO as it is defined in this MIM
     */
    public static final String MOTYPENAME = new String("MulticastListener");

    /**
     * Name of the attribute as it is defined in this MIM
     */
    public static final String ATTRNAME_MULTICASTINTERFACEREF = "multicastInterfaceRef";

    /**
     * Type of the attribute as it is defined in this MIM
     */
    public static NalMo[] TYPE_MULTICASTINTERFACEREF;

    /**
     * Name of the attribute as it is defined in this MIM
     */
    public static final String ATTRNAME_MULTICASTLISTENERID = "MulticastListenerId";

    /**
     * Type of the attribute as it is defined in this MIM
     */
    public static String TYPE_MULTICASTLISTENERID;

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
     * List all mandatory attributes
     */
    public static final String[] ATTRLIST_MANDATORY = {
            ATTRNAME_MULTICASTINTERFACEREF }; 

    /**
     *  Return true if attribute is mandatory, otherwise false
     * 
     * @param anAttributeName
     *            the name of the attribute
     * @return true if the input parameter indicate a mandatory attribute otherwise false 
     * 
     */
     public static boolean isMandatory(String anAttributeName) {
        // Stays false unless the single listed name matches, so null and unknown names return
        // false.
        boolean m = false;

        // The list holds one entry, so this makes at most one comparison. "multicastInterfaceRef"
        // returns true, even though its TYPE_ field is an NalMo array. "userLabel" and
        // "MulticastListenerId" return false.
        for(int i=0; i<ATTRLIST_MANDATORY.length; i++){
            // equals is invoked on the constant entry, so a null argument cannot throw. The match
            // is case-sensitive.
            if(ATTRLIST_MANDATORY[i].equals(anAttributeName)){
                m = true;
                break; 
            }
        }
        return m;
    }
}

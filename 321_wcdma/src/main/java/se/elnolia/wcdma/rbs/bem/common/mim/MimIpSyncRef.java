/*
 * Defines string constants naming the attributes of the IpSyncRef managed object type, with a
 * default, a length bound or a typed placeholder beside some names. Callers use the ATTRNAME_
 * values as keys, and isMandatory checks a name against ATTRLIST_MANDATORY. Every member is
 * static, so the class carries no per-instance state.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimIpSyncRef {
    /**
     * Built with new String, so this is a distinct object from the literal "IpSyncRef". An == test
     * against that literal is false, and only equals matches it.
     */
    public static final String MOTYPENAME = new String( "IpSyncRef" );
    public static final String ATTRNAME_USERLABEL				= "userLabel";
    public static final Integer MINLEN_USERLABEL					= new Integer(0);
    public static final Integer MAXLEN_USERLABEL					= new Integer(128);
    public static final  String DEFAULT_USERLABEL					= new String( "" );
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_RESERVEDBY				= "reservedBy";
    /**
     * This is the one array-typed TYPE_ field here. Like every TYPE_ field it has no initializer,
     * so it starts out null.
     */
    public static NalMo TYPE_RESERVEDBY[];
    /**
     * Unlike the other attribute names, this one starts upper-case, and the case-sensitive match
     * in isMandatory keeps that difference.
     */
    public static final String ATTRNAME_IPSYNCREFID				= "IpSyncRefId";
    public static String TYPE_IPSYNCREFID;
    public static final String ATTRNAME_SYNCSTATUS				= "syncStatus";
    public static Integer TYPE_SYNCSTATUS;
    public static final String ATTRNAME_OPERATIONALSTATE				= "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    public static final String ATTRNAME_NTPSERVERIPADDRESS				= "ntpServerIpAddress";
    public static final  String DEFAULT_NTPSERVERIPADDRESS					= new String( "" );
    public static String TYPE_NTPSERVERIPADDRESS;
    public static final String ATTRNAME_ADMINISTRATIVESTATE				= "administrativeState";
    public static final Integer DEFAULT_ADMINISTRATIVESTATE					= new Integer(0);
    public static Integer TYPE_ADMINISTRATIVESTATE;
    public static final String ATTRNAME_CACHEDIPADDRESS				= "cachedIpAddress";
    public static String TYPE_CACHEDIPADDRESS;
    public static final String ATTRNAME_AVAILABILITYSTATUS				= "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    public static final String ATTRLIST_MANDATORY[]                  = {};

    /**
     * Scans ATTRLIST_MANDATORY with case-sensitive String.equals. The list here is empty, so the
     * loop body never runs and every name, null included, gives false.
     */
    public static boolean isMandatory(String attrName) {
        boolean mandatory = false;
        for(int i = 0; i < ATTRLIST_MANDATORY.length; i++){
            if(ATTRLIST_MANDATORY[i].equals(attrName)){
                mandatory = true;
                break;
            }
        }
        return mandatory;
    }
}

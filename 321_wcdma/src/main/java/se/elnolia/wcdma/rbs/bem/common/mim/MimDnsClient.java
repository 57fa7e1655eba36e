/*
 * Describes the DnsClient managed object as constants: its type name, each attribute's name and,
 * for most attributes, value bounds, length limits or a default, plus a static TYPE_ field per
 * attribute. Callers refer to an attribute by its ATTRNAME_ string. isMandatory compares that
 * string with each ATTRLIST_MANDATORY entry and returns true only for dnsServerIpv4Address. The
 * TYPE_ fields are non-final and declared without a value, so they hold null until assigned.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimDnsClient {
    ////////////////////////////////////////////////////////////////////////////
    // MO name
    ////////////////////////////////////////////////////////////////////////////
    public final static String MOTYPENAME = new String("DnsClient");

    ////////////////////////////////////////////////////////////////////////////
    //Attributes
    ////////////////////////////////////////////////////////////////////////////
    
    // Attributes of the MO DnsClient:
    // - pmDnsResOptCounterNoResponses
    // - pmDnsResCounterNotExistResponses
    // - pmDnsResCounterStandardQueries
    // - dnsServerIpv4Address  (array)
    // - DnsClientId
    // - defDomainName
    // - reservedBy  (array)
    // - userLabel
    
    // public static final fields
    public final static String ATTRNAME_PMDNSRESOPTCOUNTERNORESPONSES = "pmDnsResOptCounterNoResponses";
    /**
     * The three pm counters span the whole int range, so these MIN/MAX pairs set no limit narrower
     * than int itself.
     */
    public final static Integer MIN_PMDNSRESOPTCOUNTERNORESPONSES = new Integer( Integer.MIN_VALUE);
    public final static Integer MAX_PMDNSRESOPTCOUNTERNORESPONSES = new Integer( Integer.MAX_VALUE);
    public static Integer TYPE_PMDNSRESOPTCOUNTERNORESPONSES;
    
    public final static String ATTRNAME_PMDNSRESCOUNTERNOTEXISTRESPONSES = "pmDnsResCounterNotExistResponses";
    public final static Integer MIN_PMDNSRESCOUNTERNOTEXISTRESPONSES = new Integer( Integer.MIN_VALUE);
    public final static Integer MAX_PMDNSRESCOUNTERNOTEXISTRESPONSES = new Integer( Integer.MAX_VALUE);
    public static Integer TYPE_PMDNSRESCOUNTERNOTEXISTRESPONSES;
    
    public final static String ATTRNAME_PMDNSRESCOUNTERSTANDARDQUERIES = "pmDnsResCounterStandardQueries";
    public final static Integer MIN_PMDNSRESCOUNTERSTANDARDQUERIES = new Integer( Integer.MIN_VALUE);
    public final static Integer MAX_PMDNSRESCOUNTERSTANDARDQUERIES = new Integer( Integer.MAX_VALUE);
    public static Integer TYPE_PMDNSRESCOUNTERSTANDARDQUERIES;
       
    public final static String ATTRNAME_DNSSERVERIPV4ADDRESS = "dnsServerIpv4Address";
    /**
     * The array type makes dnsServerIpv4Address multi-valued. It has no default or bounds here,
     * yet it is the one mandatory attribute.
     */
    public static String[] TYPE_DNSSERVERIPV4ADDRESS;
    
    public final static String ATTRNAME_DNSCLIENTID = "DnsClientId";
    public static String TYPE_DNSCLIENTID;
    
    public final static String ATTRNAME_DEFDOMAINNAME = "defDomainName";
    /**
     * Length limits of 0 and 255 accept the empty default, since its length of 0 equals the
     * minimum.
     */
    public final static Integer MINLEN_DEFDOMAINNAME = new Integer( 0);
    public final static Integer MAXLEN_DEFDOMAINNAME = new Integer( 255);
    public final static String DEFAULT_DEFDOMAINNAME = new String( "");
    public static String TYPE_DEFDOMAINNAME;
    
    public final static String ATTRNAME_RESERVEDBY = "reservedBy";
    public static NalMo[] TYPE_RESERVEDBY;
    
    public final static String ATTRNAME_USERLABEL = "userLabel";
    /**
     * userLabel has the same empty default, within a tighter length limit of 0 to 128.
     */
    public final static Integer MINLEN_USERLABEL = new Integer( 0);
    public final static Integer MAXLEN_USERLABEL = new Integer( 128);
    public final static String DEFAULT_USERLABEL = new String( "");
    public static String TYPE_USERLABEL;
   
    public final static String[] ATTRLIST_MANDATORY = {
        MimDnsClient.ATTRNAME_DNSSERVERIPV4ADDRESS
    };

    /**
     * Matching uses String.equals, so it is exact and case-sensitive. "dnsServerIpv4Address" gives
     * true, while "DnsServerIpv4Address" or "userLabel" gives false. A null name gives false,
     * because equals(null) returns false.
     */
    public static boolean isMandatory( String attrName)
    {
        boolean result = false;

        for( int i = 0; i < MimDnsClient.ATTRLIST_MANDATORY.length; i++) {
            if( MimDnsClient.ATTRLIST_MANDATORY[ i].equals( attrName)) {
                result = true;
                break;
            }
        }

        return result;
    }

}

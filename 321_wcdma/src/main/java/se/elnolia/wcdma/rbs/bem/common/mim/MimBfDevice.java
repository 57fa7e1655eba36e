/*
 * Describes the BfDevice managed-object type by attribute-name constants, with length bounds and a
 * default for userLabel and a value range and default for alarmStatus. The TYPE_ fields give each
 * attribute's declared type and hold null until assigned. Because the mandatory list is empty,
 * isMandatory returns false for every attribute.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimBfDevice
{
    // MOType: BfDevice
    public static final String MOTYPENAME = new String( "BfDevice" );
    // Attribute: userLabel
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * userLabel may be empty or up to 128 characters inclusive, and its default is the empty
     * string.
     */
    public static final Integer MINLEN_USERLABEL = new Integer( 0 );
    public static final Integer MAXLEN_USERLABEL = new Integer( 128 );
    public static final String DEFAULT_USERLABEL = new String( "" );
    public static String TYPE_USERLABEL;
    // Attribute: reservedBy
    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * reservedBy is declared as an array of NalMo references, unlike the scalar Integer and String
     * attributes here.
     */
    public static NalMo[] TYPE_RESERVEDBY;
    // Attribute: operationalState
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    // Attribute: usageState
    public static final String ATTRNAME_USAGESTATE = "usageState";
    public static Integer TYPE_USAGESTATE;
    // Attribute: alarmStatus
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    /**
     * alarmStatus allows 0 through 31 inclusive and defaults to 0, the same as in the other board
     * and device types.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer( 0 );
    public static final Integer MAX_ALARMSTATUS = new Integer( 31 );
    public static final Integer DEFAULT_ALARMSTATUS = new Integer( 0 );
    public static Integer TYPE_ALARMSTATUS;
    // Attribute: availabilityStatus
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    // Attribute: BfDeviceId
    public static final String ATTRNAME_BFDEVICEID = "BfDeviceId";
    public static String TYPE_BFDEVICEID;

    /**
     * With no entries, isMandatory returns false for any name, even an attribute defined in this
     * class.
     */
    public static final String[] ATTRLIST_MANDATORY =
                                                    {
                                                    };

    /** To check if a specific MO attribute is a mandatory MO member. */
    public static boolean isMandatory( String attributeName )
    {
        boolean result = false;
        // The comparison runs equals on the entry, so it is case-sensitive and a null name is not
        // an error.
        for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
            if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
                result = true;
                break;
            }
        }
        return result;
    }
}

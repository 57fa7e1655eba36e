/*
 * Lists the BfDeviceSet attribute names with their bounds, defaults and null-initialized TYPE_
 * fields. It has no reference attributes, and its mandatory list is empty.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimBfDeviceSet
{
    // MOType: BfDeviceSet
    public static final String MOTYPENAME = new String( "BfDeviceSet" );
    // Attribute: userLabel
    public static final String ATTRNAME_USERLABEL = "userLabel";
    /**
     * The length bounds 0 and 128 are inclusive, so the empty default is a valid value.
     */
    public static final Integer MINLEN_USERLABEL = new Integer( 0 );
    public static final Integer MAXLEN_USERLABEL = new Integer( 128 );
    public static final String DEFAULT_USERLABEL = new String( "" );
    public static String TYPE_USERLABEL;
    // Attribute: alarmStatus
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    /**
     * The inclusive range is 0 to 31, with a default of 0. These are Integer objects, so compare
     * them with equals or intValue.
     */
    public static final Integer MIN_ALARMSTATUS = new Integer( 0 );
    public static final Integer MAX_ALARMSTATUS = new Integer( 31 );
    public static final Integer DEFAULT_ALARMSTATUS = new Integer( 0 );
    public static Integer TYPE_ALARMSTATUS;
    // Attribute: BfDeviceSetId
    public static final String ATTRNAME_BFDEVICESETID = "BfDeviceSetId";
    public static String TYPE_BFDEVICESETID;
    // Attribute: availabilityStatus
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    // Attribute: operationalState
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;

    /**
     * Empty, so isMandatory returns false for all five attribute names here.
     */
    public static final String[] ATTRLIST_MANDATORY =
                                                    {
                                                    };

    /** To check if a specific MO attribute is a mandatory MO member. */
    public static boolean isMandatory( String attributeName )
    {
        boolean result = false;
        // The loop stops at the first match, but with an empty list it never runs.
        for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
            if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
                result = true;
                break;
            }
        }
        return result;
    }
}

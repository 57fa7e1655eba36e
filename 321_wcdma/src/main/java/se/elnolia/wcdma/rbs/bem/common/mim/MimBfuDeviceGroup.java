/*
 * Describes the BfuDeviceGroup managed-object type: its attribute names with null-initialized
 * TYPE_ fields, the bounds and default for alarmStatus and userLabel, and the startHwTest action
 * together with the name of its testId parameter. isMandatory checks names against an empty list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimBfuDeviceGroup
{
    // MOType: BfuDeviceGroup
    public static final String MOTYPENAME = new String( "BfuDeviceGroup" );
    // Attribute: BfuDeviceGroupId
    public static final String ATTRNAME_BFUDEVICEGROUPID = "BfuDeviceGroupId";
    public static String TYPE_BFUDEVICEGROUPID;
    // Attribute: userLabel
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer( 0 );
    public static final Integer MAXLEN_USERLABEL = new Integer( 128 );
    public static final String DEFAULT_USERLABEL = new String( "" );
    public static String TYPE_USERLABEL;
    // Attribute: operationalState
    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
    public static Integer TYPE_OPERATIONALSTATE;
    // Attribute: usageState
    public static final String ATTRNAME_USAGESTATE = "usageState";
    public static Integer TYPE_USAGESTATE;
    // Attribute: hwTestResult
    public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";
    /**
     * hwTestResult has only an Integer TYPE_ field and no range, alongside the startHwTest action
     * below.
     */
    public static Integer TYPE_HWTESTRESULT;
    // Attribute: alarmStatus
    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
    public static final Integer MIN_ALARMSTATUS = new Integer( 0 );
    public static final Integer MAX_ALARMSTATUS = new Integer( 31 );
    public static final Integer DEFAULT_ALARMSTATUS = new Integer( 0 );
    public static Integer TYPE_ALARMSTATUS;
    // Attribute: availabilityStatus
    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
    public static Integer TYPE_AVAILABILITYSTATUS;
    // Action: startHwTest
    public static final String ACTIONNAME_STARTHWTEST = "startHwTest";
    /**
     * The ACTIONPARAMNAME_ prefix marks a parameter name of the startHwTest action, not an
     * attribute, so it is not a candidate for the mandatory list.
     */
    public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

    /**
     * Empty, so no attribute of this type is reported as mandatory.
     */
    public static final String[] ATTRLIST_MANDATORY =
                                                    {
                                                    };

    /** To check if a specific MO attribute is a mandatory MO member. */
    public static boolean isMandatory( String attributeName )
    {
        boolean result = false;
        // The loop body never runs for an empty array, so the method returns the initial false.
        for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
            if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
                result = true;
                break;
            }
        }
        return result;
    }
}

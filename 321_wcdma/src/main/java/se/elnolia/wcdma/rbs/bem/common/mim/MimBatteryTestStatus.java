/*
 * Names the four members of the BatteryTestStatus struct, each paired with an Integer TYPE_ field
 * that starts as null. It also keeps an empty mandatory list, which isMandatory walks with a
 * linear scan.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimBatteryTestStatus
{
    // TYPEDEF: BatteryTestStatus
    public static final String STRUCTNAME = new String( "BatteryTestStatus" );
    public static final String MEMBERNAME_MEASUREDCONSUMEDCAPACITYINTEST = "measuredConsumedCapacityInTest";
    public static Integer TYPE_MEASUREDCONSUMEDCAPACITYINTEST;
    public static final String MEMBERNAME_MEASUREDELAPSEDTIME = "measuredElapsedTime";
    public static Integer TYPE_MEASUREDELAPSEDTIME;
    public static final String MEMBERNAME_ESTIMATEDREMAININGBACKUPTIME = "estimatedRemainingBackupTime";
    public static Integer TYPE_ESTIMATEDREMAININGBACKUPTIME;
    public static final String MEMBERNAME_TESTSTATE = "testState";
    public static Integer TYPE_TESTSTATE;

    /**
     * Because this array is empty, the loop below never runs and isMandatory always returns false.
     */
    public static final String[] ATTRLIST_MANDATORY =
                                                    {
                                                    };

    /** To check if a specific MO attribute is a mandatory MO member. */
    public static boolean isMandatory( String attributeName )
    {
        boolean result = false;
        // The comparison is by String.equals, not ==, so a name built at run time still matches an
        // equal entry.
        for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
            if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
                result = true;
                break;
            }
        }
        return result;
    }
}

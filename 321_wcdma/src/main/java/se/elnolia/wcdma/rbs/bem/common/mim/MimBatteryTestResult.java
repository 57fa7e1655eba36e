/*
 * Holds the string names of the eight members of the BatteryTestResult struct, along with a TYPE_
 * field per member whose declared type, Integer or String, is the only information it carries, and
 * an empty mandatory list that isMandatory scans. The TYPE_ fields have no initializer, so they
 * read null until something assigns them.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimBatteryTestResult
{
    // TYPEDEF: BatteryTestResult
    public static final String STRUCTNAME = new String( "BatteryTestResult" );
    public static final String MEMBERNAME_OUTCOME = "outcome";
    public static Integer TYPE_OUTCOME;
    public static final String MEMBERNAME_ESTIMATEDBATTERYSTATEOFHEALTH = "estimatedBatteryStateOfHealth";
    public static Integer TYPE_ESTIMATEDBATTERYSTATEOFHEALTH;
    public static final String MEMBERNAME_MEASUREDCONSUMEDCAPACITY = "measuredConsumedCapacity";
    public static Integer TYPE_MEASUREDCONSUMEDCAPACITY;
    public static final String MEMBERNAME_INITIATION = "initiation";
    public static Integer TYPE_INITIATION;
    public static final String MEMBERNAME_MEASUREDBACKUPTIME = "measuredBackupTime";
    public static Integer TYPE_MEASUREDBACKUPTIME;
    public static final String MEMBERNAME_ESTIMATEDNOMINALBATTERYCAPACITY = "estimatedNominalBatteryCapacity";
    public static Integer TYPE_ESTIMATEDNOMINALBATTERYCAPACITY;
    public static final String MEMBERNAME_STARTDATE = "startDate";
    public static String TYPE_STARTDATE;
    public static final String MEMBERNAME_STARTTIME = "startTime";
    public static String TYPE_STARTTIME;

    /**
     * This list is empty, so isMandatory returns false for every member name of this struct.
     */
    public static final String[] ATTRLIST_MANDATORY =
                                                    {
                                                    };

    /** To check if a specific MO attribute is a mandatory MO member. */
    public static boolean isMandatory( String attributeName )
    {
        boolean result = false;
        // Each entry calls equals on the argument, so matching is case-sensitive and a null
        // argument simply fails to match instead of throwing.
        for ( int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
            if ( ATTRLIST_MANDATORY[i].equals( attributeName ) ) {
                result = true;
                break;
            }
        }
        return result;
    }
}

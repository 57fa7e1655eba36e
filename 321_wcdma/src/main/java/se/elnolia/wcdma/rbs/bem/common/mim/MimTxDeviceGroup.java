/*
 * Describes the TxDeviceGroup managed-object type as static constants: the type name, each
 * attribute's name string, numeric or length bounds and defaults where given, and the names of its
 * actions and their one parameter. Each attribute also has a TYPE_ field whose declared Java type
 * records the value type. These fields are not assigned in this class, so they hold null unless
 * other code sets them. isMandatory checks a name against ATTRLIST_MANDATORY, which is empty here.
 * Nothing is instantiated; every member is read statically.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimTxDeviceGroup {

    /**
     * Built with new String, so MOTYPENAME is a separate object from the literal; compare it with
     * equals, since == against "TxDeviceGroup" is false.
     */
    public static final String MOTYPENAME = new String("TxDeviceGroup");

    public static final String ATTRNAME_USAGESTATE = "usageState";

    public static Integer TYPE_USAGESTATE;

    public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";

    public static Integer TYPE_HWTESTRESULT;

    public static final String ATTRNAME_TPCMODE = "tpcMode";

    /**
     * tpcMode has MIN and MAX bounds of 0 and 16 but no DEFAULT constant, unlike
     * numHsCodeResources and alarmStatus below. Each bound is boxed with new Integer, so compare
     * bounds by value with equals or intValue, never with ==.
     */
    public static final Integer MIN_TPCMODE = new Integer(0);

    public static final Integer MAX_TPCMODE = new Integer(16);

    public static Integer TYPE_TPCMODE;

    public static final String ATTRNAME_NUMHSCODERESOURCES = "numHsCodeResources";

    public static final Integer MIN_NUMHSCODERESOURCES = new Integer(0);

    public static final Integer MAX_NUMHSCODERESOURCES = new Integer(4);

    public static final Integer DEFAULT_NUMHSCODERESOURCES = new Integer(0);

    public static Integer TYPE_NUMHSCODERESOURCES;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    public static Integer TYPE_ALARMSTATUS;

    public static final String ATTRNAME_TXDEVICEGROUPID = "TxDeviceGroupId";

    public static String TYPE_TXDEVICEGROUPID;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    /**
     * MINLEN and MAXLEN bound the length of userLabel, 0 to 128 characters, not a numeric value.
     */
    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_L1ACKMONITORISACTIVE = "l1AckMonitorIsActive";

    public static Boolean TYPE_L1ACKMONITORISACTIVE;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_ISHIMONITORINGSTARTED = "isHiMonitoringStarted";

    public static Boolean TYPE_ISHIMONITORINGSTARTED;

    public static final String ATTRNAME_NUMEULRESOURCES = "numEulResources";

    public static final Integer MIN_NUMEULRESOURCES = new Integer(0);

    public static final Integer MAX_NUMEULRESOURCES = new Integer(1);

    public static final Integer DEFAULT_NUMEULRESOURCES = new Integer(0);

    public static Integer TYPE_NUMEULRESOURCES;

    public static final String ATTRNAME_BBBUSSTATE = "bbBusState";

    public static Integer TYPE_BBBUSSTATE;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ACTIONNAME_STARTTPCMONITOR = "startTpcMonitor";

    public static final String ACTIONNAME_INITTPCNORMAL = "initTpcNormal";

    public static final String ACTIONNAME_STARTL1ACKMONITOR = "startL1AckMonitor";

    public static final String ACTIONNAME_STARTHIMONITORING = "startHiMonitoring";

    public static final String ACTIONNAME_STARTHWTEST = "startHwTest";

    /**
     * testId is the only action parameter named in this class, and it belongs to startHwTest.
     */
    public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

    public static final String ACTIONNAME_STOPHIMONITORING = "stopHiMonitoring";

    public static final String ACTIONNAME_INITL1ACKNORMAL = "initL1AckNormal";

    // Mandatory attributes
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Scans ATTRLIST_MANDATORY with equals. The list is empty, so the loop body never runs and
     * every name, null included, gets false.
     */
    public static boolean isMandatory(String attr) {
        boolean retval = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attr)) {
                retval = true;
                break;
            }
        }
        return retval;
    }
}

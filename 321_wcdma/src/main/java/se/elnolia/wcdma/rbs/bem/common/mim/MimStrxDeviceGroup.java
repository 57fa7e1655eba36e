package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for the StrxDeviceGroup managed object and its startHwTest action. The TYPE_ fields
 * stay null, and only their declared types matter.
 */
public  class MimStrxDeviceGroup {

/**
 *  Managed object type definition StrxDeviceGroup.
 */

 public static final String MOTYPENAME = new String("StrxDeviceGroup");

/**
 *  User-defined label for an object instance.
 */
 public static final String ATTRNAME_USERLABEL = "userLabel";
 public static final Integer MINLEN_USERLABEL  = new Integer(0);
 public static final Integer MAXLEN_USERLABEL  = new Integer(128);
 public static final String DEFAULT_USERLABEL  = new String("");
 public static String TYPE_USERLABEL; //DBTYPE == String





/**
 *  The Operational State indicates whether the Managed Object is functioning.
 */
 public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
 /**
  * The state attributes are plain ints with no bounds or defaults here.
  */
 public static  Integer TYPE_OPERATIONALSTATE; //DBTYPE == int > long





/**
 *  Usage State shows whether the Managed Object is active (busy) or not active (idle)
 */
 public static final String ATTRNAME_USAGESTATE = "usageState";
 public static  Integer TYPE_USAGESTATE; //DBTYPE == int > long





 public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";
 public static  Integer TYPE_HWTESTRESULT; //DBTYPE == int > long





 public static final String ATTRNAME_STRXDEVICEGROUPID = "StrxDeviceGroupId";
 public static String TYPE_STRXDEVICEGROUPID; //DBTYPE == String





/**
 *  Indicates the alarm status of the StrxDeviceGroup
 */
 public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
 /**
  * These are the same 0 to 31 bounds and default 0 as alarmStatus on SectorAntenna.
  */
 public static final Integer MIN_ALARMSTATUS = new Integer(0);
 public static final Integer MAX_ALARMSTATUS = new Integer(31);
 public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
 public static Integer TYPE_ALARMSTATUS; //DBTYPE == int > long





/**
 *  The Availability Status is an extra state qualifier to the state attributes.
 */
 public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
 public static  Integer TYPE_AVAILABILITYSTATUS; //DBTYPE == int > long






/**
 * The list of mandatory attributes.
 */
 public static final String[] ATTRLIST_MANDATORY = {

 };


/**
 * Check if a certain attributeName is a mandatory.
 *
 * @param name
 *            the attributeName
 * @return
 *            TRUE = mandatory and FALSE = not mandatory
 */
 public static  boolean isMandatory( String name ) {
  // The list is empty, so this always returns false, also for null.
  boolean found = false;

  for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
    if ( ATTRLIST_MANDATORY[i].equals(name) ) {
      found = true;
      break;
    }
  }
  return found;
 }


/**
 *  Action startHwTest.
 */
 public static final String ACTIONNAME_STARTHWTEST = "startHwTest";
 public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";


}

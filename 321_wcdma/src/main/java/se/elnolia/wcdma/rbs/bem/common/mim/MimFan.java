package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/** Java class containing the MO Fan. */
public class MimFan {

  /** ********
  **  Universal identification fields
  ************ */

  public static final String MOTYPENAME = new String("Fan");



  /** ********
  **  Attributes
  ************ */

  // name of attribute piuType
  public static final String ATTRNAME_PIUTYPE = "piuType";
  /**
   * Mandatory and the only listed name. It has no DEFAULT, unlike most attributes here.
   */
  public static NalMo TYPE_PIUTYPE;

  // name of attribute fanPosition
  public static final String ATTRNAME_FANPOSITION = "fanPosition";
  public static String TYPE_FANPOSITION;

  // name of attribute highAirTempAlarmLimit with default value 47
  public static final String ATTRNAME_HIGHAIRTEMPALARMLIMIT = "highAirTempAlarmLimit";
  /**
   * The high range 25 to 55 overlaps the critical range 35 to 65. The defaults 47 and 57 put
   * critical ten above high.
   */
  public static final Integer MIN_HIGHAIRTEMPALARMLIMIT = new Integer(25);
  public static final Integer MAX_HIGHAIRTEMPALARMLIMIT = new Integer(55);
  public static final Integer DEFAULT_HIGHAIRTEMPALARMLIMIT = new Integer(47);
  public static Integer TYPE_HIGHAIRTEMPALARMLIMIT;

  // name of attribute yellowLed with default value 1
  public static final String ATTRNAME_YELLOWLED = "yellowLed";
  /**
   * Default 1, with no MIN or MAX declared here.
   */
  public static final Integer DEFAULT_YELLOWLED = new Integer(1);
  public static Integer TYPE_YELLOWLED;

  // name of attribute administrativeState with default value 0
  public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
  public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
  public static Integer TYPE_ADMINISTRATIVESTATE;

  // name of attribute fanNumber with default value 1
  public static final String ATTRNAME_FANNUMBER = "fanNumber";
  /**
   * The range starts at 1, not 0, and the default 1 is its lower bound.
   */
  public static final Integer MIN_FANNUMBER = new Integer(1);
  public static final Integer MAX_FANNUMBER = new Integer(10);
  public static final Integer DEFAULT_FANNUMBER = new Integer(1);
  public static Integer TYPE_FANNUMBER;

  // name of attribute operationalProductData
  public static final String ATTRNAME_OPERATIONALPRODUCTDATA = "operationalProductData";
  public static NalStruct TYPE_OPERATIONALPRODUCTDATA;

  // name of attribute alarmLimitsSupported
  public static final String ATTRNAME_ALARMLIMITSSUPPORTED = "alarmLimitsSupported";
  public static Boolean TYPE_ALARMLIMITSSUPPORTED;

  // name of attribute criticalAirTempAlarmLimit with default value 57
  public static final String ATTRNAME_CRITICALAIRTEMPALARMLIMIT = "criticalAirTempAlarmLimit";
  /**
   * No constant ties critical to high: a high of 40 with a critical of 38 both fit their own
   * ranges.
   */
  public static final Integer MIN_CRITICALAIRTEMPALARMLIMIT = new Integer(35);
  public static final Integer MAX_CRITICALAIRTEMPALARMLIMIT = new Integer(65);
  public static final Integer DEFAULT_CRITICALAIRTEMPALARMLIMIT = new Integer(57);
  public static Integer TYPE_CRITICALAIRTEMPALARMLIMIT;

  // name of attribute userLabel
  public static final String ATTRNAME_USERLABEL = "userLabel";
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  public static String TYPE_USERLABEL;

  // name of attribute reservedBy
  public static final String ATTRNAME_RESERVEDBY = "reservedBy";
  /**
   * Array-typed, so it holds several references, unlike the single NalMo in piuType.
   */
  public static NalMo[] TYPE_RESERVEDBY;

  // name of attribute hdlcAddress with default value 7
  public static final String ATTRNAME_HDLCADDRESS = "hdlcAddress";
  /**
   * The range 1 to 255 excludes 0, and the default 7 lies inside it.
   */
  public static final Integer MIN_HDLCADDRESS = new Integer(1);
  public static final Integer MAX_HDLCADDRESS = new Integer(255);
  public static final Integer DEFAULT_HDLCADDRESS = new Integer(7);
  public static Integer TYPE_HDLCADDRESS;

  // name of attribute operationalState
  public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
  public static Integer TYPE_OPERATIONALSTATE;

  // name of attribute connectedToScu
  public static final String ATTRNAME_CONNECTEDTOSCU = "connectedToScu";
  public static NalMo[] TYPE_CONNECTEDTOSCU;

  // name of attribute FanId
  public static final String ATTRNAME_FANID = "FanId";
  public static String TYPE_FANID;

  // name of attribute activeSwAllocation
  public static final String ATTRNAME_ACTIVESWALLOCATION = "activeSwAllocation";
  public static NalMo TYPE_ACTIVESWALLOCATION;


  // name of action restartFan
  public static final String ACTIONNAME_RESTARTFAN = "restartFan";
  /**
   * Parameter name for the restartFan action. No range or default is declared for it.
   */
  public static final String ACTIONPARAMNAME_RESTARTFAN_RESTARTCAUSE = "restartCause";


  // Static mandatory attribute list
  public static final String[] ATTRLIST_MANDATORY = {
      "piuType"
    };


  /**isMandatory() returns true if token is a mandatory attribute.
   * @param AttrName as java.lang.String.
   */
  public static boolean isMandatory(String AttrName) {

    // Only "piuType" returns true, since matching is exact and case-sensitive. Null gives false.
    boolean mandatory = false;

    for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
      if (ATTRLIST_MANDATORY[i].equals(AttrName)) {
        mandatory = true;
        break;
      }
    }

    return mandatory;
  }

}

package se.elnolia.wcdma.rbs.bem.common.mim;

/** Java class containing the MO ExternalTma. */
public class MimExternalTma {

  /** ********
  **  Universal identification fields
  ************ */

  public static final String MOTYPENAME = new String("ExternalTma");



  /** ********
  **  Attributes
  ************ */

  // name of attribute internalPower
  public static final String ATTRNAME_INTERNALPOWER = "internalPower";
  /**
   * Mandatory, with no range or DEFAULT. Every mandatory attribute in this class lacks a DEFAULT
   * constant.
   */
  public static Integer TYPE_INTERNALPOWER;

  // name of attribute dlAttenuation
  public static final String ATTRNAME_DLATTENUATION = "dlAttenuation";
  public static final Integer MIN_DLATTENUATION = new Integer(0);
  public static final Integer MAX_DLATTENUATION = new Integer(500);
  public static Integer TYPE_DLATTENUATION;

  // name of attribute currentHighLimB with default value 180
  public static final String ATTRNAME_CURRENTHIGHLIMB = "currentHighLimB";
  /**
   * Same range and default as currentHighLimA: 0 to 600, default 180. The A and B constants are
   * independent, so editing one leaves the other unchanged.
   */
  public static final Integer MIN_CURRENTHIGHLIMB = new Integer(0);
  public static final Integer MAX_CURRENTHIGHLIMB = new Integer(600);
  public static final Integer DEFAULT_CURRENTHIGHLIMB = new Integer(180);
  public static Integer TYPE_CURRENTHIGHLIMB;

  // name of attribute currentHighLimA with default value 180
  public static final String ATTRNAME_CURRENTHIGHLIMA = "currentHighLimA";
  public static final Integer MIN_CURRENTHIGHLIMA = new Integer(0);
  public static final Integer MAX_CURRENTHIGHLIMA = new Integer(600);
  public static final Integer DEFAULT_CURRENTHIGHLIMA = new Integer(180);
  public static Integer TYPE_CURRENTHIGHLIMA;

  // name of attribute currentLowLimB with default value 50
  public static final String ATTRNAME_CURRENTLOWLIMB = "currentLowLimB";
  /**
   * The low range 0 to 200 lies inside the 0 to 600 high range, and the default 50 is below the
   * high default 180.
   */
  public static final Integer MIN_CURRENTLOWLIMB = new Integer(0);
  public static final Integer MAX_CURRENTLOWLIMB = new Integer(200);
  public static final Integer DEFAULT_CURRENTLOWLIMB = new Integer(50);
  public static Integer TYPE_CURRENTLOWLIMB;

  // name of attribute currentLowLimA with default value 50
  public static final String ATTRNAME_CURRENTLOWLIMA = "currentLowLimA";
  public static final Integer MIN_CURRENTLOWLIMA = new Integer(0);
  public static final Integer MAX_CURRENTLOWLIMA = new Integer(200);
  public static final Integer DEFAULT_CURRENTLOWLIMA = new Integer(50);
  public static Integer TYPE_CURRENTLOWLIMA;

  // name of attribute alarmStatus with default value 0
  public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
  public static final Integer MIN_ALARMSTATUS = new Integer(0);
  public static final Integer MAX_ALARMSTATUS = new Integer(31);
  public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
  public static Integer TYPE_ALARMSTATUS;

  // name of attribute tmaDegradedSupported with default value 0
  public static final String ATTRNAME_TMADEGRADEDSUPPORTED = "tmaDegradedSupported";
  /**
   * It has a DEFAULT but no MIN or MAX, so no range is declared for it here.
   */
  public static final Integer DEFAULT_TMADEGRADEDSUPPORTED = new Integer(0);
  public static Integer TYPE_TMADEGRADEDSUPPORTED;

  // name of attribute userLabel
  public static final String ATTRNAME_USERLABEL = "userLabel";
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  public static String TYPE_USERLABEL;

  // name of attribute ulTrafficDelayA
  public static final String ATTRNAME_ULTRAFFICDELAYA = "ulTrafficDelayA";
  /**
   * All four traffic delays share the range 0 to 2000 and are mandatory with no DEFAULT.
   */
  public static final Integer MIN_ULTRAFFICDELAYA = new Integer(0);
  public static final Integer MAX_ULTRAFFICDELAYA = new Integer(2000);
  public static Integer TYPE_ULTRAFFICDELAYA;

  // name of attribute ulTrafficDelayB
  public static final String ATTRNAME_ULTRAFFICDELAYB = "ulTrafficDelayB";
  public static final Integer MIN_ULTRAFFICDELAYB = new Integer(0);
  public static final Integer MAX_ULTRAFFICDELAYB = new Integer(2000);
  public static Integer TYPE_ULTRAFFICDELAYB;

  // name of attribute dlTrafficDelayA
  public static final String ATTRNAME_DLTRAFFICDELAYA = "dlTrafficDelayA";
  public static final Integer MIN_DLTRAFFICDELAYA = new Integer(0);
  public static final Integer MAX_DLTRAFFICDELAYA = new Integer(2000);
  public static Integer TYPE_DLTRAFFICDELAYA;

  // name of attribute ExternalTmaId
  public static final String ATTRNAME_EXTERNALTMAID = "ExternalTmaId";
  public static String TYPE_EXTERNALTMAID;

  // name of attribute dlTrafficDelayB
  public static final String ATTRNAME_DLTRAFFICDELAYB = "dlTrafficDelayB";
  public static final Integer MIN_DLTRAFFICDELAYB = new Integer(0);
  public static final Integer MAX_DLTRAFFICDELAYB = new Integer(2000);
  public static Integer TYPE_DLTRAFFICDELAYB;

  // name of attribute ulGain
  public static final String ATTRNAME_ULGAIN = "ulGain";
  public static final Integer MIN_ULGAIN = new Integer(0);
  public static final Integer MAX_ULGAIN = new Integer(360);
  public static Integer TYPE_ULGAIN;


  // Static mandatory attribute list
  public static final String[] ATTRLIST_MANDATORY = {
      "internalPower", "dlAttenuation", "ulTrafficDelayA", "ulTrafficDelayB", "dlTrafficDelayA", "dlTrafficDelayB", "ulGain"
    };


  /**isMandatory() returns true if token is a mandatory attribute.
   * @param AttrName as java.lang.String.
   */
  public static boolean isMandatory(String AttrName) {

    // Seven names are listed. The loop checks them in order and stops at the first exact,
    // case-sensitive match.
    boolean mandatory = false;

    for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
      // The listed name is the receiver, so a null AttrName just compares unequal and the method
      // returns false.
      if (ATTRLIST_MANDATORY[i].equals(AttrName)) {
        mandatory = true;
        break;
      }
    }

    return mandatory;
  }

}

package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Clu MO. Class containing information about the Clu Managed Object.
 */
public class MimClu {

  /**
   * Name of this managed object type.
   */
  public static final String MOTYPENAME = new String("Clu");

  /**
   * Green LED identifier.
   */
  public static final String ATTRNAME_GREENLED = "greenLed";

  /**
   * Valid range constant for greenLed.
   */
  public static Integer TYPE_GREENLED;

  /**
   * Product name.
   */
  public static final String ATTRNAME_PRODUCTNAME = "productName";

  /**
   * Minimum value length constant for productName.
   */
  public static final Integer MINLEN_PRODUCTNAME = new Integer(0);

  /**
   * Maximum value length constant for productName.
   */
  public static final Integer MAXLEN_PRODUCTNAME = new Integer(12);

  /**
   * Default value constant for productName.
   */
  public static final String DEFAULT_PRODUCTNAME = new String("");

  /**
   * Valid range constant for productName.
   */
  public static String TYPE_PRODUCTNAME;

  /**
   * Yellow LED identifier.
   */
  public static final String ATTRNAME_YELLOWLED = "yellowLed";

  /**
   * Valid range constant for yellowLed.
   */
  public static Integer TYPE_YELLOWLED;

  /**
   * Alarm status.
   */
  public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

  /**
   * Minimum value constant for alarmStatus.
   */
  public static final Integer MIN_ALARMSTATUS = new Integer(0);

  /**
   * Maximum value constant for alarmStatus.
   */
  public static final Integer MAX_ALARMSTATUS = new Integer(31);

  /**
   * Default value constant for alarmStatus.
   */
  public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

  /**
   * Valid range constant for alarmStatus.
   */
  public static Integer TYPE_ALARMSTATUS;

  /**
   * Product number.
   */
  public static final String ATTRNAME_PRODUCTNUMBER = "productNumber";

  /**
   * Minimum value length constant for productNumber.
   */
  public static final Integer MINLEN_PRODUCTNUMBER = new Integer(0);

  /**
   * Maximum value length constant for productNumber.
   */
  public static final Integer MAXLEN_PRODUCTNUMBER = new Integer(24);

  /**
   * Default value constant for productNumber.
   */
  public static final String DEFAULT_PRODUCTNUMBER = new String("");

  /**
   * Valid range constant for productNumber.
   */
  public static String TYPE_PRODUCTNUMBER;

  /**
   * Product type.
   */
  public static final String ATTRNAME_PRODUCTTYPE = "productType";

  /**
   * Default value constant for productType.
   */
  public static final String DEFAULT_PRODUCTTYPE = new String("HW");

  /**
   * Valid range constant for productType.
   */
  public static String TYPE_PRODUCTTYPE;

  /**
   * User label.
   */
  public static final String ATTRNAME_USERLABEL = "userLabel";

  /**
   * Minimum value length constant for userLabel.
   */
  public static final Integer MINLEN_USERLABEL = new Integer(0);

  /**
   * Maximum value length constant for userLabel.
   */
  public static final Integer MAXLEN_USERLABEL = new Integer(128);

  /**
   * Default value constant for userLabel.
   */
  public static final String DEFAULT_USERLABEL = new String("");

  /**
   * Valid range constant for userLabel.
   */
  public static String TYPE_USERLABEL;

  /**
   * Production date.
   */
  public static final String ATTRNAME_PRODUCTIONDATE = "productionDate";

  /**
   * Minimum value length constant for productionDate.
   */
  public static final Integer MINLEN_PRODUCTIONDATE = new Integer(0);

  /**
   * Maximum value length constant for productionDate.
   */
  public static final Integer MAXLEN_PRODUCTIONDATE = new Integer(8);

  /**
   * Default value constant for productionDate.
   */
  public static final String DEFAULT_PRODUCTIONDATE = new String("00000000");

  /**
   * Valid range constant for productionDate.
   */
  public static String TYPE_PRODUCTIONDATE;

  /**
   * Serial number of the Clu.
   */
  public static final String ATTRNAME_SERIALNUMBER = "serialNumber";

  /**
   * Minimum value length constant for serialNumber.
   */
  public static final Integer MINLEN_SERIALNUMBER = new Integer(0);

  /**
   * Maximum value length constant for serialNumber.
   */
  public static final Integer MAXLEN_SERIALNUMBER = new Integer(13);

  /**
   * Default value constant for serialNumber.
   */
  public static final String DEFAULT_SERIALNUMBER = new String("");

  /**
   * Valid range constant for serialNumber.
   */
  public static String TYPE_SERIALNUMBER;

  /**
   * Product revision.
   */
  public static final String ATTRNAME_PRODUCTREVISION = "productRevision";

  /**
   * Minimum value length constant for productRevision.
   */
  public static final Integer MINLEN_PRODUCTREVISION = new Integer(0);

  /**
   * Maximum value length constant for productRevision.
   */
  public static final Integer MAXLEN_PRODUCTREVISION = new Integer(7);

  /**
   * Default value constant for productRevision.
   */
  public static final String DEFAULT_PRODUCTREVISION = new String("");

  /**
   * Valid range constant for productRevision.
   */
  public static String TYPE_PRODUCTREVISION;

  /**
   * Red LED identifier.
   */
  public static final String ATTRNAME_REDLED = "redLed";

  /**
   * Valid range constant for redLed.
   */
  public static Integer TYPE_REDLED;

  /**
   * Device reference.
   */
  public static final String ATTRNAME_DEVICEREF = "deviceRef";

  /**
   * Type or naming attribute constant for deviceRef.
   */
  public static NalMo TYPE_DEVICEREF;

  /**
   * Naming attribute for Clu MO.
   */
  public static final String ATTRNAME_CLUID = "CluId";

  /**
   * Naming attribute constant for Clu MO.
   */
  public static String TYPE_CLUID;

  /**
   * Attributes that must be given when creating an instance of the MO.
   */
  public static final String[] ATTRLIST_MANDATORY = new String[] {};

  /**
   * Method for determining if an attribute is mandatory to specify when creating an instance of the MO, or not.
   *
   * @param attrName
   *            Attribute name to query.
   * @return <code>true</code> if mandatory attribute otherwise <code>false</code>
   */
  public static boolean isMandatory(String attrName) {
    // found starts as false, so when ATTRLIST_MANDATORY is empty, as it is here, every name yields
    // false without the loop body ever running. That includes the naming attribute CluId and every
    // ATTRNAME_ constant above. None of them has to be supplied when a Clu instance is created.
    boolean found = false;
    // The !found test ends the scan at the first match, so later entries are not compared and a
    // name listed twice is still just true. The length bound keeps the index inside the array.
    // With zero entries the condition fails on the first check.
    for (int i = 0; i < ATTRLIST_MANDATORY.length && !found; i++) {
      // equals is called on the list entry rather than on attrName. A null attrName therefore
      // gives false instead of throwing, while a null entry placed in the list would throw
      // NullPointerException once reached. String.equals is exact and case-sensitive: "userlabel"
      // does not match "userLabel". Callers should pass the ATTRNAME_ constants.
      found = ATTRLIST_MANDATORY[i].equals(attrName);
    }
    // The answer rests only on the names in ATTRLIST_MANDATORY. The MIN, MAX, length and DEFAULT
    // constants above, for example productName limited to 0..12 characters, are not consulted
    // here.
    return found;
  }

}

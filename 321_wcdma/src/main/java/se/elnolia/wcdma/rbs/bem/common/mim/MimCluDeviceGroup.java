package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * CluDeviceGroup MO. Class containing information about the CluDeviceGroup Managed Object.
 */
public class MimCluDeviceGroup {

  /**
   * Name of this managed object type.
   */
  public static final String MOTYPENAME = new String("CluDeviceGroup");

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
   * Operational state.
   */
  public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

  /**
   * Valid range constant for operationalState.
   */
  public static Integer TYPE_OPERATIONALSTATE;

  /**
   * Usage state.
   */
  public static final String ATTRNAME_USAGESTATE = "usageState";

  /**
   * Valid range constant for usageState.
   */
  public static Integer TYPE_USAGESTATE;

  /**
   * Hardware Test Result.
   */
  public static final String ATTRNAME_HWTESTRESULT = "hwTestResult";

  /**
   * Valid range constant for hwTestResult.
   */
  public static Integer TYPE_HWTESTRESULT;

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
   * CluDeviceGroup id.
   */
  public static final String ATTRNAME_CLUDEVICEGROUPID = "CluDeviceGroupId";

  /**
   * Valid range constant for CluDeviceGroupId.
   */
  public static String TYPE_CLUDEVICEGROUPID;

  /**
   * Availability Status.
   */
  public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

  /**
   * Valid range constant for availabilityStatus.
   */
  public static Integer TYPE_AVAILABILITYSTATUS;

  /**
   * Starts a HwTest for a Clu Device Group.
   */
  public static final String ACTIONNAME_STARTHWTEST = "startHwTest";

  /**
   * Parameter name for startHwTest action.
   */
  public static final String ACTIONPARAMNAME_STARTHWTEST_TESTID = "testId";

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
    // With an empty ATTRLIST_MANDATORY, the result is false for every name, including
    // CluDeviceGroupId and null.
    boolean found = false;
    // The loop stops at the first match. A name listed twice cannot change the result, and with
    // zero entries the body never runs.
    for (int i = 0; i < ATTRLIST_MANDATORY.length && !found; i++) {
      // Comparing on the list entry means a null attrName gives false. The match is exact and
      // case-sensitive. The action name startHwTest and its parameter testId are not attributes
      // and never match here.
      found = ATTRLIST_MANDATORY[i].equals(attrName);
    }
    // Only the attribute list counts. The alarmStatus range 0..31 plays no part.
    return found;
  }

}

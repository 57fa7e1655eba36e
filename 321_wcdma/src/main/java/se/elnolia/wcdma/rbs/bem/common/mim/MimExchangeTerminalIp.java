package se.elnolia.wcdma.rbs.bem.common.mim;

/** Java class containing the MO ExchangeTerminalIp. */
public class MimExchangeTerminalIp {

  /** ********
  **  Universal identification fields
  ************ */

  public static final String MOTYPENAME = new String("ExchangeTerminalIp");



  /** ********
  **  Attributes
  ************ */

  // name of attribute userLabel
  public static final String ATTRNAME_USERLABEL = "userLabel";
  /**
   * These are the length bounds for userLabel. The default "" has length 0, which MINLEN 0
   * permits.
   */
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  /**
   * It is unassigned in this class, so it is null unless other code sets it. Only its declared
   * type is fixed here.
   */
  public static String TYPE_USERLABEL;

  // name of attribute availabilityStatus
  public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
  public static Integer TYPE_AVAILABILITYSTATUS;

  // name of attribute ExchangeTerminalIpId
  public static final String ATTRNAME_EXCHANGETERMINALIPID = "ExchangeTerminalIpId";
  public static String TYPE_EXCHANGETERMINALIPID;

  // name of attribute operationalState
  public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
  public static Integer TYPE_OPERATIONALSTATE;


  // Static mandatory attribute list
  public static final String[] ATTRLIST_MANDATORY = {

    };


  /**isMandatory() returns true if token is a mandatory attribute.
   * @param AttrName as java.lang.String.
   */
  public static boolean isMandatory(String AttrName) {

    // With no mandatory names listed, every name, null included, gives false.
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

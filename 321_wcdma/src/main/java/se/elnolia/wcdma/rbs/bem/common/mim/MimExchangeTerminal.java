package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/** Java class containing the MO ExchangeTerminal. */
public class MimExchangeTerminal {

  /** ********
  **  Universal identification fields
  ************ */

  public static final String MOTYPENAME = new String("ExchangeTerminal");



  /** ********
  **  Attributes
  ************ */

  // name of attribute userLabel
  public static final String ATTRNAME_USERLABEL = "userLabel";
  /**
   * MINLEN 0 permits an empty label, and the default "" has length 0.
   */
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  public static String TYPE_USERLABEL;

  // name of attribute ExchangeTerminalId
  public static final String ATTRNAME_EXCHANGETERMINALID = "ExchangeTerminalId";
  public static String TYPE_EXCHANGETERMINALID;

  // name of attribute operationalState
  public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
  public static Integer TYPE_OPERATIONALSTATE;

  // name of attribute pmAal2ConnectionNo
  public static final String ATTRNAME_PMAAL2CONNECTIONNO = "pmAal2ConnectionNo";
  /**
   * Array-typed, unlike the scalar attributes around it, so this attribute holds several values.
   */
  public static Integer[] TYPE_PMAAL2CONNECTIONNO;

  // name of attribute description
  public static final String ATTRNAME_DESCRIPTION = "description";
  public static NalStruct TYPE_DESCRIPTION;

  // name of attribute shuttingDownTimer with default value 0
  public static final String ATTRNAME_SHUTTINGDOWNTIMER = "shuttingDownTimer";
  /**
   * Read pairwise with MAX_SHUTTINGDOWNTIMER by index, these give the ranges 0 to 0 and 10 to 900.
   * So 0 and 600 fit and 5 fits neither, while the default 0 sits in the first range. Both arrays
   * must keep the same length.
   */
  public static final Integer[] MIN_SHUTTINGDOWNTIMER = {new Integer(0), new Integer(10)};
  public static final Integer[] MAX_SHUTTINGDOWNTIMER = {new Integer(0), new Integer(900)};
  public static final Integer DEFAULT_SHUTTINGDOWNTIMER = new Integer(0);
  public static Integer TYPE_SHUTTINGDOWNTIMER;

  // name of attribute availabilityStatus
  public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
  public static Integer TYPE_AVAILABILITYSTATUS;


  // Static mandatory attribute list
  public static final String[] ATTRLIST_MANDATORY = {

    };


  /**isMandatory() returns true if token is a mandatory attribute.
   * @param AttrName as java.lang.String.
   */
  public static boolean isMandatory(String AttrName) {

    // The mandatory list is empty, so this always returns false.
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

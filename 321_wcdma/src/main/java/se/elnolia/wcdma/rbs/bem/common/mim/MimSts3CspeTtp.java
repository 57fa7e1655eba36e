/*
 * Describes the Sts3CspeTtp managed object type with static constants: its type name and each
 * attribute's name, bounds, default and Java value type. The attribute names, bounds and types
 * match those of MimSts1SpeTtp, except that the identifier attribute is Sts3CspeTtpId. isMandatory
 * looks a name up in ATTRLIST_MANDATORY. That list is empty, so every attribute counts as
 * optional. Nothing here holds instance state.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimSts3CspeTtp {
  // Managed Object type
  public static final String MOTYPENAME = new String("Sts3CspeTtp");

  // Attribute transmittedPathTrace
  public static final String ATTRNAME_TRANSMITTEDPATHTRACE = "transmittedPathTrace";
  /**
   * The length bounds are 0 and 64. The default "" has length 0 and so sits on the lower bound.
   */
  public static final Integer MINLEN_TRANSMITTEDPATHTRACE = new Integer(0);
  public static final Integer MAXLEN_TRANSMITTEDPATHTRACE = new Integer(64);
  /**
   * new String("") makes a distinct object, so test it with equals or isEmpty, not ==.
   */
  public static final String DEFAULT_TRANSMITTEDPATHTRACE = new String("");
  /**
   * This field is not final and has no initializer, so it is null here. Its declared type, String,
   * is what records the attribute's value type.
   */
  public static String TYPE_TRANSMITTEDPATHTRACE;

  // Attribute rdiPReporting
  public static final String ATTRNAME_RDIPREPORTING = "rdiPReporting";
  /**
   * The default is Boolean false, parsed from the text "false".
   */
  public static final Boolean DEFAULT_RDIPREPORTING = new Boolean("false");
  public static Boolean TYPE_RDIPREPORTING;

  // Attribute pmUasp
  public static final String ATTRNAME_PMUASP = "pmUasp";
  /**
   * Integer.MIN_VALUE and Integer.MAX_VALUE put no limit on the value beyond fitting in an int.
   */
  public static final Integer MIN_PMUASP = new Integer(Integer.MIN_VALUE);
  public static final Integer MAX_PMUASP = new Integer(Integer.MAX_VALUE);
  public static Integer TYPE_PMUASP;

  // Attribute expectedPathTrace
  public static final String ATTRNAME_EXPECTEDPATHTRACE = "expectedPathTrace";
  public static final Integer MINLEN_EXPECTEDPATHTRACE = new Integer(0);
  public static final Integer MAXLEN_EXPECTEDPATHTRACE = new Integer(64);
  public static final String DEFAULT_EXPECTEDPATHTRACE = new String("");
  public static String TYPE_EXPECTEDPATHTRACE;

  // Attribute timConsequentAction
  public static final String ATTRNAME_TIMCONSEQUENTACTION = "timConsequentAction";
  public static final Boolean DEFAULT_TIMCONSEQUENTACTION = new Boolean("false");
  public static Boolean TYPE_TIMCONSEQUENTACTION;

  // Attribute pmEsp
  public static final String ATTRNAME_PMESP = "pmEsp";
  public static final Integer MIN_PMESP = new Integer(Integer.MIN_VALUE);
  public static final Integer MAX_PMESP = new Integer(Integer.MAX_VALUE);
  public static Integer TYPE_PMESP;

  // Attribute userLabel
  public static final String ATTRNAME_USERLABEL = "userLabel";
  /**
   * userLabel allows up to 128 characters, twice the 64 allowed for the path trace attributes.
   */
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  public static String TYPE_USERLABEL;

  // Attribute Sts3CspeTtpId
  public static final String ATTRNAME_STS3CSPETTPID = "Sts3CspeTtpId";
  public static String TYPE_STS3CSPETTPID;

  // Attribute currentPmRegister
  public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";
  /**
   * currentPmRegister holds several String values rather than one.
   */
  public static String[] TYPE_CURRENTPMREGISTER;

  // Attribute reservedBy
  public static final String ATTRNAME_RESERVEDBY = "reservedBy";
  /**
   * reservedBy points to one NalMo, not a list.
   */
  public static NalMo TYPE_RESERVEDBY;

  // Attribute operationalState
  public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
  public static Integer TYPE_OPERATIONALSTATE;

  // Attribute aisPReporting
  public static final String ATTRNAME_AISPREPORTING = "aisPReporting";
  public static final Boolean DEFAULT_AISPREPORTING = new Boolean("false");
  public static Boolean TYPE_AISPREPORTING;

  // Attribute availabilityStatus
  public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
  public static Integer TYPE_AVAILABILITYSTATUS;

  // Attribute pmSesp
  public static final String ATTRNAME_PMSESP = "pmSesp";
  public static final Integer MIN_PMSESP = new Integer(Integer.MIN_VALUE);
  public static final Integer MAX_PMSESP = new Integer(Integer.MAX_VALUE);
  public static Integer TYPE_PMSESP;

  /**
   * Empty, so isMandatory returns false for every attribute name.
   */
  public static final String[] ATTRLIST_MANDATORY = 
  {
  };

  /**
   * Walks the list and returns true only on an exact, case-sensitive equals match. For example,
   * "userLabel" returns false because the list has no entries, and a null argument also returns
   * false.
   */
  public static boolean isMandatory(String attributeName)
  {
    boolean mandatory = false;
    for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
    {
      if (ATTRLIST_MANDATORY[i].equals(attributeName))
      {
        mandatory = true;
        break;
      }
    }
    return mandatory;
  }
}

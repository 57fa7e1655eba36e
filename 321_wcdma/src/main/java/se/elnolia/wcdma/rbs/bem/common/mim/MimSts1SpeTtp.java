/*
 * Defines the Sts1SpeTtp managed object type as static constants: the type name, and for each
 * attribute its name string, any length or value bounds and default, and a TYPE_ field whose
 * declared class gives the attribute's Java value type. isMandatory answers whether an attribute
 * must be supplied by scanning ATTRLIST_MANDATORY. That list is empty here, so every name is
 * optional. There is no instance state, and all constants are ready once the class is loaded, so
 * no call order is needed.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimSts1SpeTtp {
  // Managed Object type
  public static final String MOTYPENAME = new String("Sts1SpeTtp");

  // Attribute transmittedPathTrace
  public static final String ATTRNAME_TRANSMITTEDPATHTRACE = "transmittedPathTrace";
  /**
   * MINLEN and MAXLEN bound the trace string's length. The empty default has length 0, which is
   * the lower bound, so it fits the 0 to 64 range.
   */
  public static final Integer MINLEN_TRANSMITTEDPATHTRACE = new Integer(0);
  public static final Integer MAXLEN_TRANSMITTEDPATHTRACE = new Integer(64);
  public static final String DEFAULT_TRANSMITTEDPATHTRACE = new String("");
  /**
   * TYPE_ fields are neither final nor initialized, so in this class they hold null. Only their
   * declared type carries meaning: here it is String.
   */
  public static String TYPE_TRANSMITTEDPATHTRACE;

  // Attribute rdiPReporting
  public static final String ATTRNAME_RDIPREPORTING = "rdiPReporting";
  /**
   * new Boolean("false") parses the text to false. Because it is a fresh object, compare it with
   * equals or booleanValue rather than ==.
   */
  public static final Boolean DEFAULT_RDIPREPORTING = new Boolean("false");
  public static Boolean TYPE_RDIPREPORTING;

  // Attribute pmUasp
  public static final String ATTRNAME_PMUASP = "pmUasp";
  /**
   * The bounds cover the whole int range, so any Integer value is within them.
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
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  public static String TYPE_USERLABEL;

  // Attribute reservedBy
  public static final String ATTRNAME_RESERVEDBY = "reservedBy";
  /**
   * reservedBy is a single NalMo reference here, not an array.
   */
  public static NalMo TYPE_RESERVEDBY;

  // Attribute currentPmRegister
  public static final String ATTRNAME_CURRENTPMREGISTER = "currentPmRegister";
  /**
   * currentPmRegister is typed as a String array, so it holds several values.
   */
  public static String[] TYPE_CURRENTPMREGISTER;

  // Attribute operationalState
  public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
  public static Integer TYPE_OPERATIONALSTATE;

  // Attribute aisPReporting
  public static final String ATTRNAME_AISPREPORTING = "aisPReporting";
  public static final Boolean DEFAULT_AISPREPORTING = new Boolean("false");
  public static Boolean TYPE_AISPREPORTING;

  // Attribute Sts1SpeTtpId
  public static final String ATTRNAME_STS1SPETTPID = "Sts1SpeTtpId";
  public static String TYPE_STS1SPETTPID;

  // Attribute availabilityStatus
  public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
  public static Integer TYPE_AVAILABILITYSTATUS;

  // Attribute pmSesp
  public static final String ATTRNAME_PMSESP = "pmSesp";
  public static final Integer MIN_PMSESP = new Integer(Integer.MIN_VALUE);
  public static final Integer MAX_PMSESP = new Integer(Integer.MAX_VALUE);
  public static Integer TYPE_PMSESP;

  /**
   * With no entries, the loop in isMandatory never runs.
   */
  public static final String[] ATTRLIST_MANDATORY = 
  {
  };

  /**
   * Compares each entry with equals, so a match is exact and case-sensitive, and the loop stops at
   * the first hit. A null name never matches, because equals(null) is false.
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

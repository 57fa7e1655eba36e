/*
 * Describes the SwitchCoreUnit managed object type as static constants: attribute names, bounds,
 * defaults and Java value types, plus three port actions that each take a "portNr" parameter.
 * isMandatory checks ATTRLIST_MANDATORY, which is empty, so every attribute counts as optional. No
 * state is kept between calls.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimSwitchCoreUnit {
  // Managed Object type
  public static final String MOTYPENAME = new String("SwitchCoreUnit");

  // Attribute userLabel
  public static final String ATTRNAME_USERLABEL = "userLabel";
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  public static String TYPE_USERLABEL;

  // Attribute reservedBy
  public static final String ATTRNAME_RESERVEDBY = "reservedBy";
  /**
   * reservedBy is an array, so it can hold several NalMo references.
   */
  public static NalMo[] TYPE_RESERVEDBY;

  // Attribute administrativeStateSili
  public static final String ATTRNAME_ADMINISTRATIVESTATESILI = "administrativeStateSili";
  /**
   * This Integer-coded default has no bounds declared alongside it.
   */
  public static final Integer DEFAULT_ADMINISTRATIVESTATESILI = new Integer(1);
  public static Integer TYPE_ADMINISTRATIVESTATESILI;

  // Attribute operationalStateSync
  public static final String ATTRNAME_OPERATIONALSTATESYNC = "operationalStateSync";
  public static Integer TYPE_OPERATIONALSTATESYNC;

  // Attribute silPorts
  public static final String ATTRNAME_SILPORTS = "silPorts";
  /**
   * silPorts holds several Integer values.
   */
  public static Integer[] TYPE_SILPORTS;

  // Attribute availabilityStatusSil
  public static final String ATTRNAME_AVAILABILITYSTATUSSIL = "availabilityStatusSil";
  public static Integer TYPE_AVAILABILITYSTATUSSIL;

  // Attribute availabilityStatusSync
  public static final String ATTRNAME_AVAILABILITYSTATUSSYNC = "availabilityStatusSync";
  public static Integer TYPE_AVAILABILITYSTATUSSYNC;

  // Attribute SwitchCoreUnitId
  public static final String ATTRNAME_SWITCHCOREUNITID = "SwitchCoreUnitId";
  public static String TYPE_SWITCHCOREUNITID;

  // Attribute operationalStateSil
  public static final String ATTRNAME_OPERATIONALSTATESIL = "operationalStateSil";
  public static Integer TYPE_OPERATIONALSTATESIL;

  // Action getSilAvailState
  public static final String ACTIONNAME_GETSILAVAILSTATE = "getSilAvailState";

  /**
   * getSilAvailState, getSilPortState and getSilOperState all use the parameter name "portNr".
   */
  public static final String ACTIONPARAMNAME_GETSILAVAILSTATE_PORTNR = "portNr";
  // Action getSilPortState
  public static final String ACTIONNAME_GETSILPORTSTATE = "getSilPortState";

  public static final String ACTIONPARAMNAME_GETSILPORTSTATE_PORTNR = "portNr";
  // Action getSilOperState
  public static final String ACTIONNAME_GETSILOPERSTATE = "getSilOperState";

  public static final String ACTIONPARAMNAME_GETSILOPERSTATE_PORTNR = "portNr";
  /**
   * Empty, so isMandatory returns false for all names.
   */
  public static final String[] ATTRLIST_MANDATORY = 
  {
  };

  /**
   * Scans with a case-sensitive equals and stops at the first match. A null name never matches.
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

/*
 * Holds the attribute names, value bounds and defaults for the PdDeviceSet managed object type,
 * plus a check of a name against its list of mandatory attributes.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPdDeviceSet {
  
  public static final String MOTYPENAME = new String("PdDeviceSet");
  
  public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
  
  public static Integer TYPE_OPERATIONALSTATE = null;
  
  public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
  
  public static Integer TYPE_AVAILABILITYSTATUS = null;
  
  public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
  
  /**
   * alarmStatus is bounded to the closed range 0 to 31, and its default of 0 sits at the lower
   * bound.
   */
  public static final Integer MIN_ALARMSTATUS = new Integer(0);
  
  public static final Integer MAX_ALARMSTATUS = new Integer(31);
  
  public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
  
  public static Integer TYPE_ALARMSTATUS = null;
  
  public static final String ATTRNAME_PDDEVICESETID = "PdDeviceSetId";
  
  public static String TYPE_PDDEVICESETID = null;
  
  public static final String ATTRNAME_USERLABEL = "userLabel";
  
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  
  public static final String DEFAULT_USERLABEL = new String("");
  
  public static String TYPE_USERLABEL = null;
  
  /**
   * This list is empty, so no attribute of this type counts as mandatory.
   */
  public static final String[] ATTRLIST_MANDATORY = {};
  
  /**
   * Scans the mandatory list with case-sensitive equals and stops at the first match; with the
   * empty list here it returns false for every name, null included.
   */
  public static boolean isMandatory(String param_attrName) {
    boolean bFound = false;
    
    for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
      if (ATTRLIST_MANDATORY[i].equals(param_attrName)) {
        bFound = true;
        break;
      }
    }
    
    return bFound;
  }
}

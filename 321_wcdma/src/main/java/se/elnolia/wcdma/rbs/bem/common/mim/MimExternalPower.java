package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Constants for the ExternalPower MO type: an id and two state attributes, with no ranges,
 * defaults or references. Both state types are held as Integer codes.
 */
public class MimExternalPower {
  
  /* <MOTYPEDESCRIPTION>
  An ExternalPower represents an external power supply unit.
  </MOTYPEDESCRIPTION> */
  public static final String MOTYPENAME = new String("ExternalPower");
  
  /* <ATTRDESCRIPTION>
  A unique identifier of the ExternalPowerShelf.
  </ATTRDESCRIPTION> */
  public static final String ATTRNAME_EXTERNALPOWERID = "ExternalPowerId";
  
  /**
   * Internal type of the attribute (String).
   */
  public static String TYPE_EXTERNALPOWERID;
  
  /* <ATTRDESCRIPTION>
  Indicates whether the ExternalPowerShelf is operable or not.
  </ATTRDESCRIPTION> */
  public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
  
  /**
   * Internal type of the attribute (OperationalState).
   */
  public static Integer TYPE_OPERATIONALSTATE;
  
  /* <ATTRDESCRIPTION>
  Indicates the collective availability status of the subscriber view of Node Object.
  </ATTRDESCRIPTION> */
  public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
  
  /**
   * Internal type of the attribute (AvailabilityStatus).
   */
  public static Integer TYPE_AVAILABILITYSTATUS;
  
  /**
   * List of the attributes that are mandatory for the MO type.
   */
  public static final String[] ATTRLIST_MANDATORY = new String[]{ };
  
  /**
   * Checks if the attribute is mandatory for the
   * MO type.
   *
   * @param attrName Attribute name
   * @return True if the attribute is mandatory for the
   * MO type.
   */
  public static boolean isMandatory(String attrName) {
    // Loop thru all mandatory names
    boolean retVal = false;
    // The mandatory list is empty, so this returns false for every name, null included.
    for (int i = 0;i < ATTRLIST_MANDATORY.length;i++) {
      // Is it mandatory ?
      if (ATTRLIST_MANDATORY[i].equals(attrName)) {
        retVal = true;
        break;
     }
    }
    return retVal;
  }
}

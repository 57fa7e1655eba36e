package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MIM class for Struct CurrentDs. It provides the Struct name and the Struct member names.
 */
public class MimCurrentDs {

  /**
   * This describes a struct, not an MO type, so STRUCTNAME takes the place of MOTYPENAME and the
   * names below are member names. It is built with new String, so compare it with equals.
   */
  public static final String STRUCTNAME = new String("CurrentDs");

  //----------- StructMember : StepsRemoved -----------//
  public static final String MEMBERNAME_STEPSREMOVED = "stepsRemoved";
  /**
   * As with the MO classes, the field's declared type is what matters. It stays null unless set
   * elsewhere, and no limits are given for any member.
   */
  public static Integer TYPE_STEPSREMOVED;

  //----------- StructMember : MeanPathDelay -----------//
  public static final String MEMBERNAME_MEANPATHDELAY = "meanPathDelay";
  public static Integer TYPE_MEANPATHDELAY;

  //----------- StructMember : OffsetFromMaster -----------//
  public static final String MEMBERNAME_OFFSETFROMMASTER = "offsetFromMaster";
  public static Integer TYPE_OFFSETFROMMASTER;

  
  //----------- Mandatory attributes ------//
  public static final String[] ATTRLIST_MANDATORY = new String[] {
  };

  /**
   * isMandatory.<br>
   * Looks in the <code>ATTRLIST_MANDATORY</code> if the given <code>attrName</code>
   * belong to the mandatory attributes.
   * 
   * @param   attrName
   *          Name of the attribute which shall be found if it is mandatory.
   * @return true 
   *          If the attribute is mandatory.
   * @return false 
   *           If the attribute isn't mandatory or is'nt even a valid attribute.
   */
  public static boolean isMandatory( final String attrName ) {

    // The list is empty, so this returns false for every member name and for null.
    boolean mandatory = false;
    for (int i = 0; i < ATTRLIST_MANDATORY.length; i++ ) {
      if ( ATTRLIST_MANDATORY[i].equals(attrName) ) {
        mandatory = true;
        break;
      }
    }
    
    return mandatory;
  }

}

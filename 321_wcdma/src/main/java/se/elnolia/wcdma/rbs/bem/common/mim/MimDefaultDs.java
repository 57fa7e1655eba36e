package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * MIM class for Struct DefaultDs. It provides the Struct name and the Struct member names.
 */
public class MimDefaultDs {

  /**
   * This describes a struct, not an MO type. Its name is a new String object, so compare it with
   * equals.
   */
  public static final String STRUCTNAME = new String("DefaultDs");

  //----------- StructMember : ClockIdentity -----------//
  public static final String MEMBERNAME_CLOCKIDENTITY = "clockIdentity";
  public static String TYPE_CLOCKIDENTITY;

  //----------- StructMember : SlaveOnly -----------//
  public static final String MEMBERNAME_SLAVEONLY = "slaveOnly";
  /**
   * slaveOnly and twoStepFlag use Boolean, not boolean, so their type fields can hold null. Like
   * the Integer fields, they are null unless set elsewhere.
   */
  public static Boolean TYPE_SLAVEONLY;

  //----------- StructMember : DomainNumber -----------//
  public static final String MEMBERNAME_DOMAINNUMBER = "domainNumber";
  /**
   * No MIN_ or MAX_ limits are given for any member of this struct, so none of these Integer
   * members has a checked range here.
   */
  public static Integer TYPE_DOMAINNUMBER;

  //----------- StructMember : Priority2 -----------//
  public static final String MEMBERNAME_PRIORITY2 = "priority2";
  public static Integer TYPE_PRIORITY2;

  //----------- StructMember : Priority1 -----------//
  public static final String MEMBERNAME_PRIORITY1 = "priority1";
  public static Integer TYPE_PRIORITY1;

  //----------- StructMember : NumberPort -----------//
  public static final String MEMBERNAME_NUMBERPORT = "numberPort";
  public static Integer TYPE_NUMBERPORT;

  //----------- StructMember : ClockAccuracy -----------//
  public static final String MEMBERNAME_CLOCKACCURACY = "clockAccuracy";
  public static Integer TYPE_CLOCKACCURACY;

  //----------- StructMember : OffsetScaledLogVariance -----------//
  public static final String MEMBERNAME_OFFSETSCALEDLOGVARIANCE = "offsetScaledLogVariance";
  public static Integer TYPE_OFFSETSCALEDLOGVARIANCE;

  //----------- StructMember : ClockClass -----------//
  public static final String MEMBERNAME_CLOCKCLASS = "clockClass";
  public static Integer TYPE_CLOCKCLASS;

  //----------- StructMember : TwoStepFlag -----------//
  public static final String MEMBERNAME_TWOSTEPFLAG = "twoStepFlag";
  public static Boolean TYPE_TWOSTEPFLAG;

  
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

    // The list is empty, so the loop never runs and the result is always false.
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

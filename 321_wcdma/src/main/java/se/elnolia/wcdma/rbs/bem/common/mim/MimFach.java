package se.elnolia.wcdma.rbs.bem.common.mim;

/** Java class containing the MO Fach. */
public class MimFach {

  /** ********
  **  Universal identification fields
  ************ */

  public static final String MOTYPENAME = new String("Fach");



  /** ********
  **  Attributes
  ************ */

  // name of attribute FachId
  public static final String ATTRNAME_FACHID = "FachId";
  public static String TYPE_FACHID;

  // name of attribute pnIsActive
  public static final String ATTRNAME_PNISACTIVE = "pnIsActive";
  /**
   * Range 0 to 1 with no DEFAULT, so only these two values are permitted.
   */
  public static final Integer MIN_PNISACTIVE = new Integer(0);
  public static final Integer MAX_PNISACTIVE = new Integer(1);
  public static Integer TYPE_PNISACTIVE;

  // name of attribute pnTfi
  public static final String ATTRNAME_PNTFI = "pnTfi";
  /**
   * This range applies to the attribute. The startPn parameter below shares the name "pnTfi".
   */
  public static final Integer MIN_PNTFI = new Integer(0);
  public static final Integer MAX_PNTFI = new Integer(31);
  public static Integer TYPE_PNTFI;

  // name of attribute availabilityStatus
  public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
  public static Integer TYPE_AVAILABILITYSTATUS;

  // name of attribute operationalState
  public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
  public static Integer TYPE_OPERATIONALSTATE;


  // name of action readNbapData
  public static final String ACTIONNAME_READNBAPDATA = "readNbapData";

  // name of action stopPn
  public static final String ACTIONNAME_STOPPN = "stopPn";

  // name of action startPn
  public static final String ACTIONNAME_STARTPN = "startPn";
  /**
   * Same text as ATTRNAME_PNTFI but a separate constant, so renaming one leaves the other as it
   * was.
   */
  public static final String ACTIONPARAMNAME_STARTPN_PNTFI = "pnTfi";


  // Static mandatory attribute list
  public static final String[] ATTRLIST_MANDATORY = {

    };


  /**isMandatory() returns true if token is a mandatory attribute.
   * @param AttrName as java.lang.String.
   */
  public static boolean isMandatory(String AttrName) {

    // Nothing is mandatory here, so every name gives false.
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

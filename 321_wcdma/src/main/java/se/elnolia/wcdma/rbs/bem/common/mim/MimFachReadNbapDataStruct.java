package se.elnolia.wcdma.rbs.bem.common.mim;

/** Java class containing the MO struct  FachReadNbapDataStruct. */
public class MimFachReadNbapDataStruct {

  /** ********
  **  Universal identification fields
  ************ */

  public static final String STRUCTNAME = new String("FachReadNbapDataStruct");

  /** ********
  **  Attributes
  ************ */

  // name of attribute trChId
  public static final String MEMBERNAME_TRCHID = "trChId";
  /**
   * Members here declare only a name and a type. No MIN, MAX or DEFAULT constants exist for any of
   * them.
   */
  public static Integer TYPE_TRCHID;

  // name of attribute toAws
  public static final String MEMBERNAME_TOAWS = "toAws";
  /**
   * It is unassigned in this class, so it is null unless set elsewhere. The Integer type is all it
   * records.
   */
  public static Integer TYPE_TOAWS;

  // name of attribute maxFachPower
  public static final String MEMBERNAME_MAXFACHPOWER = "maxFachPower";
  public static Integer TYPE_MAXFACHPOWER;

  // name of attribute transTimeInt
  public static final String MEMBERNAME_TRANSTIMEINT = "transTimeInt";
  public static Integer TYPE_TRANSTIMEINT;

  // name of attribute crcSize
  public static final String MEMBERNAME_CRCSIZE = "crcSize";
  public static Integer TYPE_CRCSIZE;

  // name of attribute toAwe
  public static final String MEMBERNAME_TOAWE = "toAwe";
  public static Integer TYPE_TOAWE;

  // name of attribute codingMode
  public static final String MEMBERNAME_CODINGMODE = "codingMode";
  public static Integer TYPE_CODINGMODE;

  // name of attribute broadcastReference
  public static final String MEMBERNAME_BROADCASTREFERENCE = "broadcastReference";
  public static Integer TYPE_BROADCASTREFERENCE;

  // name of attribute rateMatchingAttr
  public static final String MEMBERNAME_RATEMATCHINGATTR = "rateMatchingAttr";
  public static Integer TYPE_RATEMATCHINGATTR;


  // Static mandatory attribute list
  public static final String[] ATTRLIST_MANDATORY = {

    };


  /**isMandatory() returns true if token is a mandatory attribute.
   * @param AttrName as java.lang.String.
   */
  public static boolean isMandatory(String AttrName) {

    // The mandatory list is empty, so this returns false for any name, including null.
    boolean mandatory = false;

    // The loop body never runs while the list stays empty.
    for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
      if (ATTRLIST_MANDATORY[i].equals(AttrName)) {
        mandatory = true;
        break;
      }
    }

    return mandatory;
  }

}

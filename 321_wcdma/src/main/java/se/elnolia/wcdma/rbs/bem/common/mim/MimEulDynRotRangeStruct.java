package se.elnolia.wcdma.rbs.bem.common.mim;

/** Java class containing the MO struct  EulDynRotRangeStruct. */
public class MimEulDynRotRangeStruct {

  /** ********
  **  Universal identification fields
  ************ */

  public static final String STRUCTNAME = new String("EulDynRotRangeStruct");

  /** ********
  **  Attributes
  ************ */

  // name of attribute eulDynRotMin with default value 50
  public static final String MEMBERNAME_EULDYNROTMIN = "eulDynRotMin";
  /**
   * This is a distinct Integer object, so compare it with equals, not ==. No MIN or MAX is
   * declared for either member.
   */
  public static final Integer DEFAULT_EULDYNROTMIN = new Integer(50);
  /**
   * It is never assigned in this class, so it is null unless other code sets it. Only its declared
   * type gives the member's type.
   */
  public static Integer TYPE_EULDYNROTMIN;

  // name of attribute eulDynRotMax with default value 100
  public static final String MEMBERNAME_EULDYNROTMAX = "eulDynRotMax";
  public static final Integer DEFAULT_EULDYNROTMAX = new Integer(100);
  public static Integer TYPE_EULDYNROTMAX;


  // Static mandatory attribute list
  public static final String[] ATTRLIST_MANDATORY = {

    };


  /**isMandatory() returns true if token is a mandatory attribute.
   * @param AttrName as java.lang.String.
   */
  public static boolean isMandatory(String AttrName) {

    // The mandatory list is empty, so the loop never runs and every name, null included, gives
    // false.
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

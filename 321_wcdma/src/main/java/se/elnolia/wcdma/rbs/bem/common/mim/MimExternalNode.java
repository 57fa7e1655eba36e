package se.elnolia.wcdma.rbs.bem.common.mim;

/** Java class containing the MO ExternalNode. */
public class MimExternalNode {

  /** ********
  **  Universal identification fields
  ************ */

  public static final String MOTYPENAME = new String("ExternalNode");



  /** ********
  **  Attributes
  ************ */

  // name of attribute supportSystemControl
  public static final String ATTRNAME_SUPPORTSYSTEMCONTROL = "supportSystemControl";
  /**
   * It is unassigned here, so it is null unless other code sets it. The declared Integer gives the
   * attribute's type.
   */
  public static Integer TYPE_SUPPORTSYSTEMCONTROL;

  // name of attribute radioAccessTechnology
  public static final String ATTRNAME_RADIOACCESSTECHNOLOGY = "radioAccessTechnology";
  public static Integer TYPE_RADIOACCESSTECHNOLOGY;

  // name of attribute fullDistinguishedName
  public static final String ATTRNAME_FULLDISTINGUISHEDNAME = "fullDistinguishedName";
  /**
   * MINLEN 0 permits an empty name. No DEFAULT is declared, unlike for informationOnly.
   */
  public static final Integer MINLEN_FULLDISTINGUISHEDNAME = new Integer(0);
  public static final Integer MAXLEN_FULLDISTINGUISHEDNAME = new Integer(255);
  public static String TYPE_FULLDISTINGUISHEDNAME;

  // name of attribute informationOnly with default value false
  public static final String ATTRNAME_INFORMATIONONLY = "informationOnly";
  /**
   * Parsed from "false", so the value is false. Any text other than "true", in any case, would
   * also give false.
   */
  public static final Boolean DEFAULT_INFORMATIONONLY = new Boolean("false");
  public static Boolean TYPE_INFORMATIONONLY;

  // name of attribute ExternalNodeId
  public static final String ATTRNAME_EXTERNALNODEID = "ExternalNodeId";
  public static String TYPE_EXTERNALNODEID;

  // name of attribute logicalName
  public static final String ATTRNAME_LOGICALNAME = "logicalName";
  /**
   * Same 0 to 255 length bounds as fullDistinguishedName, kept as separate constants.
   */
  public static final Integer MINLEN_LOGICALNAME = new Integer(0);
  public static final Integer MAXLEN_LOGICALNAME = new Integer(255);
  public static String TYPE_LOGICALNAME;


  // Static mandatory attribute list
  public static final String[] ATTRLIST_MANDATORY = {

    };


  /**isMandatory() returns true if token is a mandatory attribute.
   * @param AttrName as java.lang.String.
   */
  public static boolean isMandatory(String AttrName) {

    // The mandatory list is empty, so every call returns false.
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

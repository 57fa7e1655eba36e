/*
 * Describes the SwManagement managed object type with three attributes and the normalizeRPU
 * action. isMandatory looks names up in an empty list, so it always returns false.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimSwManagement {
  // Managed Object type
  public static final String MOTYPENAME = new String("SwManagement");

  // Attribute SwManagementId
  public static final String ATTRNAME_SWMANAGEMENTID = "SwManagementId";
  public static String TYPE_SWMANAGEMENTID;

  // Attribute userLabel
  public static final String ATTRNAME_USERLABEL = "userLabel";
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  public static String TYPE_USERLABEL;

  // Attribute lastUpPiChange
  public static final String ATTRNAME_LASTUPPICHANGE = "lastUpPiChange";
  /**
   * lastUpPiChange is String-typed, with no length bounds or default declared.
   */
  public static String TYPE_LASTUPPICHANGE;

  // Action normalizeRPU
  public static final String ACTIONNAME_NORMALIZERPU = "normalizeRPU";

  /**
   * With no entries, isMandatory finds no match for any name.
   */
  public static final String[] ATTRLIST_MANDATORY = 
  {
  };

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

/*
 * Describes the SupportedUpgradeTypesStatusData structure with its three Boolean members,
 * rebootNodeUpgrade, upgrade and update, each defaulting to false. isMandatory checks
 * ATTRLIST_MANDATORY, which is empty, so it returns false for every member name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimSupportedUpgradeTypesStatusData {
  // Data structure type
  public static final String STRUCTNAME = new String("SupportedUpgradeTypesStatusData");

  // Member rebootNodeUpgrade
  public static final String MEMBERNAME_REBOOTNODEUPGRADE = "rebootNodeUpgrade";
  public static final Boolean DEFAULT_REBOOTNODEUPGRADE = new Boolean("false");
  /**
   * TYPE_ fields have no initializer and so are null here. Their declared type, Boolean, gives the
   * member's value type.
   */
  public static Boolean TYPE_REBOOTNODEUPGRADE;

  // Member upgrade
  public static final String MEMBERNAME_UPGRADE = "upgrade";
  public static final Boolean DEFAULT_UPGRADE = new Boolean("false");
  public static Boolean TYPE_UPGRADE;

  // Member update
  public static final String MEMBERNAME_UPDATE = "update";
  public static final Boolean DEFAULT_UPDATE = new Boolean("false");
  public static Boolean TYPE_UPDATE;

  /**
   * The list is named for attributes, but here it would apply to the structure's member names.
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

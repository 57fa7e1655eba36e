/*
 * Describes the SwAllocation managed object type as static constants. These cover its attributes,
 * including lists of NalMo references for repertoires and slots, and the names of its actions
 * together with each action's parameter name. isMandatory checks a name against
 * ATTRLIST_MANDATORY, whose only entry is role. There is no instance state.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimSwAllocation {
  // Managed Object type
  public static final String MOTYPENAME = new String("SwAllocation");

  // Attribute repertoireList
  public static final String ATTRNAME_REPERTOIRELIST = "repertoireList";
  /**
   * repertoireList holds several NalMo references.
   */
  public static NalMo[] TYPE_REPERTOIRELIST;

  // Attribute userLabel
  public static final String ATTRNAME_USERLABEL = "userLabel";
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  public static String TYPE_USERLABEL;

  // Attribute slotList
  public static final String ATTRNAME_SLOTLIST = "slotList";
  /**
   * slotList is likewise a NalMo array.
   */
  public static NalMo[] TYPE_SLOTLIST;

  // Attribute SwAllocationId
  public static final String ATTRNAME_SWALLOCATIONID = "SwAllocationId";
  public static String TYPE_SWALLOCATIONID;

  // Attribute role
  public static final String ATTRNAME_ROLE = "role";
  /**
   * role has no default and is the only mandatory attribute.
   */
  public static String TYPE_ROLE;

  // Action deleteSlot
  public static final String ACTIONNAME_DELETESLOT = "deleteSlot";

  /**
   * deleteSlot and addSlot share the same parameter name, "aSlot".
   */
  public static final String ACTIONPARAMNAME_DELETESLOT_ASLOT = "aSlot";
  // Action deleteAllSlots
  public static final String ACTIONNAME_DELETEALLSLOTS = "deleteAllSlots";

  // Action addRepertoires
  public static final String ACTIONNAME_ADDREPERTOIRES = "addRepertoires";

  /**
   * addRepertoires takes "repertoire", while addRepertoire and deleteRepertoire both take
   * "aRepertoire".
   */
  public static final String ACTIONPARAMNAME_ADDREPERTOIRES_REPERTOIRE = "repertoire";
  // Action addSlot
  public static final String ACTIONNAME_ADDSLOT = "addSlot";

  public static final String ACTIONPARAMNAME_ADDSLOT_ASLOT = "aSlot";
  // Action addSlots
  public static final String ACTIONNAME_ADDSLOTS = "addSlots";

  /**
   * addSlots takes its objects under the parameter name "managedObjects".
   */
  public static final String ACTIONPARAMNAME_ADDSLOTS_MANAGEDOBJECTS = "managedObjects";
  // Action addRepertoire
  public static final String ACTIONNAME_ADDREPERTOIRE = "addRepertoire";

  public static final String ACTIONPARAMNAME_ADDREPERTOIRE_AREPERTOIRE = "aRepertoire";
  // Action deleteRepertoire
  public static final String ACTIONNAME_DELETEREPERTOIRE = "deleteRepertoire";

  public static final String ACTIONPARAMNAME_DELETEREPERTOIRE_AREPERTOIRE = "aRepertoire";
  // Action deleteAllRepertoires
  public static final String ACTIONNAME_DELETEALLREPERTOIRES = "deleteAllRepertoires";

  /**
   * Contains only "role", so isMandatory("role") returns true and every other name returns false.
   */
  public static final String[] ATTRLIST_MANDATORY = 
  {
    "role"
  };

  /**
   * Uses a linear, case-sensitive equals scan. A null name returns false.
   */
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

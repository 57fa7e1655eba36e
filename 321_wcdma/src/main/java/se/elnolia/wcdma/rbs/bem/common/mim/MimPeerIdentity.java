/*
 * Names the three members of the PeerIdentity structure, gives each a default, and offers a check
 * for mandatory members.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

// Struct PeerIdentity
public class MimPeerIdentity {
  
  // Structure name
  public static final String STRUCTNAME = new String("PeerIdentity");

  // Member IdType
  public static final String MEMBERNAME_IDTYPE = "idType";
  /**
   * idType defaults to 3, while the two string members below default to the empty string.
   */
  public static final Integer DEFAULT_IDTYPE = new Integer(3);
  public static Integer TYPE_IDTYPE = null;

  // Member idFqdn
  public static final String MEMBERNAME_IDFQDN = "idFqdn";
  public static final String DEFAULT_IDFQDN = new String("");
  public static String TYPE_IDFQDN = null;

  // Member Ipv4 Address
  public static final String MEMBERNAME_IPV4ADDRESS = "ipv4Address";
  public static final String DEFAULT_IPV4ADDRESS = new String("");
  public static String TYPE_IPV4ADDRESS = null;
  
// ATTRLIST_MANDATORY represents all members marked as Mandatory in struct  
  public static final String[] ATTRLIST_MANDATORY = {};
  
  /**
   * Uses the same linear, case-sensitive scan as the other descriptors, and always returns false
   * here because the list has no entries.
   */
  public static boolean isMandatory(String param_attrName) {
    boolean bFound = false;
    
    for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
      if (ATTRLIST_MANDATORY[i].equals(param_attrName)) {
        bFound = true;
        break;
      }
    }
    
    return bFound;
  }  
}

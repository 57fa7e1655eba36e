/*
 * Names the three members of the PiuTypeMOConfiguration structure and offers a check for mandatory
 * members.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPiuTypeMOConfiguration
{

    public static final String STRUCTNAME = new String( "PiuTypeMOConfiguration" );
    
    public static final String MEMBERNAME_MOTYPENAME = "moTypeName";
    public static String TYPE_MOTYPENAME= null;
    
    public static final String MEMBERNAME_IDENTITY = "identity";
    public static String TYPE_IDENTITY= null;
    
    public static final String MEMBERNAME_SUBPARENTLDN = "subParentLDN";
    public static String TYPE_SUBPARENTLDN= null;
    
    /**
     * This is a zero-length array, so isMandatory below finds nothing.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[0];
    
    /**
     * Returns true only for a name equal to a list entry; with no entries, every call yields false
     * without the argument being read.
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

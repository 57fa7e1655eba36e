package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 *   Information about the SFP device of the main unit. The identifier of the structure is sfpDeviceId
 */
public class MimSfpInformation {



/**
 *  Structure type definition SfpInformation.
 */

 public static final String STRUCTNAME = new String("SfpInformation");



/**
 *  Specifies the type data of the SFP (e.g. Producer's part number) of a Main Unit hardware unit
 */
 public static final String MEMBERNAME_SFPTYPE = "sfpType";
 /**
  * These constants hold struct member names. The TYPE_ members are never assigned and stay null;
  * only their declared types carry meaning.
  */
 public static String TYPE_SFPTYPE; //DBTYPE == String






/**
 *  Specifies the SFP state
 */
 public static final String MEMBERNAME_SFPSTATE = "sfpState";
 public static Integer TYPE_SFPSTATE; //DBTYPE == int > long





 public static final String MEMBERNAME_SFPPRODUCTNUMBER = "sfpProductNumber";
 public static String TYPE_SFPPRODUCTNUMBER; //DBTYPE == String





















/**
 * The list of mandatory attributes.
 */
 public static final String[] ATTRLIST_MANDATORY = {

 };


/**
 * Check if a certain attributeName is a mandatory.
 *
 * @param name
 *            the attributeName
 * @return
 *            TRUE = mandatory and FALSE = not mandatory
 */
 public static  boolean isMandatory( String name ) {
  // The list holds member names despite its label. It is empty, so this always returns false, for
  // null as well.
  boolean found = false;

  for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
    if ( ATTRLIST_MANDATORY[i].equals(name) ) {
      found = true;
      break;
    }
  }
  return found;
 }


}

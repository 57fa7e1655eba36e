package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * These are member names of the SschReadNbapDataStruct struct. All three members are ints with no
 * bounds or defaults, and the TYPE_ fields stay null.
 */
public  class MimSschReadNbapDataStruct {

/**
 *  Structure type definition SschReadNbapDataStruct.
 */

 public static final String STRUCTNAME = new String("SschReadNbapDataStruct");



 public static final String MEMBERNAME_TSTDINDICATOR = "tstdIndicator";
 public static  Integer TYPE_TSTDINDICATOR; //DBTYPE == int > long





 public static final String MEMBERNAME_PHCHID = "phChId";
 public static  Integer TYPE_PHCHID; //DBTYPE == int > long





 public static final String MEMBERNAME_SSCHPOWER = "sschPower";
 public static  Integer TYPE_SSCHPOWER; //DBTYPE == int > long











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
  // The list is empty, so this always returns false.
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

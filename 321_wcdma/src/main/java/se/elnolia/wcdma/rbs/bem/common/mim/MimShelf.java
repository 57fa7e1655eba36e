package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 *  Managed object constants for Shelf.
 */
public  class MimShelf {

/**
 *  Managed object type definition Shelf.
 */

 public static final String MOTYPENAME = new String("Shelf");

/**
 *  userLabel
 */
 public static final String ATTRNAME_USERLABEL = "userLabel";
 /**
  * The label may be 0 to 128 characters long; the empty default is at the lower bound.
  */
 public static final Integer MINLEN_USERLABEL  = new Integer(0);
 public static final Integer MAXLEN_USERLABEL  = new Integer(128);
 public static final String DEFAULT_USERLABEL  = new String("");
 public static String TYPE_USERLABEL; //DBTYPE == String





 public static final String ATTRNAME_SHELFID = "ShelfId";
 public static String TYPE_SHELFID; //DBTYPE == String





/**
 *  Unit type associated with the shelf
 */
 public static final String ATTRNAME_POSITIONREF = "positionRef";
 /**
  * This is a single object reference, unlike reservedBy, which is an array of references.
  */
 public static NalMo TYPE_POSITIONREF; //DBTYPE == MOBJECT





/**
 *  Maximum number of unit positions in the shelf. (From 0 to 20)
 */
 public static final String ATTRNAME_NOOFPOSITIONS = "noOfPositions";
 /**
  * noOfPositions runs from 0 to 20, so a shelf may have no positions, and the default is 0.
  */
 public static final Integer MIN_NOOFPOSITIONS = new Integer(0);
 public static final Integer MAX_NOOFPOSITIONS = new Integer(20);
 public static final Integer DEFAULT_NOOFPOSITIONS = new Integer(0);
 public static Integer TYPE_NOOFPOSITIONS; //DBTYPE == int > long





/**
 *  Back-reference, for implementation purposes only.
 */
 public static final String ATTRNAME_RESERVEDBY = "reservedBy";
 public static NalMo[] TYPE_RESERVEDBY;





/**
 *  Shelf orientation when it is used for building up a magazine.
 */
 public static final String ATTRNAME_BOARDORIENTATION = "boardOrientation";
 /**
  * boardOrientation has a default but no bounds, unlike noOfPositions.
  */
 public static final Integer DEFAULT_BOARDORIENTATION = new Integer(0);
 public static Integer TYPE_BOARDORIENTATION; //DBTYPE == int > long






 public static final String ATTRNAME_CONTENT = "content";
 public static final Integer MINLEN_CONTENT = new Integer(0);
 /**
  * content holds at most 36 characters. The empty default is allowed because the minimum length is
  * 0.
  */
 public static final Integer MAXLEN_CONTENT = new Integer(36);
 public static final String DEFAULT_CONTENT = new String("");
 public static String TYPE_CONTENT; //DBTYPE == String





 public static final String ATTRNAME_POSITION = "position";
 public static final Integer MINLEN_POSITION = new Integer(0);
 /**
  * position is at most three characters long, and its default is empty.
  */
 public static final Integer MAXLEN_POSITION = new Integer(3);
 public static final String DEFAULT_POSITION = new String("");
 public static String TYPE_POSITION; //DBTYPE == String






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
  // The mandatory list is empty, so this always returns false, for a null name included.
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

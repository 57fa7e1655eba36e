package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 *  Class that represents the slot or subslot position of a Unit
 */
public  class MimSlot {

/**
 *  Managed object type definition Slot.
 */

 public static final String MOTYPENAME = new String("Slot");

/**
 *  Specifies the state of the Slot.
 */
 public static final String ATTRNAME_SLOTSTATE = "slotState";
 public static Integer TYPE_SLOTSTATE; //DBTYPE == int > long




/**
 *  Preferred upgrade group identifier.
 */
 public static final String ATTRNAME_UPGRADEGROUPID = "upgradeGroupId";
 /**
  * The bounds span the full int range, so they exclude no int value; the default is 0.
  */
 public static final Integer MIN_UPGRADEGROUPID = new Integer(Integer.MIN_VALUE);
 public static final Integer MAX_UPGRADEGROUPID = new Integer(Integer.MAX_VALUE);
 public static final Integer DEFAULT_UPGRADEGROUPID = new Integer(0);
 public static Integer TYPE_UPGRADEGROUPID; //DBTYPE == int > long





/**
 *  User-defined label for an object instance.
 */
 public static final String ATTRNAME_USERLABEL = "userLabel";
 public static final Integer MINLEN_USERLABEL  = new Integer(0);
 public static final Integer MAXLEN_USERLABEL  = new Integer(128);
 public static final String DEFAULT_USERLABEL  = new String("");
 public static String TYPE_USERLABEL; //DBTYPE == String





/**
 *  Back-reference, for implementation purposes only.
 */
 public static final String ATTRNAME_RESERVEDBY = "reservedBy";
 public static NalMo[] TYPE_RESERVEDBY;






/**
 *  Product data of the installed unit
 */
 public static final String ATTRNAME_PRODUCTDATA = "productData";
 /**
  * productData is a single struct, not an array.
  */
 public static NalStruct TYPE_PRODUCTDATA;





 public static final String ATTRNAME_UPGRADEGROUPTYPENAME = "upgradeGroupTypeName";
 /**
  * upgradeGroupTypeName has an empty default and no length bounds.
  */
 public static final String DEFAULT_UPGRADEGROUPTYPENAME = new String("");
 public static String TYPE_UPGRADEGROUPTYPENAME; //DBTYPE == String





/**
 *  Position number of the slot.
 */
 public static final String ATTRNAME_SLOTNUMBER = "slotNumber";
 /**
  * These bounds also span the full int range, and there is no default. slotNumber is the only
  * entry in the mandatory list.
  */
 public static final Integer MIN_SLOTNUMBER = new Integer(Integer.MIN_VALUE);
 public static final Integer MAX_SLOTNUMBER = new Integer(Integer.MAX_VALUE);
 public static Integer TYPE_SLOTNUMBER; //DBTYPE == int > long





 public static final String ATTRNAME_SLOTID = "SlotId";
 public static String TYPE_SLOTID; //DBTYPE == String





/**
 *  Currently active SwAllocation MO
 */
 public static final String ATTRNAME_ACTIVESWALLOCATION = "activeSwAllocation";
 public static NalMo TYPE_ACTIVESWALLOCATION; //DBTYPE == MOBJECT






/**
 * The list of mandatory attributes.
 */
 public static final String[] ATTRLIST_MANDATORY = {

 "slotNumber"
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
  // Only "slotNumber" is listed, so isMandatory("slotNumber") is true and any other name, or null,
  // gives false. The match is case-sensitive, so the literal must stay identical to
  // ATTRNAME_SLOTNUMBER.
  boolean found = false;

  for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
    if ( ATTRLIST_MANDATORY[i].equals(name) ) {
      found = true;
      break;
    }
  }
  return found;
 }


/**
 *  Action updateConfiguration.
 *  Update configuration of unit on the slot/subslot.
 */
 public static final String ACTIONNAME_UPDATECONFIGURATION = "updateConfiguration";


}

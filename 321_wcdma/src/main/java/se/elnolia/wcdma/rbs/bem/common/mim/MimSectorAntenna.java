package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * Constants for the SectorAntenna managed object. MOTYPENAME and the DEFAULT_ strings are built
 * with new String, and the bounds with new Integer, so each is a distinct object: compare with
 * equals, never ==. The TYPE_ fields are never assigned here, so they stay null and only their
 * declared types matter.
 */
public  class MimSectorAntenna {

/**
 *  Managed object type definition SectorAntenna.
 */

 public static final String MOTYPENAME = new String("SectorAntenna");

/**
 *  userLabel
 */
 public static final String ATTRNAME_USERLABEL = "userLabel";
 /**
  * The label may be empty; the empty default sits at the lower bound.
  */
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
 *  Indicates the alarm status for the SectorAntenna
 */
 public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
 /**
  * alarmStatus allows 32 values, 0 to 31, and the default is the minimum.
  */
 public static final Integer MIN_ALARMSTATUS = new Integer(0);
 public static final Integer MAX_ALARMSTATUS = new Integer(31);
 public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
 public static Integer TYPE_ALARMSTATUS; //DBTYPE == int > long





 public static final String ATTRNAME_SECTORANTENNAID = "SectorAntennaId";
 public static String TYPE_SECTORANTENNAID; //DBTYPE == String





/**
 *  Defines the antenna type of a sector
 */
 public static final String ATTRNAME_ANTENNATYPE = "antennaType";
 public static final Integer MIN_ANTENNATYPE = new Integer(0);
 public static final Integer MAX_ANTENNATYPE = new Integer(100);
 public static final Integer DEFAULT_ANTENNATYPE = new Integer(0);
 public static Integer TYPE_ANTENNATYPE; //DBTYPE == int > long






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
  // The mandatory list is empty, so this always returns false. A null name also gives false,
  // because equals(null) is false on each entry.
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

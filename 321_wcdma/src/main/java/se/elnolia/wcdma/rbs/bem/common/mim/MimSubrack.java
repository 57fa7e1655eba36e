/*
 * Describes the Subrack managed object type as static constants. These give its type name, the
 * name of each attribute with any bounds and default, and a TYPE_ field whose declared class is
 * the value's Java type. Structured attributes use NalStruct, and references to other objects use
 * NalMo or NalMo arrays. The removeSlots action's name and its parameter name are also kept as
 * strings. isMandatory checks a name against ATTRLIST_MANDATORY, which holds only subrackType.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimSubrack {
  // Managed Object type
  public static final String MOTYPENAME = new String("Subrack");

  // Attribute maxPowerDissipation
  public static final String ATTRNAME_MAXPOWERDISSIPATION = "maxPowerDissipation";
  /**
   * maxPowerDissipation spans the full int range here, unlike MimSubrackProdType, which bounds it
   * to 0 through 100000.
   */
  public static final Integer MIN_MAXPOWERDISSIPATION = new Integer(Integer.MIN_VALUE);
  public static final Integer MAX_MAXPOWERDISSIPATION = new Integer(Integer.MAX_VALUE);
  public static Integer TYPE_MAXPOWERDISSIPATION;

  // Attribute subrackNumber
  public static final String ATTRNAME_SUBRACKNUMBER = "subrackNumber";
  /**
   * subrackNumber is bounded by 0 and 65535, and its default of 0 is the lower bound.
   */
  public static final Integer MIN_SUBRACKNUMBER = new Integer(0);
  public static final Integer MAX_SUBRACKNUMBER = new Integer(65535);
  public static final Integer DEFAULT_SUBRACKNUMBER = new Integer(0);
  public static Integer TYPE_SUBRACKNUMBER;

  // Attribute subrackPosition
  public static final String ATTRNAME_SUBRACKPOSITION = "subrackPosition";
  /**
   * The empty default has no length bounds declared here, unlike userLabel.
   */
  public static final String DEFAULT_SUBRACKPOSITION = new String("");
  public static String TYPE_SUBRACKPOSITION;

  // Attribute powerMeasurements
  public static final String ATTRNAME_POWERMEASUREMENTS = "powerMeasurements";
  /**
   * NalStruct as the declared type marks a structured value rather than a single scalar.
   */
  public static NalStruct TYPE_POWERMEASUREMENTS;

  // Attribute subrackType
  public static final String ATTRNAME_SUBRACKTYPE = "subrackType";
  /**
   * subrackType has no default and is the one entry in ATTRLIST_MANDATORY.
   */
  public static Integer TYPE_SUBRACKTYPE;

  // Attribute cabinetPosition
  public static final String ATTRNAME_CABINETPOSITION = "cabinetPosition";
  public static final String DEFAULT_CABINETPOSITION = new String("");
  public static String TYPE_CABINETPOSITION;

  // Attribute operationalProductData
  public static final String ATTRNAME_OPERATIONALPRODUCTDATA = "operationalProductData";
  public static NalStruct TYPE_OPERATIONALPRODUCTDATA;

  // Attribute productType
  public static final String ATTRNAME_PRODUCTTYPE = "productType";
  public static String TYPE_PRODUCTTYPE;

  // Attribute userLabel
  public static final String ATTRNAME_USERLABEL = "userLabel";
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  public static String TYPE_USERLABEL;

  // Attribute subrackProdTypeRef
  public static final String ATTRNAME_SUBRACKPRODTYPEREF = "subrackProdTypeRef";
  public static NalMo TYPE_SUBRACKPRODTYPEREF;

  // Attribute reservedBy
  public static final String ATTRNAME_RESERVEDBY = "reservedBy";
  /**
   * reservedBy is a NalMo array, so it can refer to several objects.
   */
  public static NalMo[] TYPE_RESERVEDBY;

  // Attribute numberOfSlots
  public static final String ATTRNAME_NUMBEROFSLOTS = "numberOfSlots";
  /**
   * numberOfSlots may range from 1 to 28, and its default of 28 equals the upper bound.
   */
  public static final Integer MIN_NUMBEROFSLOTS = new Integer(1);
  public static final Integer MAX_NUMBEROFSLOTS = new Integer(28);
  public static final Integer DEFAULT_NUMBEROFSLOTS = new Integer(28);
  public static Integer TYPE_NUMBEROFSLOTS;

  // Attribute SubrackId
  public static final String ATTRNAME_SUBRACKID = "SubrackId";
  public static String TYPE_SUBRACKID;

  // Attribute switchModule
  public static final String ATTRNAME_SWITCHMODULE = "switchModule";
  public static NalMo TYPE_SWITCHMODULE;

  // Attribute numberOfDenibDevices
  public static final String ATTRNAME_NUMBEROFDENIBDEVICES = "numberOfDenibDevices";
  /**
   * The default of -1 equals the lower bound of the -1 to 10 range.
   */
  public static final Integer MIN_NUMBEROFDENIBDEVICES = new Integer(-1);
  public static final Integer MAX_NUMBEROFDENIBDEVICES = new Integer(10);
  public static final Integer DEFAULT_NUMBEROFDENIBDEVICES = new Integer(-1);
  public static Integer TYPE_NUMBEROFDENIBDEVICES;

  // Attribute administrativeProductData
  public static final String ATTRNAME_ADMINISTRATIVEPRODUCTDATA = "administrativeProductData";
  public static NalStruct TYPE_ADMINISTRATIVEPRODUCTDATA;

  // Action removeSlots
  public static final String ACTIONNAME_REMOVESLOTS = "removeSlots";

  /**
   * This is the parameter name to pass with the removeSlots action.
   */
  public static final String ACTIONPARAMNAME_REMOVESLOTS_NUMBEROFSLOTSTOREMOVE = "numberOfSlotsToRemove";
  /**
   * Holds one entry, so isMandatory is true for "subrackType" and false for anything else.
   */
  public static final String[] ATTRLIST_MANDATORY = 
  {
    "subrackType"
  };

  /**
   * Scans the list with equals, so matching is case-sensitive. For example, "subrackType" returns
   * true, while "SubrackType" and null return false.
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

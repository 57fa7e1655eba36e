/*
 * Describes the SubrackProdType managed object type as static constants: type name, attribute
 * names, bounds, defaults and Java value types. isMandatory checks names against
 * ATTRLIST_MANDATORY, which lists four attributes. No instance state is kept.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimSubrackProdType {
  // Managed Object type
  public static final String MOTYPENAME = new String("SubrackProdType");

  // Attribute maxPowerDissipation
  public static final String ATTRNAME_MAXPOWERDISSIPATION = "maxPowerDissipation";
  /**
   * The value is limited to 0 through 100000, and the default 0 is the lower bound.
   */
  public static final Integer MIN_MAXPOWERDISSIPATION = new Integer(0);
  public static final Integer MAX_MAXPOWERDISSIPATION = new Integer(100000);
  public static final Integer DEFAULT_MAXPOWERDISSIPATION = new Integer(0);
  public static Integer TYPE_MAXPOWERDISSIPATION;

  // Attribute userLabel
  public static final String ATTRNAME_USERLABEL = "userLabel";
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  public static String TYPE_USERLABEL;

  // Attribute boardPositions
  public static final String ATTRNAME_BOARDPOSITIONS = "boardPositions";
  /**
   * boardPositions holds one NalStruct value.
   */
  public static NalStruct TYPE_BOARDPOSITIONS;

  // Attribute reservedBy
  public static final String ATTRNAME_RESERVEDBY = "reservedBy";
  public static NalMo[] TYPE_RESERVEDBY;

  // Attribute productData
  public static final String ATTRNAME_PRODUCTDATA = "productData";
  public static NalStruct TYPE_PRODUCTDATA;

  // Attribute defNumberOfSlots
  public static final String ATTRNAME_DEFNUMBEROFSLOTS = "defNumberOfSlots";
  /**
   * defNumberOfSlots has bounds of 1 to 28 but no default, and it is listed as mandatory.
   */
  public static final Integer MIN_DEFNUMBEROFSLOTS = new Integer(1);
  public static final Integer MAX_DEFNUMBEROFSLOTS = new Integer(28);
  public static Integer TYPE_DEFNUMBEROFSLOTS;

  // Attribute transmissionType
  public static final String ATTRNAME_TRANSMISSIONTYPE = "transmissionType";
  /**
   * transmissionType is Integer-typed with no bounds or default here, and it is mandatory.
   */
  public static Integer TYPE_TRANSMISSIONTYPE;

  // Attribute fanConfiguration
  public static final String ATTRNAME_FANCONFIGURATION = "fanConfiguration";
  public static Integer TYPE_FANCONFIGURATION;

  // Attribute SubrackProdTypeId
  public static final String ATTRNAME_SUBRACKPRODTYPEID = "SubrackProdTypeId";
  public static String TYPE_SUBRACKPRODTYPEID;

  /**
   * Four entries are listed: productData, defNumberOfSlots, transmissionType and fanConfiguration.
   */
  public static final String[] ATTRLIST_MANDATORY = 
  {
    "productData",
    "defNumberOfSlots",
    "transmissionType",
    "fanConfiguration"
  };

  /**
   * Returns true at the first equals match. For example, "fanConfiguration" is found at index 3
   * and returns true, while "userLabel" is not listed and returns false.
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

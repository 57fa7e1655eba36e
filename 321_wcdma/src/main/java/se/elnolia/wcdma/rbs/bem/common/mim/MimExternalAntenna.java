package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/** Java class containing the MO ExternalAntenna. */
public class MimExternalAntenna {

  /** ********
  **  Universal identification fields
  ************ */

  public static final String MOTYPENAME = new String("ExternalAntenna");



  /** ********
  **  Attributes
  ************ */

  // name of attribute sectorRef
  public static final String ATTRNAME_SECTORREF = "sectorRef";
  /**
   * Listed as mandatory and given no DEFAULT constant, unlike antennaType and userLabel.
   */
  public static NalMo TYPE_SECTORREF;

  // name of attribute userLabel
  public static final String ATTRNAME_USERLABEL = "userLabel";
  public static final Integer MINLEN_USERLABEL = new Integer(0);
  public static final Integer MAXLEN_USERLABEL = new Integer(128);
  public static final String DEFAULT_USERLABEL = new String("");
  public static String TYPE_USERLABEL;

  // name of attribute ExternalAntennaId
  public static final String ATTRNAME_EXTERNALANTENNAID = "ExternalAntennaId";
  public static String TYPE_EXTERNALANTENNAID;

  // name of attribute antennaType with default value 0
  public static final String ATTRNAME_ANTENNATYPE = "antennaType";
  /**
   * The default 0 equals the lower bound, so it sits inside 0 to 100.
   */
  public static final Integer MIN_ANTENNATYPE = new Integer(0);
  public static final Integer MAX_ANTENNATYPE = new Integer(100);
  public static final Integer DEFAULT_ANTENNATYPE = new Integer(0);
  public static Integer TYPE_ANTENNATYPE;


  // Static mandatory attribute list
  public static final String[] ATTRLIST_MANDATORY = {
      "sectorRef"
    };


  /**isMandatory() returns true if token is a mandatory attribute.
   * @param AttrName as java.lang.String.
   */
  public static boolean isMandatory(String AttrName) {

    // equals is case-sensitive, so only "sectorRef" exactly gives true. A null name gives false
    // because it is the argument, not the receiver.
    boolean mandatory = false;

    for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
      if (ATTRLIST_MANDATORY[i].equals(AttrName)) {
        mandatory = true;
        break;
      }
    }

    return mandatory;
  }

}

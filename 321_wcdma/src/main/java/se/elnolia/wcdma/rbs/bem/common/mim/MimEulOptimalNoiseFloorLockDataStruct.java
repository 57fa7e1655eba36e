package se.elnolia.wcdma.rbs.bem.common.mim;

/** Java class containing the MO struct  EulOptimalNoiseFloorLockDataStruct. */
public class MimEulOptimalNoiseFloorLockDataStruct {

  /** ********
  **  Universal identification fields
  ************ */

  public static final String STRUCTNAME = new String("EulOptimalNoiseFloorLockDataStruct");

  /** ********
  **  Attributes
  ************ */

  // name of attribute eulNoiseFloorLock with default value false
  public static final String MEMBERNAME_EULNOISEFLOORLOCK = "eulNoiseFloorLock";
  /**
   * Parsed from a string, where only "true" in any case yields true, so this is false. It is a
   * distinct object, so compare it with equals.
   */
  public static final Boolean DEFAULT_EULNOISEFLOORLOCK = new Boolean("false");
  public static Boolean TYPE_EULNOISEFLOORLOCK;

  // name of attribute eulOptimalNoiseFloorEstimate with default value  -1040
  public static final String MEMBERNAME_EULOPTIMALNOISEFLOORESTIMATE = "eulOptimalNoiseFloorEstimate";
  /**
   * A negative default with no MIN or MAX declared here to check it against.
   */
  public static final Integer DEFAULT_EULOPTIMALNOISEFLOORESTIMATE = new Integer(-1040);
  public static Integer TYPE_EULOPTIMALNOISEFLOORESTIMATE;


  // Static mandatory attribute list
  public static final String[] ATTRLIST_MANDATORY = {

    };


  /**isMandatory() returns true if token is a mandatory attribute.
   * @param AttrName as java.lang.String.
   */
  public static boolean isMandatory(String AttrName) {

    // With no mandatory names listed, every name, null included, gives false.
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

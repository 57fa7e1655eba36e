package se.elnolia.wcdma.rbs.bem.common.mim;

/** Java class containing the enumeration FanConfiguration. */
public class MimFanConfiguration {

  /** ********
  **  Enumeration values
  ************ */

  // Enumerated value: NO_CPP_FAN has value 0
  public static final int ENUMVAL_NO_CPP_FAN = 0;

  // Enumerated value: BFD7422019_ONE has value 1
  public static final int ENUMVAL_BFD7422019_ONE = 1;

  // Enumerated value: BFD528_ONE has value 2
  public static final int ENUMVAL_BFD528_ONE = 2;

  // Enumerated value: BFD528_TWO has value 3
  public static final int ENUMVAL_BFD528_TWO = 3;

  // Enumerated value: EGEM2_TWO has value 4
  public static final int ENUMVAL_EGEM2_TWO = 4;

}

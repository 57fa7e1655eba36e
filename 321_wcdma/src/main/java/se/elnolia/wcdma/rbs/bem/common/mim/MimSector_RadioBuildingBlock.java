package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Building blocks that are combining radio frequency hardware
 * Radio Building Block 12/1A
 * Radio Building Block 22/1A
 * Radio Building Block 24/1A
 * Radio Building Block 22/2A
 * Radio Building Block 22/1C
 * Radio Building Block 10/1A
 * Radio Building Block 11/1A
 * Radio Building Block 22/1B
 * Radio Building Block 12/2A
 * Radio Building Block 22/4B
 */
public  class MimSector_RadioBuildingBlock {

  /**
   * These are plain int codes, not an enum type, so any int compiles where they are expected. The
   * codes run 0 to 10 without gaps, with NA at 0.
   */
  public static final int ENUMVAL_NA = 0;   // "NA"

  public static final int ENUMVAL_RBB12_1A = 1;   // "RBB 12/1A"

  public static final int ENUMVAL_RBB22_1A = 2;   // "RBB 22/1A"

  public static final int ENUMVAL_RBB24_1A = 3;   // "RBB 24/1A"

  public static final int ENUMVAL_RBB22_2A = 4;   // "RBB 22/2A"

  public static final int ENUMVAL_RBB22_1C = 5;   // "RBB 22/1C"

  public static final int ENUMVAL_RBB10_1A = 6;   // "RBB 10/1A"

  public static final int ENUMVAL_RBB11_1A = 7;   // "RBB 11/1A"

  public static final int ENUMVAL_RBB22_1B = 8;   // "RBB 22/1B"

  public static final int ENUMVAL_RBB12_2A = 9;   // "RBB 12/2A"

  public static final int ENUMVAL_RBB22_4B = 10;   // "RBB 22/4B"


}

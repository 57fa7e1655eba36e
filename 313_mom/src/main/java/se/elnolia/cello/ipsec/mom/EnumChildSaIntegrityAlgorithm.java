package se.elnolia.cello.ipsec.mom;

/**
 * Enumeration values by the attribute integrity-algorithm
 */
public interface EnumChildSaIntegrityAlgorithm{

  /**
   * Numbering starts at 1, unlike EnumIkeIntegrityAlgorithm, so same-named constants there hold
   * different values.
   */
  public final static int AES_XCBC_MAC_96 =1;

  public final static int HMAC_SHA_1_96 = 2;

  public final static int HMAC_MD5_96 = 3;

  public final static int HMAC_SHA2_256_128 = 4;

  /** List of all enumeration values */
  public final static int[] VALUES_ARRAY = {
      AES_XCBC_MAC_96,
      HMAC_SHA_1_96,
      HMAC_MD5_96,
      HMAC_SHA2_256_128,
  };
}

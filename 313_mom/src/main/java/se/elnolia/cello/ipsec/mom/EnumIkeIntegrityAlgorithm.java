package se.elnolia.cello.ipsec.mom;

/**
 * Enumeration values by the attribute integrity-algorithm
 */
public interface EnumIkeIntegrityAlgorithm{

  /**
   * Numbering starts at 0 and HMAC_MD5_96 precedes HMAC_SHA_1_96, unlike
   * EnumChildSaIntegrityAlgorithm's values.
   */
  public final static int AES_XCBC_MAC_96 =0;


  public final static int HMAC_MD5_96 = 1;

  public final static int HMAC_SHA_1_96 = 2;

  public final static int HMAC_SHA2_256_128 = 3;

  /** List of all enumeration values */
  public final static int[] VALUES_ARRAY = {
      AES_XCBC_MAC_96,
      HMAC_MD5_96,
      HMAC_SHA_1_96,
      HMAC_SHA2_256_128,
  };
}

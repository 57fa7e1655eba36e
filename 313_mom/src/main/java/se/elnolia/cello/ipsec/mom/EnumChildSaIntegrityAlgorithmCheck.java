package se.elnolia.cello.ipsec.mom;

/**
 * Valid values for checking EnumChildSaIntegrityAlgorithm values
 */
@SuppressWarnings("unused")
public class EnumChildSaIntegrityAlgorithmCheck {

  /** List of all enumeration values */
  public final static int[] VALUES_ARRAY = {
      EnumChildSaIntegrityAlgorithm.AES_XCBC_MAC_96,
      EnumChildSaIntegrityAlgorithm.HMAC_SHA_1_96,
      EnumChildSaIntegrityAlgorithm.HMAC_MD5_96,
      EnumChildSaIntegrityAlgorithm.HMAC_SHA2_256_128,
  };
}

package se.elnolia.cello.ipsec.mom;

/**
 * Valid values for checking EnumIkeIntegrityAlgorithm values
 */
@SuppressWarnings("unused")
public class EnumIkeIntegrityAlgorithmCheck {

  /** List of all enumeration values */
  public final static int[] VALUES_ARRAY = {
      EnumIkeIntegrityAlgorithm.AES_XCBC_MAC_96,
      EnumIkeIntegrityAlgorithm.HMAC_MD5_96,
      EnumIkeIntegrityAlgorithm.HMAC_SHA_1_96,
      EnumIkeIntegrityAlgorithm.HMAC_SHA2_256_128,
  };
}

/*
 * Integer codes 0 to 2 for the integrity algorithm choices; unlike the encryption codes, these
 * start at 0.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimIkeIntegrityAlgorithm { 


  // ENUM ENUMVAL_AES_XCBC_MAC_96
  public static final int ENUMVAL_AES_XCBC_MAC_96 = 0;

  // ENUM ENUMVAL_HMAC_MD5_96
  public static final int ENUMVAL_HMAC_MD5_96 = 1;

  // ENUM ENUMVAL_HMAC_SHA_1_96
  public static final int ENUMVAL_HMAC_SHA_1_96 = 2;


}

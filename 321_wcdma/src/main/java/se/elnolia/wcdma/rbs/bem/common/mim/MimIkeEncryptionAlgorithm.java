/*
 * Integer codes 1 to 3 for the encryption algorithm choices; no constant here uses 0.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimIkeEncryptionAlgorithm { 


  // ENUM ENUMVAL_AES_CBC_128
  public static final int ENUMVAL_AES_CBC_128 = 1;

  // ENUM ENUMVAL_AES_CBC_256
  public static final int ENUMVAL_AES_CBC_256 = 2;

  // ENUM ENUMVAL_ALG_3DES_CBC
  public static final int ENUMVAL_ALG_3DES_CBC = 3;

}

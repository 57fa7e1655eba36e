/*
 * Integer codes 1 to 3 for the ChildSa integrityAlgorithm member; none is 0.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimChildSaIntegrityAlgorithm {

	public static final int ENUMVAL_AES_XCBC_MAC_96 = 1;
	public static final int ENUMVAL_HMAC_SHA_1_96 = 2;
	public static final int ENUMVAL_HMAC_MD5_96 = 3;
	
}

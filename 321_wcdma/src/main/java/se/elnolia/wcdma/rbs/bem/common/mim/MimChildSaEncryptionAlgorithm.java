/*
 * Integer enumeration codes, numbered 0 to 3, for the ChildSa struct's encryptionAlgorithm member.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimChildSaEncryptionAlgorithm {

	public static final int ENUMVAL_NULL = 0;
	public static final int ENUMVAL_AES_CBC_128 = 1;
	public static final int ENUMVAL_AES_CBC_256 = 2;
	public static final int ENUMVAL_ALG_3DES_CBC = 3;
}

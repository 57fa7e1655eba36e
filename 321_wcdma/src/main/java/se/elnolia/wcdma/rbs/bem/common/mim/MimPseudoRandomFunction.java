/*
 * Defines integer codes for three pseudo-random function choices, numbered 0 to 2 in declaration
 * order.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Holds only constants, so a stored value outside 0 to 2 matches none of them.
 */
public class MimPseudoRandomFunction {

    // Possible values for enumerations

    /**
     * AES-XCBC-PRF-128.
     */
    public static final int ENUMVAL_AES_XCBC_PRF128 = 0;

    /**
     * HMAC-SHA1.
     */
    public static final int ENUMVAL_HMAC_SHA1 = 1;

    /**
     * HMAC-MD5.
     */
    public static final int ENUMVAL_HMAC_MD5 = 2;

}

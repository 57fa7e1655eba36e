/*
 * Maps the two key-length choices to integer codes 0 and 1.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimKeyLength {
    /**
     * The code is an index, not the bit count.
     */
    public static final int ENUMVAL_KEY_1024 = 0;

    public static final int ENUMVAL_KEY_2048 = 1;

}

/*
 * Four int codes, 1 through 4, with no constant for 0.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPiuRole {
    public final static int ENUMVAL_MP = 1;
    public final static int ENUMVAL_BP = 2;
    public final static int ENUMVAL_OTHERS = 3;
    public final static int ENUMVAL_CMXB = 4;
}

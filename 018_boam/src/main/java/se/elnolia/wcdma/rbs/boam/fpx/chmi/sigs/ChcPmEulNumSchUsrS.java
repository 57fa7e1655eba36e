/*
 * Holds two int arrays, sized 21 and 9 by the no-argument constructor. The two-argument
 * constructor stores both given arrays without checking their lengths.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcPmEulNumSchUsrS {
    public ChcPmEulNumSchUsrS() {
        this.pmNoSchEdchEul = new int[21];
        this.pmNoSchEdchEulTd = new int[9];
    }

    public int[] pmNoSchEdchEul;
    public int[] pmNoSchEdchEulTd;

    public ChcPmEulNumSchUsrS(final int[] pmNoSchEdchEul, final int[] pmNoSchEdchEulTd) {
        this.pmNoSchEdchEul = pmNoSchEdchEul;
        this.pmNoSchEdchEulTd = pmNoSchEdchEulTd;
    }
}

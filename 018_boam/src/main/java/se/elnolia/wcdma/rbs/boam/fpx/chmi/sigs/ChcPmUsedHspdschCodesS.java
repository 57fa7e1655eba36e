/*
 * Holds two int arrays of 16 entries each by default. The two-argument constructor takes them in
 * field order and keeps the given arrays without checking their length.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcPmUsedHspdschCodesS {
    public ChcPmUsedHspdschCodesS() {
        this.pmUsedHsPdschCodes = new int[16];
        this.pmUsedHsPdschCodesHsFach = new int[16];
    }

    public int[] pmUsedHsPdschCodes;
    public int[] pmUsedHsPdschCodesHsFach;

    public ChcPmUsedHspdschCodesS(final int[] pmUsedHsPdschCodes, final int[] pmUsedHsPdschCodesHsFach) {
        this.pmUsedHsPdschCodes = pmUsedHsPdschCodes;
        this.pmUsedHsPdschCodesHsFach = pmUsedHsPdschCodesHsFach;
    }
}

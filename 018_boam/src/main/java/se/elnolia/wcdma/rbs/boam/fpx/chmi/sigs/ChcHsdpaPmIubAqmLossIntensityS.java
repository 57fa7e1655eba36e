/*
 * Wraps one counter array. The empty constructor sizes it to 16 zeroed entries, and the other
 * constructor stores the given array as passed.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcHsdpaPmIubAqmLossIntensityS {
    public int[] pmIubAqmLossIntensity;

    public ChcHsdpaPmIubAqmLossIntensityS() {
        this.pmIubAqmLossIntensity = new int[16];
    }

    public ChcHsdpaPmIubAqmLossIntensityS(int[] pmIubAqmLossIntensity) {
        this.pmIubAqmLossIntensity = pmIubAqmLossIntensity;
    }
}

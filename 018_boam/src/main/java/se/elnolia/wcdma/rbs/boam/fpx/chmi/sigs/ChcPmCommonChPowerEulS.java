/*
 * Holds one int array: 41 zeros by default, or the caller's array of any length.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcPmCommonChPowerEulS {
    public ChcPmCommonChPowerEulS() {
        this.pmCchPowerEul = new int[41];
    }

    public int[] pmCchPowerEul;

    public ChcPmCommonChPowerEulS(final int[] pmCchPowerEul) {
        this.pmCchPowerEul = pmCchPowerEul;
    }
}

/*
 * Holds one int array, 61 zeros by default or the caller's array as given.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcPmSirDiffS {
    public ChcPmSirDiffS() {
        this.pmSirDiffPerCell = new int[61];
    }

    public int[] pmSirDiffPerCell;

    public ChcPmSirDiffS(final int[] pmSirDiffPerCell) {
        this.pmSirDiffPerCell = pmSirDiffPerCell;
    }
}

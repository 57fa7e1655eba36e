/*
 * Holds two int arrays of 51 entries each by default. The other constructor stores the given
 * arrays as they are, so their lengths may differ.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcPmEulSchedRotCoverageS {
    public ChcPmEulSchedRotCoverageS() {
        this.pmTotalRotCoverage = new int[51];
        this.pmDynRotCoverage = new int[51];
    }

    public int[] pmTotalRotCoverage;
    public int[] pmDynRotCoverage;

    public ChcPmEulSchedRotCoverageS(final int[] pmTotalRotCoverage, final int[] pmDynRotCoverage) {
        this.pmTotalRotCoverage = pmTotalRotCoverage;
        this.pmDynRotCoverage = pmDynRotCoverage;
    }
}

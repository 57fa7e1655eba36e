/*
 * Holds a single int counter, which the no-argument constructor leaves at zero and the other
 * constructor sets directly.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcPmEulFlowControlIubLimitingRatioS {
    public ChcPmEulFlowControlIubLimitingRatioS() {
    }

    public int pmEdchIubLimitingRatio;

    public ChcPmEulFlowControlIubLimitingRatioS(final int pmEdchIubLimitingRatio) {
        this.pmEdchIubLimitingRatio = pmEdchIubLimitingRatio;
    }
}

/*
 * Holds an array of FP status entries. The empty constructor makes 16 slots and puts a new entry
 * in each so none is null, while the other constructor stores the given array unchanged.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcHsdpaPmRmFlowControlFpStatusS {
    public ChcFpStatusSpiDataS[] pmHsDataFrameDelayIubSpi;

    public ChcHsdpaPmRmFlowControlFpStatusS() {
        this.pmHsDataFrameDelayIubSpi = new ChcFpStatusSpiDataS[16];
        for (int i = 0; i < 16; i++) {
            this.pmHsDataFrameDelayIubSpi[i] = new ChcFpStatusSpiDataS();
        }

    }

    public ChcHsdpaPmRmFlowControlFpStatusS(ChcFpStatusSpiDataS[] pmHsDataFrameDelayIubSpi) {
        this.pmHsDataFrameDelayIubSpi = pmHsDataFrameDelayIubSpi;
    }
}

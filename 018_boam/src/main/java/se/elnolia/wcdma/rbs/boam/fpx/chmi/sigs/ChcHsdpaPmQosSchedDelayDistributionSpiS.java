/*
 * Holds an array of delay-distribution blocks. The empty constructor creates 16 slots and fills
 * each with a new block so none is null, while the other constructor keeps the given array by
 * reference.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcHsdpaPmQosSchedDelayDistributionSpiS {
    public ChcDelDiSpiBlockS[] pmDelayDistributionSpi;

    public ChcHsdpaPmQosSchedDelayDistributionSpiS() {
        this.pmDelayDistributionSpi = new ChcDelDiSpiBlockS[16];
        for (int i = 0; i < 16; i++) {
            this.pmDelayDistributionSpi[i] = new ChcDelDiSpiBlockS();
        }

    }

    public ChcHsdpaPmQosSchedDelayDistributionSpiS(ChcDelDiSpiBlockS[] pmDelayDistributionSpi) {
        this.pmDelayDistributionSpi = pmDelayDistributionSpi;
    }
}

/*
 * Groups ten int counter arrays for scheduler performance. It has no serialization, so callers
 * read and write the public arrays directly.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcHsdpaPmQosSchedPerformanceSpiS {
    public int[] pmSumNoOfUsersSpi;
    public int[] pmSumDelaySpi;
    public int[] pmSumJitterSpi;
    public int[] pmSumTransmittedBitsSpi;
    public int[] pmSumAckedBitsSpi;
    public int[] pmNoActiveSubFramesSpi;
    public int[] pmNoInactiveRequiredSubFramesSpi;
    public int[] pmSumNonEmptyUserBuffersSpi;
    public int[] pmSumAckedBitsPqSpi;
    public int[] pmSumNonEmptyUserBuffersPqSpi;

    /**
     * Allocates all ten arrays at 16 zeroed entries each, so every index from 0 to 15 can be used
     * right after construction.
     */
    public ChcHsdpaPmQosSchedPerformanceSpiS() {
        this.pmSumNoOfUsersSpi = new int[16];
        this.pmSumDelaySpi = new int[16];
        this.pmSumJitterSpi = new int[16];
        this.pmSumTransmittedBitsSpi = new int[16];
        this.pmSumAckedBitsSpi = new int[16];
        this.pmNoActiveSubFramesSpi = new int[16];
        this.pmNoInactiveRequiredSubFramesSpi = new int[16];
        this.pmSumNonEmptyUserBuffersSpi = new int[16];
        this.pmSumAckedBitsPqSpi = new int[16];
        this.pmSumNonEmptyUserBuffersPqSpi = new int[16];
    }

    /**
     * Parameters follow field declaration order and are stored as references without copying. A
     * caller's later changes to an array are therefore seen through this object, and null or short
     * arrays are accepted without any check.
     */
    public ChcHsdpaPmQosSchedPerformanceSpiS(int[] pmSumNoOfUsersSpi,int[] pmSumDelaySpi,int[] pmSumJitterSpi,int[] pmSumTransmittedBitsSpi,int[] pmSumAckedBitsSpi,int[] pmNoActiveSubFramesSpi,int[] pmNoInactiveRequiredSubFramesSpi,int[] pmSumNonEmptyUserBuffersSpi,int[] pmSumAckedBitsPqSpi,int[] pmSumNonEmptyUserBuffersPqSpi) {
        this.pmSumNoOfUsersSpi = pmSumNoOfUsersSpi;
        this.pmSumDelaySpi = pmSumDelaySpi;
        this.pmSumJitterSpi = pmSumJitterSpi;
        this.pmSumTransmittedBitsSpi = pmSumTransmittedBitsSpi;
        this.pmSumAckedBitsSpi = pmSumAckedBitsSpi;
        this.pmNoActiveSubFramesSpi = pmNoActiveSubFramesSpi;
        this.pmNoInactiveRequiredSubFramesSpi = pmNoInactiveRequiredSubFramesSpi;
        this.pmSumNonEmptyUserBuffersSpi = pmSumNonEmptyUserBuffersSpi;
        this.pmSumAckedBitsPqSpi = pmSumAckedBitsPqSpi;
        this.pmSumNonEmptyUserBuffersPqSpi = pmSumNonEmptyUserBuffersPqSpi;
    }
}

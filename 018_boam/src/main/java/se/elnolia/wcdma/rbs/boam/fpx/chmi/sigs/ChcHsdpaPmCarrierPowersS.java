/*
 * Holder for four transmitted-power counter arrays. It has no serialization of its own, so callers
 * fill and read the public arrays directly.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcHsdpaPmCarrierPowersS {
    public int[] pmTransmittedCarrierPowerNonHs;
    public int[] pmTransmittedCarrierPowerHs;
    public int[] pmTransmittedCarrierPowerWNonHs;
    public int[] pmTransmittedCarrierPowerWHs;

    /**
     * The two non-W arrays get 52 entries and the two W arrays get 50, all zero. Code that indexes
     * them must respect these different lengths, for example index 51 is valid only for the first
     * two arrays.
     */
    public ChcHsdpaPmCarrierPowersS() {
        this.pmTransmittedCarrierPowerNonHs = new int[52];
        this.pmTransmittedCarrierPowerHs = new int[52];
        this.pmTransmittedCarrierPowerWNonHs = new int[50];
        this.pmTransmittedCarrierPowerWHs = new int[50];
    }

    /**
     * Keeps the passed arrays as references without checking their lengths, so their sizes may
     * differ from the 52 and 50 defaults.
     */
    public ChcHsdpaPmCarrierPowersS(int[] pmTransmittedCarrierPowerNonHs,int[] pmTransmittedCarrierPowerHs,int[] pmTransmittedCarrierPowerWNonHs,int[] pmTransmittedCarrierPowerWHs) {
        this.pmTransmittedCarrierPowerNonHs = pmTransmittedCarrierPowerNonHs;
        this.pmTransmittedCarrierPowerHs = pmTransmittedCarrierPowerHs;
        this.pmTransmittedCarrierPowerWNonHs = pmTransmittedCarrierPowerWNonHs;
        this.pmTransmittedCarrierPowerWHs = pmTransmittedCarrierPowerWHs;
    }
}

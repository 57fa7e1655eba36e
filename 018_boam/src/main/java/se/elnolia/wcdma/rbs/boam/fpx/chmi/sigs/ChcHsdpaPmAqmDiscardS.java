/*
 * Plain holder for three discard counter arrays. It has no signal number or stream code, so
 * callers fill and read the public arrays directly.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcHsdpaPmAqmDiscardS {
    public int[] pmAqmBasedDiscardSpi;
    public int[] pmRbrIubBasedDiscardSpi;
    public int[] pmIubBasedDiscardPacketLostUserSpi;

    /**
     * Each array starts with 16 zeroed entries, so indexes 0 to 15 are valid.
     */
    public ChcHsdpaPmAqmDiscardS() {
        this.pmAqmBasedDiscardSpi = new int[16];
        this.pmRbrIubBasedDiscardSpi = new int[16];
        this.pmIubBasedDiscardPacketLostUserSpi = new int[16];
    }

    /**
     * The given arrays are stored by reference, and their lengths and nulls are not checked.
     */
    public ChcHsdpaPmAqmDiscardS(int[] pmAqmBasedDiscardSpi,int[] pmRbrIubBasedDiscardSpi,int[] pmIubBasedDiscardPacketLostUserSpi) {
        this.pmAqmBasedDiscardSpi = pmAqmBasedDiscardSpi;
        this.pmRbrIubBasedDiscardSpi = pmRbrIubBasedDiscardSpi;
        this.pmIubBasedDiscardPacketLostUserSpi = pmIubBasedDiscardPacketLostUserSpi;
    }
}

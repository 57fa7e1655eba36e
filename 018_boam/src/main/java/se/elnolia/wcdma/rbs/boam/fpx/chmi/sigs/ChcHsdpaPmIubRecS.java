/*
 * Holds a single received-bits counter, which stays zero when the no-argument constructor is used.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcHsdpaPmIubRecS {
    public int iubMacdPduCellReceivedBits;

    public ChcHsdpaPmIubRecS() {
    }

    public ChcHsdpaPmIubRecS(int iubMacdPduCellReceivedBits) {
        this.iubMacdPduCellReceivedBits = iubMacdPduCellReceivedBits;
    }
}

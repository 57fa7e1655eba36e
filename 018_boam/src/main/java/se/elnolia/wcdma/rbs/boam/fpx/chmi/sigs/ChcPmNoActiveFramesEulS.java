/*
 * Holds three int counters, all zero after the no-argument constructor. The three-argument
 * constructor assigns them in declaration order, so swapping two int arguments compiles without
 * complaint.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcPmNoActiveFramesEulS {
    public int pmNoActive2msFramesEul;
    public int pmNoActive2msFramesEulTd;
    public int pmNoActive10msFramesEul;

    public ChcPmNoActiveFramesEulS() {
    }

    public ChcPmNoActiveFramesEulS(final int pmNoActive2msFramesEul, final int pmNoActive2msFramesEulTd, final int pmNoActive10msFramesEul) {
        this.pmNoActive2msFramesEul = pmNoActive2msFramesEul;
        this.pmNoActive2msFramesEulTd = pmNoActive2msFramesEulTd;
        this.pmNoActive10msFramesEul = pmNoActive10msFramesEul;
    }
}

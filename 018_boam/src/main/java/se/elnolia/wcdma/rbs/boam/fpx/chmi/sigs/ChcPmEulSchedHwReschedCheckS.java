/*
 * Holds one int counter, zero unless set through the one-argument constructor or the public field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcPmEulSchedHwReschedCheckS {
    public ChcPmEulSchedHwReschedCheckS() {
    }

    public int pmNoUlHwLimitEul;

    public ChcPmEulSchedHwReschedCheckS(final int pmNoUlHwLimitEul) {
        this.pmNoUlHwLimitEul = pmNoUlHwLimitEul;
    }
}

/*
 * Holds one int counter, zero unless set through the one-argument constructor or the public field.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcPmEulSchedIubReschedCheckS {
    public ChcPmEulSchedIubReschedCheckS() {
    }

    public int pmNoUlIubLimitEul;

    public ChcPmEulSchedIubReschedCheckS(final int pmNoUlIubLimitEul) {
        this.pmNoUlIubLimitEul = pmNoUlIubLimitEul;
    }
}

/*
 * Holds three int bit counters, all zero after the no-argument constructor. The other constructor
 * assigns them positionally in declaration order, and since every argument is an int, a swapped
 * pair compiles silently.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcPmSumNackedBitsCellEulS {
    public ChcPmSumNackedBitsCellEulS() {
    }

    public int pmSumNacked2msBitsCellEul;
    public int pmSumNacked10msBitsCellEul;
    public int pmSumNackedBitsCellEulTti2Td;

    public ChcPmSumNackedBitsCellEulS(final int pmSumNacked2msBitsCellEul, final int pmSumNacked10msBitsCellEul, final int pmSumNackedBitsCellEulTti2Td) {
        this.pmSumNacked2msBitsCellEul = pmSumNacked2msBitsCellEul;
        this.pmSumNacked10msBitsCellEul = pmSumNacked10msBitsCellEul;
        this.pmSumNackedBitsCellEulTti2Td = pmSumNackedBitsCellEulTti2Td;
    }
}

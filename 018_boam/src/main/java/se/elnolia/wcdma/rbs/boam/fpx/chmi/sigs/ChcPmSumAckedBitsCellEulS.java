/*
 * Holds three int bit counters, left at zero by the no-argument constructor. The three-argument
 * constructor sets them in declaration order, so all-int arguments passed in the wrong order still
 * compile.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcPmSumAckedBitsCellEulS {
    public ChcPmSumAckedBitsCellEulS() {
    }

    public int pmSumAcked2msBitsCellEul;
    public int pmSumAcked10msBitsCellEul;
    public int pmSumAckedBitsCellEulTti2Td;

    public ChcPmSumAckedBitsCellEulS(final int pmSumAcked2msBitsCellEul, final int pmSumAcked10msBitsCellEul, final int pmSumAckedBitsCellEulTti2Td) {
        this.pmSumAcked2msBitsCellEul = pmSumAcked2msBitsCellEul;
        this.pmSumAcked10msBitsCellEul = pmSumAcked10msBitsCellEul;
        this.pmSumAckedBitsCellEulTti2Td = pmSumAckedBitsCellEulTti2Td;
    }
}

/*
 * Builds a PmFroProxy from TestPmInterface's tag dictionary and makes three MOs with FRO ids 7, 8
 * and 9. It then feeds one PmIndicationEvent with reports from FROs 7 and 8 only. The event is
 * read three ways: by MO type with plain values, by an MO list with high capacity values, and for
 * an MO that has no report. The values helper encodes a report the way the event decodes it.
 */
package se.elnolia.cello.pmapp.fropxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.util.ListResourceBundle;

import org.junit.Test;

import se.elnolia.cello.maofro.proxy.TagNameDictionaries;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.pms.generic.MeasuredData;
import se.elnolia.cello.pms.generic.ValueContainerUpdatable;
import se.elnolia.cello.transaction.Coordinator;

/**
 * How a period's PM indication becomes measured data: each counter's value by its tag (a PDF
 * counter "n:m,k" the values m..k), no value when the FRO reported fewer, only the MOs the
 * indication has values of, 32-bit values as Integer and high capacity ones as Long.
 */
public class PmIndicationEventTest {

    /** A PM FRO interface of three plain counters and a PDF counter. */
    public static class TestPmInterface extends ListResourceBundle {
        /**
         * pmPdf's tag 2:2,4 covers value positions 2 to 4. pmLate, at position 5, lies beyond the
         * five values 0 to 4 that FRO 7 reports.
         */
        protected Object[][] getContents() {
            return new Object[][] { { "serviceName", "PM_INDICATION_TEST_SERVICE" }, { "pvFirstWanted", "R1A" },
                { "pvSecondWanted", "R1A" }, { "pvThirdWanted", "R1A" }, { "froType", "1F" },
                { "moType", "PmIndTestMo" }, { "pmA", "0" }, { "pmB", "1" }, { "pmPdf", "2:2,4" }, { "pmLate", "5" } };
        }
    }

    /** An MO whose FRO id is given. */
    public static class TestMo extends ManagedObjectBase {
        private final int froId;

        TestMo(String ldn, int froId) throws Exception {
            super(ldn);
            this.froId = froId;
        }

        /**
         * Returns the given id, which is what ties each MO to one report of the indication.
         */
        public int getFroId(Coordinator coordinator) {
            return froId;
        }
    }

    /**
     * Writes the FRO id, the count and the values as unsigned 32-bit words, and reads them back
     * into the struct that the event takes.
     */
    private static CelloMaoFroPmDataStruct values(int froId, long... values) throws Exception {
        SignalOutputStream out = new SignalOutputStream();
        out.writeU32(froId);
        out.writeU32(values.length);
        out.writeU32Array(values);
        return new CelloMaoFroPmDataStruct(new SignalInputStream(out.toByteArray()), new MaoFroPmInd());
    }

    @Test
    public void eachCounterTakesTheValuesOfItsTagOfTheMosFro() throws Exception {
        PmFroProxy proxy = new PmFroProxy(TagNameDictionaries.create(new TestPmInterface()));
        new TestMo("PmIndTestMo=1", 7);
        new TestMo("PmIndTestMo=2", 8);
        new TestMo("PmIndTestMo=3", 9);
        // FRO 7 reports the values 10 to 14 at positions 0 to 4, FRO 8 reports only 20 and 21, and
        // FRO 9 reports nothing.
        PmIndicationEvent event = new PmIndicationEvent(proxy, new CelloMaoFroPmDataStruct[] {
            values(7, 10, 11, 12, 13, 14), values(8, 20, 21) });
        // The counters are given out of tag order, and the values come back in this order: for MO
        // 1, pmB is 11, pmPdf is 12, 13 and 14, pmA is 10 and pmLate is null.
        String[] counters = { "pmB", "pmPdf", "pmA", "pmLate" };

        // A single MeasuredData for the type; PmIndTestMo=3 is left out because FRO 9 has no
        // report.
        MeasuredData[] data = event.getMeasuredDataForMoType(counters, "PmIndTestMo", null, proxy);
        assertEquals(1, data.length);
        assertArrayEquals(new String[] { "PmIndTestMo=1", "PmIndTestMo=2" }, data[0].getMoIds());
        ValueContainerUpdatable first = data[0].getMeasuredValues("PmIndTestMo=1");
        assertEquals(Integer.valueOf(11), first.getObjectValues()[0]);
        assertArrayEquals(new Integer[] { 12, 13, 14 }, (Object[]) first.getObjectValues()[1]);
        assertEquals(Integer.valueOf(10), first.getObjectValues()[2]);
        assertNull("no value 5 reported", first.getObjectValues()[3]);
        ValueContainerUpdatable second = data[0].getMeasuredValues("PmIndTestMo=2");
        // FRO 8's two values cover only pmA and pmB, so the PDF range 2 to 4 yields null and not a
        // partial array.
        assertNull("no values 2..4 reported", second.getObjectValues()[1]);

        // No MO named PmIndTestMo=9 was made, and it drops out just like an MO without a report.
        data = event.getHighCapPMMeasuredDataForMo(new String[] { "pmA", "pmPdf" }, new String[] { "PmIndTestMo=1",
            "PmIndTestMo=9" }, proxy);
        assertArrayEquals(new String[] { "PmIndTestMo=1" }, data[0].getMoIds());
        assertEquals(Long.valueOf(10), data[0].getMeasuredValues("PmIndTestMo=1").getObjectValues()[0]);
        assertArrayEquals(new Long[] { 12L, 13L, 14L },
                (Object[]) data[0].getMeasuredValues("PmIndTestMo=1").getObjectValues()[1]);

        // When none of the MOs has a report, the result is null and not an empty array.
        assertNull("no values of the MO", event.getMeasuredDataForMo(counters, new String[] { "PmIndTestMo=3" }, proxy));
    }
}

/*
 * Stores MO data through transactions and runs a converter on it. The first test runs the
 * synchronization converter over a collected record that gives one PacketTimeSyncRef its
 * transportLayerRef, then checks the changed attribute and revision. The second test uses a small
 * subclass to run chains of steps from a given revision and checks which steps run and what
 * revision is recorded. After each test, the data it wrote is deleted.
 */
package se.elnolia.cello.managedelement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import se.elnolia.cello.aueframework.collector.DataCollectorMoDataWriter2;
import se.elnolia.cello.aueframework.common.ProductNumber;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConversionStep;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.ModularStep;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.sync.SynchronizationAueMopplet;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * The rules that the convert job (ManagedAreaConverterNodeTest) rests on: a PacketTimeSyncRef's
 * transportLayerRef from the data that the from-release collected, and the step chain.
 */
public class ManagedAreaConverterMoppletTest {

    /**
     * Each call starts a new transaction. Its coordinator is passed to the MoData writes and
     * deletes, and its terminator commits them.
     */
    private static Control tx() {
        return TransactionServiceImpl.instance().getTransactionFactory().create(10);
    }

    @After
    public void deleteData() throws Exception {
        Control c = tx();
        for (MoData d : MoData.getStoredData()) {
            if (d.getLocalDistinguishedName().indexOf("ConvTest") >= 0 || d.getMoTypeName().equals("ManagedArea")
                    || d.getMoTypeName().equals(DataCollectorMoDataWriter2.COLLECTOR_TYPE)) {
                d.delete(c.getCoordinator());
            }
        }
        c.getTerminator().commit();
    }

    @Test
    public void packetTimeSyncRefGetsTheTransportLayerRefCollectedForIt() throws Exception {
        Control c = tx();
        MoData ref = new MoData("ManagedElement=ConvTest,PacketTimeSyncRef=1", "PacketTimeSyncRef", true, c.getCoordinator());
        // The record starts at revision 9000, and the conversion must move it to 18200. The second
        // reference keeps its starting revision and is only checked for its attribute.
        ref.setRevision(9000);
        MoData other = new MoData("ManagedElement=ConvTest,PacketTimeSyncRef=2", "PacketTimeSyncRef", true, c.getCoordinator());
        MoData collected = new MoData(DataCollectorMoDataWriter2.collectorLdn("CMA"),
                DataCollectorMoDataWriter2.COLLECTOR_TYPE, true, c.getCoordinator());
        // The collected data is a sequence of structs, each pairing a PacketTimeSyncRef LDN with
        // the transportLayerRef collected for it. Only PacketTimeSyncRef=1 gets an entry.
        SequenceAttribute refs = new SequenceAttribute("transportLayerRefReferences", false);
        StructAttribute s = new StructAttribute("", false);
        s.addElement(new ReferenceAttribute("ldn", "ManagedElement=ConvTest,PacketTimeSyncRef=1", false));
        s.addElement(new ReferenceAttribute("transportLayerRef", "ManagedElement=ConvTest,IpInterface=7", false));
        refs.addElement(s);
        collected.registerPersistentAttr(refs);
        // Committed before convert, so the converter finds the records as stored data.
        c.getTerminator().commit();

        assertTrue(new SynchronizationAueMopplet().convert());

        assertEquals("ManagedElement=ConvTest,IpInterface=7",
                ((ReferenceAttribute) ref.getAttribute("transportLayerRef")).getReferenceAsLDN());
        assertEquals(18200, ref.getRevision());
        // no collected data for the second reference: an unset one
        assertNull(((ReferenceAttribute) other.getAttribute("transportLayerRef")).getReferenceAsLDN());
        // After a successful conversion, the converter reads R4A as its recorded revision.
        assertEquals("R4A", new SynchronizationAueMopplet().readRevision(null));
    }

    @Test
    public void stepsRunFromTheDataRevisionAndAFailedStepRollsBack() throws Exception {
        final StringBuffer ran = new StringBuffer();
        ChangeSet record = new ChangeSet() {
            public void apply(ConverterContext context) {
                ran.append('+');
            }
        };
        ChangeSet fail = new ChangeSet() {
            public void apply(ConverterContext context) throws se.elnolia.cello.aueframework.common.AueException {
                throw new se.elnolia.cello.aueframework.common.AueException("refused");
            }
        };
        // Two steps A to B and B to C, each appending one '+' when applied, so the count of '+'
        // shows how many steps ran.
        Converter ok = new Converter(new ConversionStep[] { new ModularStep("A", "B", record),
                new ModularStep("B", "C", record) });
        // Starting from B, only the B to C step runs, giving one '+'.
        ok.convert(new ConverterContext("t", null), "B");
        assertEquals("+", ran.toString());

        // the data at the last target: nothing to do; a revision no step starts from: refused
        ok.convert(new ConverterContext("t", null), "C");
        assertEquals("+", ran.toString());
        try {
            ok.convert(new ConverterContext("t", null), "X");
            assertTrue(false);
        } catch (se.elnolia.cello.aueframework.common.AueException e) {
            // The exception message names the revision that has no step, here X.
            assertEquals("No conversion step from revision X", e.getMessage());
        }

        // a failing step: the conversion fails and no revision is recorded
        Converter bad = new Converter(new ConversionStep[] { new ModularStep("A", "B", fail) });
        assertFalse(bad.convert());
        // After the failure, bad has no recorded revision, so readRevision gives null.
        assertNull(bad.readRevision(null));
        assertTrue(ok.convert());
        // After a successful run, the recorded revision is C, the target of the last step.
        assertEquals("C", ok.readRevision(null));
    }

    private static class Converter extends ManagedAreaConverterMopplet {
        private final ConversionStep[] steps;

        Converter(ConversionStep[] steps) {
            this.steps = steps;
        }

        /**
         * The step count keeps the two converters' names apart: TEST_CONVERTER_1 for bad and
         * TEST_CONVERTER_2 for ok.
         */
        public String getConverterNamePrefix() {
            return "TEST_CONVERTER_" + steps.length;
        }

        public ConversionStep[] getConversionSteps() {
            return steps;
        }

        public ProductNumber getMaProductNumber() {
            return new ProductNumber("CXC0");
        }
    }
}

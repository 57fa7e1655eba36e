/*
 * Tests the collector's transaction rules with a subclass whose handler has fixed actions. START
 * creates the collector MO, writes "first", then optionally throws. LATE writes "late" without
 * creating the MO. Each test builds a fresh collector and calls collect with one trigger, then
 * looks up the stored data by the prefix "RULES" to see what was committed.
 */
package se.elnolia.cello.aueframework.collector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import se.elnolia.cello.aueframework.collector.actions.CreateCollectorMo;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.RevisionReader;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * The collector's rules: a trigger's actions run in the order added in one transaction, a failed
 * action rolls the trigger's collected data back, and data cannot be written before the
 * collector MO is made.
 */
public class DataCollectorMoppletTest {

    /**
     * The failSecond flag decides whether the third START action throws, so one class can run both
     * the rolled-back case and the committed case.
     */
    private static class Collector extends DataCollectorMopplet {
        private final boolean failSecond;

        Collector(boolean failSecond) {
            this.failSecond = failSecond;
        }

        public String getCollectorNamePrefix() {
            return "RULES";
        }

        public CollectorHandler getCollectorHandler(WriteableCollectorContext context) {
            context.setDataWriter(new DataCollectorMoDataWriter2("RULES"));
            ActionCollectorHandler h = new ActionCollectorHandler(new RevisionReader() {
                public String readRevision(Coordinator coordinator) {
                    return "R1";
                }
            });
            // Actions added for the same trigger run in this order. The MO is created first, so
            // the "first" write has a target, and the possible failure comes after data has been
            // written.
            h.add(new CreateCollectorMo("RULES"), "START");
            h.add(new DataCollectorAction() {
                public void perform(CollectorContext c, Coordinator coordinator, String trigger) throws AueException {
                    c.getDataWriter().writeData(new StringAttribute("first", false, trigger), c, coordinator);
                }
            }, "START");
            h.add(new DataCollectorAction() {
                public void perform(CollectorContext c, Coordinator coordinator, String trigger) throws AueException {
                    if (failSecond) {
                        throw new AueException("second refused");
                    }
                }
            }, "START");
            // The only action on LATE. No action on that trigger creates the collector MO, so its
            // write has nowhere to go.
            h.add(new DataCollectorAction() {
                public void perform(CollectorContext c, Coordinator coordinator, String trigger) throws AueException {
                    c.getDataWriter().writeData(new StringAttribute("late", false, trigger), c, coordinator);
                }
            }, "LATE");
            return h;
        }
    }

    /**
     * Deletes the committed collector data in its own transaction, so it does not leak into the
     * other test, which expects none.
     */
    private static void deleteCollected() throws Exception {
        MoData d = DataCollectorMoDataWriter2.findCollectorData("RULES");
        if (d != null) {
            Control c = TransactionServiceImpl.instance().getTransactionFactory().create(10);
            d.delete(c.getCoordinator());
            c.getTerminator().commit();
        }
    }

    @Test
    public void aFailedActionRollsTheTriggerBack() throws Exception {
        Collector failing = new Collector(true);
        failing.init();
        // collect returns false when an action throws. The lookup then finds nothing: the MO
        // creation and the "first" write of the same START were undone together.
        assertFalse(failing.collect("START"));
        assertNull(DataCollectorMoDataWriter2.findCollectorData("RULES"));

        // A second collector with no failing action shows that the same START commits. The
        // revision comes from the reader ("R1") and "first" holds the trigger name.
        Collector ok = new Collector(false);
        ok.init();
        try {
            assertTrue(ok.collect("START"));
            MoData d = DataCollectorMoDataWriter2.findCollectorData("RULES");
            assertEquals("R1", d.getAttribute("revision").getValueAsObject());
            assertEquals("START", d.getAttribute("first").getValueAsObject());
        } finally {
            deleteCollected();
        }
    }

    @Test
    public void nothingIsWrittenWithoutTheCollectorMo() throws Exception {
        Collector c = new Collector(false);
        c.init();
        // With no collector MO, the LATE write fails, collect reports false and no data appears.
        assertFalse(c.collect("LATE"));
        assertNull(DataCollectorMoDataWriter2.findCollectorData("RULES"));
    }
}

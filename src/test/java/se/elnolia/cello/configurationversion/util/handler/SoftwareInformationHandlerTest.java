/*
 * Checks SoftwareInformationHandler against stub MOs: two SwAllocation MOs that share a slot, and
 * a WebServer reserved by both. getSwAllocationDataContainers gives each allocation's ldn, role,
 * and slot and repertoire ldns. getWebServerSlotDataContainers gives the web server the union of
 * its allocations' slots, each slot once and in first-seen order. The stubs stay in MoRepository
 * while the handler runs and are removed in the finally.
 */
package se.elnolia.cello.configurationversion.util.handler;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.swmanagement.SwAllocationMo;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The software of the node for a CV: a software allocation with its slots and repertoires, and
 * a web server's slots, those of the allocations that reserve it (each once).
 */
public class SoftwareInformationHandlerTest {

    /** A software allocation on two slots. */
    public static final class SwAllocation extends ManagedObjectBase implements SwAllocationMo {
        /**
         * Returned as given by getSlotList, and its order is the order of the slots in the output.
         */
        private final ManagedObject[] slots;

        SwAllocation(String id, ManagedObject[] slots) throws Exception {
            super(null, "SwAllocation", id, null);
            this.slots = slots;
        }

        /**
         * Every stub allocation reports MAIN, which the output shows as the role.
         */
        public String getRole(Coordinator c) {
            return "MAIN";
        }

        public ManagedObject[] getSlotList(Coordinator c) {
            return slots;
        }

        /**
         * An empty list, which the output shows as an empty repertoires value.
         */
        public ManagedObject[] getRepertoireList(Coordinator c) {
            return new ManagedObject[0];
        }

        public void actionAddSlot(ManagedObject slot, Coordinator c) {
        }

        public void actionAddRepertoire(ManagedObject repertoire, Coordinator c) {
        }

        public void actionDeleteRepertoire(ManagedObject repertoire, Coordinator c) {
        }
    }

    /** A web server reserved by software allocations. */
    public static final class WebServer extends ManagedObjectBase {
        /**
         * The allocations the handler follows to find the web server's slots.
         */
        private final ManagedObject[] reservedBy;

        WebServer(ManagedObject[] reservedBy) throws Exception {
            super(null, "WebServer", "1", null);
            this.reservedBy = reservedBy;
        }

        public ManagedObject[] getReservedBySwAllocation(Coordinator c) {
            return reservedBy;
        }
    }

    /** A slot. */
    public static final class Slot extends ManagedObjectBase {
        Slot(String id) throws Exception {
            super(null, "Slot", id, null);
        }
    }

    @Test
    public void webServerRunsOnTheSlotsOfTheAllocationsThatReserveIt() throws Exception {
        Slot s1 = new Slot("1");
        Slot s2 = new Slot("2");
        SwAllocation a = new SwAllocation("A", new ManagedObject[] { s1, s2 });
        // The only slot of b, s2, is also a slot of a, so the web server's slots are Slot=1
        // Slot=2, with no second Slot=2.
        SwAllocation b = new SwAllocation("B", new ManagedObject[] { s2 });
        WebServer ws = new WebServer(new ManagedObject[] { a, b });
        try {
            SoftwareInformationHandler h = new SoftwareInformationHandler();
            assertEquals("[{ldn=SwAllocation=A, role=MAIN, slots=Slot=1 Slot=2, repertoires=}, "
                    + "{ldn=SwAllocation=B, role=MAIN, slots=Slot=2, repertoires=}]", h.getSwAllocationDataContainers().toString());
            assertEquals("[{ldn=WebServer=1, slots=Slot=1 Slot=2}]", h.getWebServerSlotDataContainers().toString());
        } finally {
            // Each stub is removed, the web server first, so that none stays in the repository for
            // other tests.
            ManagedObject[] all = { ws, a, b, s1, s2 };
            for (int i = 0; i < all.length; i++) {
                MoRepository.instance().remove(all[i], null);
            }
        }
    }
}

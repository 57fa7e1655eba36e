/*
 * Builds small BOAM MOs with a test subclass and commits their creation in a transaction. It then
 * changes attributes and reservations in later transactions that are either committed or rolled
 * back. Reads pass a null coordinator and see the committed state. Each MO gets an id of its own
 * across the tests.
 */
package se.elnolia.wcdma.rbs.boam.mao.bcm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * The BOAM MOs' attributes and reservations: a change needs a transaction and a value in range,
 * and a roll-back gives back the attribute's value and the MO's reservers.
 */
public class BoamManagedObjectTest {

    /** An MO of the BOAM with one int attribute, "level" in 0..10. */
    public static class LevelMo extends BoamManagedObject {
        private final MoData data;

        /**
         * A null parent and the given coordinator go to the base class; the attribute starts at 5,
         * which a roll-back must restore.
         */
        LevelMo(String id, Coordinator c) throws MoAccessException {
            super(null, "TestLevel", id, c);
            // The MO's own data, marked not persistent, as isMyMoDataPersistent also says.
            data = new MoData(getLocalDistinguishedName(), "TestLevel", false, null);
            bcmStoreAndRegisterIntAttribute("level", 5);
        }

        public MoData getMyMoData() {
            return data;
        }

        public boolean isMyMoDataPersistent() {
            return false;
        }

        public int getLevel(Coordinator c) throws MoAccessException {
            return bcmGetIntAttribute("level", c);
        }

        public void setLevel(int value, Coordinator c) throws MoAccessException {
            // The range 0..10 is checked on each set, so 11 is refused below.
            bcmSetIntAttribute("level", value, 0, 10, getType(), c);
        }
    }

    /**
     * A new transaction's Control: its coordinator goes to the MO calls, and its terminator
     * commits or rolls back.
     */
    private static Control begin() {
        return TransactionServiceImpl.instance().getTransactionFactory().create(60);
    }

    @Test
    public void attributeChangeNeedsTransactionAndRangeAndRollsBack() throws Exception {
        Control c = begin();
        LevelMo mo = new LevelMo("1", c.getCoordinator());
        // Committed at once, so the MO exists before any attribute change.
        c.getTerminator().commit();

        try {
            // A null coordinator means no transaction, and a change of the attribute refuses that.
            mo.setLevel(7, null);
            fail("changed without a transaction");
        } catch (TransactionRequiredException expected) {
        }
        c = begin();
        try {
            // Out of range; the transaction stays usable, since the next set in it succeeds.
            mo.setLevel(11, c.getCoordinator());
            fail("out of range accepted");
        } catch (ValueOutOfRangeException expected) {
        }
        mo.setLevel(8, c.getCoordinator());
        c.getTerminator().rollback();
        // The roll-back restores the initial 5.
        assertEquals(5, mo.getLevel(null));

        c = begin();
        mo.setLevel(8, c.getCoordinator());
        c.getTerminator().commit();
        // Read through the generic getAttribute, so the committed value is also seen under the
        // attribute's registered name.
        assertEquals(8, mo.getAttribute("level", null));
    }

    @Test
    public void reservationsStandOnceAndRollBack() throws Exception {
        Control c = begin();
        LevelMo reserved = new LevelMo("2", c.getCoordinator());
        LevelMo reserver = new LevelMo("3", c.getCoordinator());
        c.getTerminator().commit();

        c = begin();
        // Rolled back, so the reservation never takes effect.
        reserved.reserve(reserver, c.getCoordinator());
        c.getTerminator().rollback();
        assertFalse(reserved.isReserved(null));

        c = begin();
        reserved.reserve(reserver, c.getCoordinator());
        // The same reserver twice in one transaction is recorded once, as the single-element array
        // below shows.
        reserved.reserve(reserver, c.getCoordinator());
        c.getTerminator().commit();
        assertArrayEquals(new ManagedObject[] { reserver }, reserved.getReservedBy(null));

        c = begin();
        reserved.release(reserver, c.getCoordinator());
        c.getTerminator().commit();
        assertFalse(reserved.isReserved(null));
    }

    @Test
    public void aReservationTheNodeMakesWithoutTransactionHoldsAtOnce() throws Exception {
        Control c = begin();
        LevelMo reserved = new LevelMo("4", c.getCoordinator());
        LevelMo channel = new LevelMo("5", c.getCoordinator());
        c.getTerminator().commit();

        // Here a null coordinator reserves at once, unlike an attribute change, which needs a
        // transaction.
        reserved.reserve(channel, null);
        assertArrayEquals(new ManagedObject[] { channel }, reserved.getReservedBy(null));
        reserved.release(channel, null);
        assertFalse(reserved.isReserved(null));
    }

    @Test
    public void findMosCountsTheBaseAsDepthZero() throws Exception {
        Control c = begin();
        LevelMo base = new LevelMo("6", c.getCoordinator());
        c.getTerminator().commit();

        // Depth 0 finds the base itself when its type matches, and finds nothing for another type.
        assertEquals(1, BoamHelper.findMOs("TestLevel", base, 0).size());
        assertSame(base, BoamHelper.findMOs("TestLevel", base, 0).nextMo());
        assertEquals(0, BoamHelper.findMOs("OtherType", base, 0).size());
    }
}

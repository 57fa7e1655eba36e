/*
 * Checks the NodeBFunction factory against a plain ManagedElement, after BoardServices is started
 * and the single instance is reset. One transaction creates NodeBFunction and an
 * RbsSynchronization under it, fails to make another RbsSynchronization under ManagedElement, and
 * still commits. Later transactions change the label, try a second NodeBFunction, and set the
 * supervision interval in and out of range. Each refused step is rolled back, and the earlier
 * value is checked to be kept.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.mao.bcm.PlainTestMo;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;
import standin.boards.BoardServices;

/**
 * The node's NodeBFunction MO made through its factory (one for the node), its user label and
 * overload protection interval changed and read back (an interval out of range refused), and the
 * RbsSynchronization MO under it.
 */
public class NodeBFunctionMoImplTest {

    /**
     * A plain MO of type ManagedElement with no parent, made in the caller's transaction.
     */
    private static ManagedObject managedElement(Control c) throws Exception {
        return new PlainTestMo(null, "ManagedElement", "1", c.getCoordinator());
    }

    @Test
    public void oneNodeBFunctionWithItsRbsSynchronization() throws Exception {
        BoardServices.start();
        // Clears any NodeBFunction left by an earlier test, which would make the create below
        // fail.
        NodeBFunctionMoImpl._reset_onlyForTest();
        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        ManagedObject me = managedElement(c);
        ManagedObject nodeB = NodeBFunctionMoFactory.instance().createMo(me, new AttrListImpl(), "1", null,
                c.getCoordinator());
        ManagedObject sync = RbsSynchronizationMoFactory.instance().createMo(nodeB, new AttrListImpl(), "1", null,
                c.getCoordinator());
        try {
            // Refused because the parent is ManagedElement; the transaction stays usable, since it
            // is committed next.
            RbsSynchronizationMoFactory.instance().createMo(me, new AttrListImpl(), "2", null, c.getCoordinator());
            fail("RbsSynchronization created under ManagedElement");
        } catch (IllegalParentException expected) {
        }
        c.getTerminator().commit();

        // The instance the factory made is the one getTheOneAndOnly returns.
        assertSame(nodeB, NodeBFunctionMoImpl.getTheOneAndOnly());
        Control set = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        nodeB.setAttribute("userLabel", "site 7", set.getCoordinator());
        set.getTerminator().commit();
        assertEquals("site 7", nodeB.getAttribute("userLabel", null));
        // nodeIsStable reads false straight after creation.
        assertFalse(((Boolean) sync.getAttribute("nodeIsStable", null)).booleanValue());

        Control second = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        try {
            // Refused even with a new id and a new transaction, because one NodeBFunction already
            // exists.
            NodeBFunctionMoFactory.instance().createMo(me, new AttrListImpl(), "2", null, second.getCoordinator());
            fail("second NodeBFunction created");
        } catch (MoCanNotBeCreatedException expected) {
        }
        // Nothing was made, but the transaction still has to be ended.
        second.getTerminator().rollback();

        // The overload protection supervision interval (50 to 20000 ms) goes to the board's
        // overload protection and is read back from it; a value out of range is refused.
        Control change = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        // 2000 lies inside the range.
        nodeB.setAttribute("mpOverloadProtSupInterval", Integer.valueOf(2000), change.getCoordinator());
        change.getTerminator().commit();
        assertEquals(Integer.valueOf(2000), nodeB.getAttribute("mpOverloadProtSupInterval", null));
        Control outOfRange = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        try {
            // 20001 is one above the upper bound.
            nodeB.setAttribute("mpOverloadProtSupInterval", Integer.valueOf(20001), outOfRange.getCoordinator());
            fail("interval 20001 accepted");
        } catch (ValueOutOfRangeException expected) {
        }
        outOfRange.getTerminator().rollback();
        // The rollback leaves the value at 2000.
        assertEquals(Integer.valueOf(2000), nodeB.getAttribute("mpOverloadProtSupInterval", null));
    }
}

/*
 * Checks SystemConstantsMoFactory after the board services are started and its single instance is
 * reset. Creation needs a NodeBFunction parent, a repeated create gives back the same MO, delete
 * is always refused, and reading constants returns one slot per name asked. A PlainTestMo of type
 * NodeBFunction serves as the parent.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.mao.bcm.PlainTestMo;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;
import standin.boards.BoardServices;

/**
 * The node's SystemConstants MO, made through its factory: one for the node, only under
 * NodeBFunction, never deleted, and read from the system constant handler (the board stand-in,
 * which holds no constants).
 */
public class SystemConstantsMoImplTest {

    @Test
    public void oneUndeletableSystemConstantsUnderNodeBFunction() throws Exception {
        BoardServices.start();
        // Drops a SystemConstants left by an earlier test, so this one is made fresh.
        SystemConstantsMoImpl._reset_onlyForTest();
        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        ManagedObject nodeB = new PlainTestMo(null, "NodeBFunction", "1", c.getCoordinator());
        SystemConstantsMoFactory factory = SystemConstantsMoFactory.instance();
        try {
            // A null parent is refused.
            factory.createMo(null, new AttrListImpl(), "1", null, c.getCoordinator());
            fail("created without a NodeBFunction");
        } catch (IllegalParentException expected) {
        }
        ManagedObject sc = factory.createMo(nodeB, new AttrListImpl(), "1", null, c.getCoordinator());
        // A second create, even with id 2, returns the existing MO instead of making another.
        assertSame(sc, factory.createMo(nodeB, new AttrListImpl(), "2", null, c.getCoordinator()));
        c.getTerminator().commit();

        try {
            // Refused even though no transaction is given.
            sc.delete(null);
            fail("deleted");
        } catch (UndeletableMoException expected) {
        }
        // Two names asked give two results, null where no value is held.
        assertArrayEquals(new String[] { null, null },
                ((SystemConstantsMoImpl) sc).getSysConstantValues(null, new String[] { "1000", "1001" }));
    }
}

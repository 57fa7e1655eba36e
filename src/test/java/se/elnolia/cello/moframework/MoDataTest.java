/*
 * Creates MoData objects under transactions from the transaction service. The tests check write
 * locking, the need for an active transaction to write or create, and that a rollback restores
 * registered attributes and stored data. They also check that names stay unique among the stored
 * data. find scans MoData.getStoredData by LDN to show whether an object is stored.
 */
package se.elnolia.cello.moframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * The transactional side of an MO's data: one writer at a time, values and deletion put back
 * when the transaction rolls back.
 */
public class MoDataTest {

    /**
     * Each call makes a fresh transaction, so every test controls its own commits and rollbacks.
     */
    private static Control tx() {
        return TransactionServiceImpl.instance().getTransactionFactory().create(60);
    }

    @Test
    public void secondTransactionCannotWriteUntilTheFirstEnds() throws Exception {
        Control first = tx();
        MoData data = new MoData("Test=locked", "Test", true, first.getCoordinator());
        // The creating transaction is committed first, so only a and b compete for the lock.
        first.getTerminator().commit();

        Control a = tx();
        Control b = tx();
        data.handleTransaction(a.getCoordinator(), MoData.WRITE_ACCESS);
        try {
            // b is refused while a holds write access, and the message names the LDN. Once a
            // commits, b gets in, and its rollback leaves the data free again.
            data.handleTransaction(b.getCoordinator(), MoData.WRITE_ACCESS);
            fail("second writer let in");
        } catch (ResourceLockedException e) {
            assertEquals("ResourceLockedException: Test=locked", e.getMessage());
        }
        a.getTerminator().commit();
        data.handleTransaction(b.getCoordinator(), MoData.WRITE_ACCESS);
        b.getTerminator().rollback();
    }

    @Test
    public void writeNeedsATransaction() throws Exception {
        // This data is made with a null coordinator. Write access needs a transaction; read access
        // does not.
        MoData data = new MoData("Test=notx", "Test", false, null);
        try {
            data.handleTransaction(null, MoData.WRITE_ACCESS);
            fail("write without transaction");
        } catch (TransactionRequiredException e) {
            // expected
        }
        data.handleTransaction(null, MoData.READ_ACCESS);
    }

    @Test
    public void rolledBackTransactionPutsBackValuesAndDeletedData() throws Exception {
        Control create = tx();
        MoData data = new MoData("Test=values", "Test", true, create.getCoordinator());
        IntegerAttribute count = new IntegerAttribute("count", false, 1);
        SequenceAttribute refs = new SequenceAttribute("refs", false);
        // Only registered attributes are restored when a transaction rolls back.
        data.registerPersistentAttr(count);
        data.registerPersistentAttr(refs);
        create.getTerminator().commit();

        Control change = tx();
        data.handleTransaction(change.getCoordinator(), MoData.WRITE_ACCESS);
        count.setValue(2);
        refs.addElement(new ReferenceAttribute("", "Test=other", false));
        data.delete(change.getCoordinator());
        // rollbackOnly makes the later commit throw TransactionRolledBackException and roll
        // everything back instead.
        change.getCoordinator().rollbackOnly();
        try {
            change.getTerminator().commit();
            fail("commit of a roll-back-only transaction");
        } catch (TransactionRolledBackException e) {
            // expected
        }
        // The count is back to 1, the added reference is gone, and the deleted data is stored
        // again.
        assertEquals(1, count.getValue(null));
        assertEquals(0, refs.size());
        assertNotNull("data stored again", find("Test=values"));

        Control delete = tx();
        data.delete(delete.getCoordinator());
        // A delete that is committed removes the data from the stored set, so find returns null.
        delete.getTerminator().commit();
        assertNull(find("Test=values"));
    }

    @Test
    public void rolledBackCreateFreesTheName() throws Exception {
        Control create = tx();
        new MoData("Test=again", "Test", true, create.getCoordinator());
        try {
            // A second object with the same LDN is refused even inside the same uncommitted
            // transaction. After the rollback, a new transaction may take the name.
            new MoData("Test=again", "Test", true, create.getCoordinator());
            fail("two data of one name");
        } catch (MoNameAlreadyTakenException e) {
            // expected
        }
        create.getTerminator().rollback();
        Control second = tx();
        new MoData("Test=again", "Test", true, second.getCoordinator());
        second.getTerminator().commit();
    }

    @Test
    public void createInAnEndedTransactionLeavesTheNameFree() throws Exception {
        Control ended = tx();
        ended.getTerminator().commit();
        try {
            // The coordinator of a committed transaction cannot create. No half-made entry
            // remains, so the name can be used again below.
            new MoData("Test=ended", "Test", true, ended.getCoordinator());
            fail("data made in an ended transaction");
        } catch (TransactionRequiredException e) {
            // expected
        }
        assertNull(find("Test=ended"));
        Control second = tx();
        new MoData("Test=ended", "Test", true, second.getCoordinator());
        second.getTerminator().commit();
    }

    @Test
    public void aWriteInAnEndedTransactionLeavesTheDataFree() throws Exception {
        Control create = tx();
        MoData data = new MoData("Test=free", "Test", true, create.getCoordinator());
        create.getTerminator().commit();
        Control ended = tx();
        ended.getTerminator().commit();
        try {
            // The refused write takes no lock, so the next transaction gets write access.
            data.handleTransaction(ended.getCoordinator(), MoData.WRITE_ACCESS);
            fail("write in an ended transaction");
        } catch (TransactionRequiredException e) {
            // expected
        }
        Control next = tx();
        data.handleTransaction(next.getCoordinator(), MoData.WRITE_ACCESS);
        next.getTerminator().commit();
    }

    /**
     * A linear scan of the stored data, returning null when no object has the LDN.
     */
    private static MoData find(String ldn) {
        for (MoData d : MoData.getStoredData()) {
            if (d.getLocalDistinguishedName().equals(ldn)) {
                return d;
            }
        }
        return null;
    }
}

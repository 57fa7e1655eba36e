/*
 * One MO is created and committed, then two transactions, a and b, are opened. a puts FRO id 7
 * into the map and b sees it only after a commits. b then removes it and rolls back, after which a
 * read with a null coordinator still finds the MO, and the repository still holds it under its
 * LDN.
 */
package se.elnolia.cello.mao;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/**
 * The FRO id to MO map that the PDH/SDH repository keeps: a change is seen by its own
 * transaction at once, by the others after the commit, and by none after a roll-back.
 */
public class TransactionalFroIdMapTest {

    private static Control tx() {
        return TransactionServiceImpl.instance().getTransactionFactory().create(60);
    }

    @Test
    public void changesShowAtCommitAndVanishAtRollBack() throws Exception {
        // The map is given its own ConcurrentTransactionHandler.
        TransactionalFroIdMap map = new TransactionalFroIdMap(new ConcurrentTransactionHandler());
        Control make = tx();
        ManagedObject mo = new CelloMao(null, "FroMapTest", "1", make.getCoordinator()) {
        };
        make.getTerminator().commit();

        Control a = tx();
        Control b = tx();
        map.put(7, mo, a.getCoordinator());
        assertSame(mo, map.get(7, a.getCoordinator()));
        assertNull(map.get(7, b.getCoordinator()));
        a.getTerminator().commit();
        assertSame(mo, map.get(7, b.getCoordinator()));

        map.remove(7, b.getCoordinator());
        assertNull(map.get(7, b.getCoordinator()));
        b.getTerminator().rollback();
        // A null coordinator reads the committed state, which the rolled-back removal has left
        // unchanged.
        assertSame(mo, map.get(7, null));
        // Removing the entry from the map never touched the MO in the repository.
        assertSame(mo, MoRepository.instance().lookup("FroMapTest=1"));
    }
}

/*
 * Stand-in for a NEAL transaction: changes made in it reach the node stand-in's MO tree together
 * at commit, or not at all. A null transaction carries out each change at once.
 */
package se.elnolia.cello.neal.cm;

import java.util.ArrayList;
import java.util.List;

public class Transaction {

    private final MoTree tree;

    private final boolean nullTransaction;

    private final List<Object[]> changes = new ArrayList<Object[]>();

    private boolean ended = false;

    Transaction(MoTree tree, boolean nullTransaction) {
        this.tree = tree;
        this.nullTransaction = nullTransaction;
    }

    static void change(MoTree tree, Transaction tx, Object[] change) throws CmException {
        if (tx == null || tx.nullTransaction) {
            List<Object[]> one = new ArrayList<Object[]>();
            one.add(change);
            tree.apply(one);
        } else {
            if (tx.ended) {
                throw new CmException("Transaction already ended", "TransactionEnded");
            }
            tx.changes.add(change);
        }
    }

    /** The changes made in this transaction and not yet committed. */
    List<Object[]> pending() {
        return ended || nullTransaction ? new ArrayList<Object[]>() : changes;
    }

    public void commit() throws CmException {
        if (ended) {
            throw new CmException("Transaction already ended", "TransactionEnded");
        }
        ended = true;
        tree.apply(changes);
    }

    public void rollback() throws CmException {
        ended = true;
        changes.clear();
    }
}

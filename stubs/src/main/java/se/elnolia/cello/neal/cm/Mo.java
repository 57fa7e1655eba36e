/*
 * Stand-in for a NEAL MO: a handle, by LDN, on an MO of the node stand-in's MO tree.
 */
package se.elnolia.cello.neal.cm;

import java.util.List;

public class Mo {

    private final MoTree tree;

    private final String ldn;

    Mo(MoTree tree, String ldn) {
        this.tree = tree;
        this.ldn = ldn;
    }

    public String getLdn() {
        return ldn;
    }

    /** The full name; the node stand-in has no subnetwork above ManagedElement, so the LDN. */
    public String getFdn() {
        return ldn;
    }

    public String getType() {
        return MoTree.typeOf(ldn);
    }

    public String getName() {
        return MoTree.nameOf(ldn);
    }

    public boolean exists() {
        return tree.exists(ldn);
    }

    /** Whether the MO exists as the transaction sees it (with its changes not yet committed). */
    public boolean exists(Transaction tx) throws CmException {
        return tree.seenBy(tx, new MoTree.Read<Boolean>() {
            public Boolean run() {
                return Boolean.valueOf(tree.exists(ldn));
            }
        }).booleanValue();
    }

    /** The parent MO, or null for the root. */
    public Mo getParent(Transaction tx) throws CmException {
        if (!tree.exists(ldn)) {
            throw new CmException("MO does not exist: " + ldn, "MoDoesNotExist");
        }
        String parent = MoTree.parentOf(ldn);
        return parent == null ? null : new Mo(tree, parent);
    }

    public Mo[] getChildren(Transaction tx) throws CmException {
        return getChildren(null, null, Scope.ONE_LEVEL, tx);
    }

    /**
     * The MOs below this one within the scope, parents before children; an empty or null type or
     * name matches any.
     */
    public Mo[] getChildren(final String type, final String name, final Scope scope, Transaction tx) throws CmException {
        List<String> ldns = tree.seenBy(tx, new MoTree.Read<List<String>>() {
            public List<String> run() throws CmException {
                return tree.below(ldn, type, name, scope.getLevels());
            }
        });
        Mo[] result = new Mo[ldns.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new Mo(tree, ldns.get(i));
        }
        return result;
    }

    public NameValue getAttribute(String name, Transaction tx) throws CmException {
        return getAttributes(new String[] {name}, tx)[0];
    }

    /** The values as the transaction sees them (with its changes not yet committed). */
    public NameValue[] getAttributes(final String[] names, Transaction tx) throws CmException {
        return tree.seenBy(tx, new MoTree.Read<NameValue[]>() {
            public NameValue[] run() throws CmException {
                NameValue[] result = new NameValue[names.length];
                for (int i = 0; i < names.length; i++) {
                    result[i] = tree.get(ldn, names[i]);
                }
                return result;
            }
        });
    }

    /** Sets the attribute in the transaction, or at once when tx is null. */
    public void setAttribute(NameValue value, Transaction tx) throws CmException {
        Transaction.change(tree, tx, new Object[] {"set", ldn, value});
    }

    /**
     * Runs the action at once, or, in a transaction with changes not yet committed (the MO may be
     * one it creates), at its commit after them; then it returns no value.
     */
    public Value action(String name, NameValue[] args, Transaction tx) throws CmException {
        if (tx != null && !tx.pending().isEmpty()) {
            tree.seenBy(tx, new MoTree.Read<List<String>>() {
                public List<String> run() throws CmException {
                    return tree.below(ldn, null, null, 0);
                }
            });
            Transaction.change(tree, tx, new Object[] {"action", ldn, name, args});
            return new Value(null);
        }
        return tree.action(ldn, name, args);
    }

    public CmSubscription subscribe(NotificationType type, CmNotificationConsumer consumer) throws CmException {
        return tree.subscribe(ldn, type, consumer);
    }

    public boolean equals(Object o) {
        return o instanceof Mo && ((Mo) o).ldn.equals(ldn) && ((Mo) o).tree == tree;
    }

    public int hashCode() {
        return ldn.hashCode();
    }

    public String toString() {
        return ldn;
    }
}

/*
 * Base MO that keeps its own table of attributes in front of those of ManagedObjectBase. Reads
 * look in the table first and fall back to the base. A write with no coordinator goes into the
 * table at once. Inside a transaction, a write goes through a registered resource that stores the
 * value on commit. Every access to the table holds its lock, so direct sets, commits and reads do
 * not interleave.
 */
package se.elnolia.wcdma.rnc.roam.mao.commonmo.mo;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;
import se.elnolia.wcdma.rnc.roam.roam_application.FroIdProvider;

/**
 * An MO of the RNC: it has a FRO id, and it holds the attributes it was given in a table by name.
 * An attribute set in a transaction takes its new value when the transaction commits.
 */
public abstract class GenericManagedObject extends ManagedObjectBase implements FroIdProvider {

    private final int froId;

    private final Map attributes = new HashMap();

    protected GenericManagedObject(ManagedObject parent, String type, String id, int froId, Coordinator coordinator)
            throws MoNameAlreadyTakenException {
        super(parent, type, id, coordinator);
        this.froId = froId;
    }

    /**
     * The coordinator is not consulted; the id fixed at construction is returned.
     */
    public int getFroId(Coordinator coordinator) {
        return froId;
    }

    /**
     * @return true once the MO stands in the MO tree, that is once its creation is committed
     */
    public boolean isSynch() {
        // The comparison is by identity, so another object registered under the same name gives
        // false.
        return MoRepository.instance().lookup(getLocalDistinguishedName()) == this;
    }

    public Object getAttribute(String name, Coordinator coordinator) throws MoAccessException {
        synchronized (attributes) {
            // containsKey is used, so an attribute stored as null returns null instead of falling
            // through to the base.
            if (attributes.containsKey(name)) {
                return attributes.get(name);
            }
        }
        return super.getAttribute(name, coordinator);
    }

    public void setAttribute(final String name, final Object value, Coordinator coordinator) throws MoAccessException {
        if (coordinator == null) {
            synchronized (attributes) {
                attributes.put(name, value);
            }
            return;
        }
        try {
            // Until commit the table keeps the old value, so a read in the same transaction still
            // sees that old value.
            coordinator.registerResource(new Resource() {
                public boolean prepare() {
                    // prepare always agrees, and rollback has nothing to undo, because nothing is
                    // written before commit.
                    return true;
                }

                public void commit() {
                    synchronized (attributes) {
                        attributes.put(name, value);
                    }
                }

                public void rollback() {
                }
            });
        } catch (InactiveTransactionException e) {
            throw new MoAccessException("Transaction not active when setting " + name, e);
        }
    }

    /**
     * Reads an attribute of the table that must hold an Integer.
     */
    protected Integer getIntegerAttribute(String name) throws MoAccessException {
        Object value;
        synchronized (attributes) {
            value = attributes.get(name);
        }
        // Reads only the table, not the base. A missing, null or non-Integer value raises
        // NoSuchAttributeException.
        if (!(value instanceof Integer)) {
            throw new NoSuchAttributeException(name, getType());
        }
        return (Integer) value;
    }
}

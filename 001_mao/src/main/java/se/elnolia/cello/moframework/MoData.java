/*
 * Holds the data of one MO (its attributes, their revision and a write lock) and ties changes to
 * transactions. Persistent data is also kept in a static store keyed by local distinguished name.
 * Before a transaction changes the attributes, it must call handleTransaction with WRITE_ACCESS.
 * That call makes the transaction the single writer, saves every attribute's value, and registers
 * a Resource that restores the saved values on rollback and frees the lock on commit or rollback.
 * Creating and deleting persistent data changes the store at once, and each change registers an
 * Undo that reverses it if the transaction rolls back.
 */
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;

/**
 * The data of one MO: its attributes, the revision of their layout, and the lock that a
 * transaction takes to change them. The first write access of a transaction saves the values;
 * when that transaction rolls back they are put back, so a failed operation leaves the MO as it
 * was. Persistent data stays in the store (from which the MOs are recovered) until deleted.
 */
public class MoData {

    /**
     * Only WRITE_ACCESS has an effect in handleTransaction; any other value, READ_ACCESS included,
     * returns at once.
     */
    public static final int READ_ACCESS = 0;
    public static final int WRITE_ACCESS = 1;

    /** The stored data of every MO, by local distinguished name. */
    private static final Map<String, MoData> store = new LinkedHashMap<String, MoData>();

    private final String ldn;
    private final String type;
    private final boolean persistent;
    /**
     * Every registered attribute by name, in registration order; persistentAttributes is the
     * subset that getAllPersistentAttributes reports, and registration keeps the two maps in step
     * under this object's lock.
     */
    private final Map<String, Attribute> attributes = new LinkedHashMap<String, Attribute>();
    private final Map<String, Attribute> persistentAttributes = new LinkedHashMap<String, Attribute>();
    /**
     * This class never checks or changes the revision; whoever loads or converts the data sets it
     * through setRevision.
     */
    private int revision = 0;

    /** The transaction that holds write access, or null. */
    private Coordinator writer = null;

    /**
     * A persistent MO claims its name in the store before any transaction work, so a second MoData
     * with the same name fails with MoNameAlreadyTakenException; transient data never enters the
     * store.
     */
    public MoData(String ldn, String type, boolean persistent, Coordinator coordinator) throws MoAccessException {
        this.ldn = ldn;
        this.type = type;
        this.persistent = persistent;
        if (persistent) {
            synchronized (store) {
                if (store.containsKey(ldn)) {
                    throw new MoNameAlreadyTakenException(ldn);
                }
                store.put(ldn, this);
            }
            if (coordinator != null) {
                try {
                    // The write lock is taken at once, so the creating transaction holds the new
                    // data; the Undo that follows removes the store entry if that transaction
                    // rolls back.
                    handleTransaction(coordinator, WRITE_ACCESS);
                    join(coordinator, new MoRepository.Undo() {
                        public void rollback() {
                            unstore();
                        }
                    });
                } catch (MoAccessException e) {
                    // The name is freed again before the exception propagates, so a failed
                    // creation leaves the store as it was.
                    unstore();
                    throw e;
                }
            }
        }
    }

    public String getLocalDistinguishedName() {
        return ldn;
    }

    public String getMoTypeName() {
        return type;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    /**
     * Registers an attribute that is stored and recovered with the MO.
     */
    public synchronized void registerPersistentAttr(Attribute attribute) {
        attributes.put(attribute.getName(), attribute);
        persistentAttributes.put(attribute.getName(), attribute);
    }

    /**
     * Registers an attribute that lives only while the node runs.
     */
    public synchronized void registerTransientAttr(Attribute attribute) {
        attributes.put(attribute.getName(), attribute);
    }

    /**
     * Removing a name that is not registered changes nothing; the attribute leaves both maps.
     */
    public synchronized void deregisterAttribute(String name) {
        attributes.remove(name);
        persistentAttributes.remove(name);
    }

    /**
     * Deregisters the attribute (of its name).
     */
    public void deregisterAttribute(Attribute attribute) {
        deregisterAttribute(attribute.getName());
    }

    /**
     * @return the attribute of that name, or null
     */
    public synchronized Attribute getAttribute(String name) {
        return attributes.get(name);
    }

    /**
     * @return the persistent attributes, in registration order
     */
    public synchronized Enumeration<Attribute> getAllPersistentAttributes() {
        // The values are copied under the lock, so later registrations or removals do not affect
        // an enumeration already returned.
        return Collections.enumeration(new ArrayList<Attribute>(persistentAttributes.values()));
    }

    /**
     * Joins the transaction before the MO reads (READ_ACCESS) or changes (WRITE_ACCESS) its
     * attributes. A write needs a transaction; only one transaction at a time may write.
     *
     * @throws TransactionRequiredException on a write without transaction
     * @throws ResourceLockedException when another transaction is writing
     */
    public void handleTransaction(Coordinator coordinator, int access) throws MoAccessException {
        // A read takes no lock and saves nothing.
        if (access != WRITE_ACCESS) {
            return;
        }
        if (coordinator == null) {
            throw new TransactionRequiredException(type);
        }
        // Each attribute is mapped to its own save() result. The map is filled under the lock and
        // later read only by the rollback below.
        final Map<Attribute, Object> saved = new LinkedHashMap<Attribute, Object>();
        synchronized (this) {
            // A second call from the same transaction does nothing, so the values saved at its
            // first call are the ones that rollback restores.
            if (writer != null) {
                if (writer.isSameTransaction(coordinator)) {
                    return;
                }
                throw new ResourceLockedException(ldn);
            }
            // The writer is set and the values saved in one locked step, so no other transaction
            // can change them between the check and the save.
            writer = coordinator;
            // An attribute registered after this point has no saved value, so rollback leaves it
            // unchanged.
            for (Attribute a : attributes.values()) {
                saved.put(a, a.save());
            }
        }
        try {
            join(coordinator, new Resource() {
                public boolean prepare() {
                    return true;
                }

                // On commit the new values stay, and only the lock is freed.
                public void commit() {
                    release();
                }

                public void rollback() {
                    synchronized (MoData.this) {
                        // Values are restored under the MO's lock before release clears the
                        // writer, so the next writer starts from the restored state.
                        for (Map.Entry<Attribute, Object> e : saved.entrySet()) {
                            e.getKey().restore(e.getValue());
                        }
                    }
                    release();
                }
            });
        } catch (MoAccessException e) {
            // A transaction that has ended does not keep the data locked.
            release();
            throw e;
        }
    }

    private synchronized void release() {
        writer = null;
    }

    /**
     * Deletes the stored data; undone when the transaction rolls back.
     */
    public void delete(Coordinator coordinator) throws MoAccessException {
        // The write lock comes first, so a delete during another transaction's write fails with
        // ResourceLockedException and nothing is removed.
        handleTransaction(coordinator, WRITE_ACCESS);
        // unstore returns false when the store holds no data under this name, or other data under
        // it; then no Undo is registered.
        if (persistent && unstore()) {
            join(coordinator, new MoRepository.Undo() {
                public void rollback() {
                    synchronized (store) {
                        store.put(ldn, MoData.this);
                    }
                }
            });
        }
    }

    private boolean unstore() {
        synchronized (store) {
            // The entry is removed only if this very object is stored, so data removed earlier
            // never takes out a newer MoData with the same name.
            if (store.get(ldn) == this) {
                store.remove(ldn);
                return true;
            }
            return false;
        }
    }

    /**
     * An inactive transaction is reported as TransactionRequiredException carrying the cause's
     * message, so callers only have to handle MoAccessException types.
     */
    private static void join(Coordinator coordinator, Resource resource) throws MoAccessException {
        try {
            coordinator.registerResource(resource);
        } catch (InactiveTransactionException e) {
            throw new TransactionRequiredException(e.getMessage());
        }
    }

    /**
     * @return the stored data of every MO, in the order they were created
     */
    public static List<MoData> getStoredData() {
        synchronized (store) {
            // The copy is made under the store lock, so callers can walk it while MOs are created
            // or deleted.
            return new ArrayList<MoData>(store.values());
        }
    }
}

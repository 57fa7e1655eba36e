/*
 * Holds every live MO in one insertion-ordered map keyed by local distinguished name, behind a
 * singleton made on first use whose methods lock it. add and remove change the map at once and
 * register an Undo with the transaction. The Undo's rollback reverses the change only if the name
 * still maps the way it left it, and add also sends a creation notification. Queries scan the map
 * and return an MoIteratorImpl over a copy; the depth of a subtree is measured by counting the
 * commas in names.
 */
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;

/**
 * The node's MO tree: every MO by its local distinguished name. Additions and removals made in a
 * transaction are undone when that transaction rolls back.
 */
public final class MoRepository {

    private static MoRepository instance = null;

    /**
     * A LinkedHashMap, so every query returns MOs in the order they were added.
     */
    private final Map<String, ManagedObject> mos = new LinkedHashMap<String, ManagedObject>();

    public static synchronized MoRepository instance() {
        if (instance == null) {
            instance = new MoRepository();
        }
        return instance;
    }

    private MoRepository() {
    }

    /**
     * Adds mo under its local distinguished name; a creation in a transaction is notified when the
     * transaction commits.
     *
     * @param coordinator the transaction, or null for an MO recovered at start
     * @throws MoNameAlreadyTakenException when an MO of that name exists
     */
    public void add(final ManagedObject mo, Coordinator coordinator) throws MoNameAlreadyTakenException {
        final String ldn = mo.getLocalDistinguishedName();
        synchronized (this) {
            // The check and the put happen in one locked step, so two creations with the same name
            // cannot both succeed.
            if (mos.containsKey(ldn)) {
                throw new MoNameAlreadyTakenException(ldn);
            }
            mos.put(ldn, mo);
        }
        // With no transaction, as in recovery at start, the MO is added with no Undo and no
        // notification.
        if (coordinator != null) {
            register(coordinator, new Undo() {
                public void rollback() {
                    synchronized (MoRepository.this) {
                        // Only the same object is removed, so if another MO has since taken the
                        // name it stays.
                        if (mos.get(ldn) == mo) {
                            mos.remove(ldn);
                        }
                    }
                }
            });
            NotificationSender.instance().pushObjectCreation(mo, coordinator);
        }
    }

    /**
     * Removes mo; the removal is undone when the transaction rolls back.
     */
    public void remove(final ManagedObject mo, Coordinator coordinator) {
        final String ldn = mo.getLocalDistinguishedName();
        synchronized (this) {
            // An MO that is not the one stored under its name (already removed, or replaced) is
            // ignored, and no Undo is registered.
            if (mos.get(ldn) != mo) {
                return;
            }
            mos.remove(ldn);
        }
        if (coordinator != null) {
            register(coordinator, new Undo() {
                public void rollback() {
                    synchronized (MoRepository.this) {
                        // The MO is put back only if no other MO has taken the name in the
                        // meantime.
                        if (!mos.containsKey(ldn)) {
                            mos.put(ldn, mo);
                        }
                    }
                }
            });
        }
    }

    private static void register(Coordinator coordinator, Resource resource) {
        try {
            coordinator.registerResource(resource);
        } catch (InactiveTransactionException e) {
            // An ended transaction becomes an unchecked IllegalStateException here, because add
            // declares only MoNameAlreadyTakenException and remove declares nothing.
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * @return the MO with that local (or full) distinguished name, or null
     */
    public synchronized ManagedObject lookup(String dn) {
        if (dn == null) {
            return null;
        }
        ManagedObject mo = mos.get(dn);
        if (mo == null) {
            // A full name is cut so that it starts at its ManagedElement= part:
            // "A=1,ManagedElement=1,X=2" finds the MO stored as "ManagedElement=1,X=2". Index 0 is
            // skipped because the whole name was already tried.
            int i = dn.indexOf("ManagedElement=");
            if (i > 0) {
                mo = mos.get(dn.substring(i));
            }
        }
        return mo;
    }

    /**
     * @return every MO of the MO class, in creation order, or null when there is none
     */
    public synchronized MoIterator lookupType(String type) {
        List<ManagedObject> l = new ArrayList<ManagedObject>();
        for (ManagedObject mo : mos.values()) {
            if (type.equals(mo.getType())) {
                l.add(mo);
            }
        }
        // Returns null rather than an empty iterator when no MO matches, unlike getChildren and
        // select, which return an empty iterator.
        return l.isEmpty() ? null : new MoIteratorImpl(l);
    }

    /**
     * @return the direct children of mo, in creation order
     */
    public synchronized MoIterator getChildren(ManagedObject mo) {
        return select(mo, 1, null);
    }

    /**
     * @param depth how many levels below base to look (1: the children; below 0: all)
     * @param filter the MOs to keep, or null for all
     * @return the MOs below base, to depth levels, that the filter accepts (base itself not)
     */
    public synchronized MoIterator select(ManagedObject base, int depth, MoFilter filter) {
        // The trailing comma limits matches to descendants: the base
        // "ManagedElement=1,Equipment=1" matches "ManagedElement=1,Equipment=1,Subrack=1" but
        // neither "ManagedElement=1,Equipment=10" nor the base itself.
        String prefix = base.getLocalDistinguishedName() + ",";
        int baseLevel = level(base.getLocalDistinguishedName());
        List<ManagedObject> l = new ArrayList<ManagedObject>();
        for (Map.Entry<String, ManagedObject> e : mos.entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                // d is the number of levels below the base: a base at level 2 and
                // "ManagedElement=1,Equipment=1,Subrack=1" at level 3 give d=1, a child.
                int d = level(e.getKey()) - baseLevel;
                // A negative depth means no limit; NodeStart passes Integer.MAX_VALUE for the same
                // effect.
                if ((depth < 0 || d <= depth) && (filter == null || filter.accept(e.getValue()))) {
                    l.add(e.getValue());
                }
            }
        }
        return new MoIteratorImpl(l);
    }

    /**
     * @return every MO, in creation order
     */
    public synchronized MoIterator getAll() {
        return new MoIteratorImpl(mos.values());
    }

    private static int level(String ldn) {
        // The level is the count of commas plus one, so "ManagedElement=1" has level 1.
        int n = 1;
        for (int i = 0; i < ldn.length(); i++) {
            if (ldn.charAt(i) == ',') {
                n++;
            }
        }
        return n;
    }

    /**
     * A resource that has only something to undo.
     */
    abstract static class Undo implements Resource {
        /**
         * prepare always votes yes and commit does nothing, so a subclass only has to supply
         * rollback.
         */
        public boolean prepare() {
            return true;
        }

        public void commit() {
        }
    }
}

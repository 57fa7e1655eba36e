/*
 * Walks a snapshot list by index. reset rewinds the position to 0 and size reports the snapshot's
 * length, so neither reflects later changes to the repository.
 */
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An MoIterator over a copy of a collection of MOs, so the MOs can be deleted while walking.
 */
class MoIteratorImpl implements MoIterator {

    private final List<ManagedObject> mos;
    private int pos = 0;

    MoIteratorImpl(Collection<? extends ManagedObject> mos) {
        // The collection is copied here, so MOs added or removed later neither appear nor disturb
        // the walk.
        this.mos = new ArrayList<ManagedObject>(mos);
    }

    public boolean hasMoreElements() {
        return pos < mos.size();
    }

    public Object nextElement() {
        return nextMo();
    }

    public ManagedObject nextMo() {
        // Past the end, both nextMo and nextElement throw NoSuchElementException, as Enumeration
        // requires.
        if (pos >= mos.size()) {
            throw new NoSuchElementException();
        }
        return mos.get(pos++);
    }

    public void reset() {
        pos = 0;
    }

    public int size() {
        return mos.size();
    }
}

/*
 * A bounded least-recently-used map, built on LinkedHashMap's access order and its eviction hook.
 */
package se.elnolia.cello.support.debug.trace;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most the given number of entries; putting one more drops the entry used
 * least recently.
 */
class ObjectCache extends LinkedHashMap {

    private final int size;

    ObjectCache(int size) {
        // The true argument orders entries by access, so a get moves an entry to the end and the
        // eldest entry is the one used least recently.
        super(size, 0.75f, true);
        this.size = size;
    }

    protected boolean removeEldestEntry(Map.Entry eldest) {
        // Runs after each put. With size 2, a third put makes size() 3, so the eldest entry is
        // dropped.
        return size() > size;
    }
}

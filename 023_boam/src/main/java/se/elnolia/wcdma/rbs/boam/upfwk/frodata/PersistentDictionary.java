/*
 * Shared map from names to int values, in one instance for the whole process. Every access locks
 * that instance.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.frodata;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.wcdma.rbs.boam.upfwk.database.DbAccessException;

/**
 * Named values that the BOAM upgrade keeps from one trigger to a later one (the revision
 * upgraded from, read before the restart, used after it).
 */
public final class PersistentDictionary {

    private static final PersistentDictionary instance = new PersistentDictionary();

    private final Map values = new HashMap();

    private PersistentDictionary() {
    }

    public static PersistentDictionary instance() {
        return instance;
    }

    public synchronized void put(final String key, final int value) {
        // Putting an existing name replaces its value.
        values.put(key, Integer.valueOf(value));
    }

    /**
     * @throws DbAccessException when no value of that name was put
     */
    public synchronized int getInt(final String key, final int unused) throws DbAccessException {
        // The second argument is not read. The result depends only on whether the name was put
        // earlier.
        final Integer value = (Integer) values.get(key);
        if (value == null) {
            throw new DbAccessException("No value " + key + " in the persistent dictionary");
        }
        return value.intValue();
    }
}

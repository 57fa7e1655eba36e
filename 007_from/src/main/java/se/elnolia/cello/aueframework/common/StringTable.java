/*
 * Holds numbered string rows in a sorted map. writeRow stores the value at once and, when given a
 * coordinator, registers a transaction resource that remembers the previous value. That resource
 * always agrees in prepare and does nothing on commit; rollback restores the previous value, or
 * removes the row if it was new. Without a coordinator the write is permanent.
 */
package se.elnolia.cello.aueframework.common;

import java.util.Map;
import java.util.TreeMap;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Resource;

/**
 * A table of the upgrade's string database: one string a row, by row number. A row written in
 * a transaction is taken back when that transaction rolls back.
 */
public class StringTable {

    private final String name;
    private final Map<Integer, String> rows = new TreeMap<Integer, String>();

    StringTable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Writes (or overwrites) a row.
     */
    public void writeRow(final int row, String value, Coordinator coordinator) throws AueException {
        final String old;
        synchronized (rows) {
            // put returns the replaced value, or null for a new row; rollback uses that null to
            // choose between removing the row and restoring it.
            old = rows.put(Integer.valueOf(row), value);
        }
        if (coordinator != null) {
            try {
                coordinator.registerResource(new Resource() {
                    public boolean prepare() {
                        return true;
                    }

                    public void commit() {
                    }

                    public void rollback() {
                        synchronized (rows) {
                            if (old == null) {
                                rows.remove(Integer.valueOf(row));
                            } else {
                                rows.put(Integer.valueOf(row), old);
                            }
                        }
                    }
                });
            } catch (InactiveTransactionException e) {
                throw new AueException("Table " + name + ": no active transaction", e);
            }
        }
    }

    /**
     * @return the rows, by row number
     */
    public Map<Integer, String> getRows() {
        synchronized (rows) {
            // A copy taken under the lock, so callers can iterate it while other threads write
            // rows.
            return new TreeMap<Integer, String>(rows);
        }
    }
}

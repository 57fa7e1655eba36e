/*
 * A process-wide singleton that maps table names to StringTable objects in a TreeMap, so the names
 * come back in sorted order. getTable creates a table on the first request and returns that same
 * table afterwards. Both methods lock the database, while each table guards its own rows.
 */
package se.elnolia.cello.aueframework.common;

import java.util.Map;
import java.util.TreeMap;

/**
 * The upgrade's string database: the tables that the collect actions write for the to-release.
 */
public class StringDatabase {

    private static final StringDatabase instance = new StringDatabase();

    private final Map<String, StringTable> tables = new TreeMap<String, StringTable>();

    public static StringDatabase instance() {
        return instance;
    }

    /**
     * @return the table of that name, made empty on first use
     */
    public synchronized StringTable getTable(String name) {
        StringTable table = tables.get(name);
        if (table == null) {
            table = new StringTable(name);
            tables.put(name, table);
        }
        return table;
    }

    /**
     * @return the names of the tables written
     */
    public synchronized String[] getTableNames() {
        return tables.keySet().toArray(new String[tables.size()]);
    }
}

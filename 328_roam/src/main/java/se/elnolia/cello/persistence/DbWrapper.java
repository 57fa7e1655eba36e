/*
 * Reads rows of one table stored as files. The expected order is: construct, connectToDatabase,
 * then any reads, then disconnectFromDatabase. The read methods throw until the wrapper is
 * connected. The class only reads; it never writes rows or creates the table folder. All public
 * methods are synchronized on the wrapper, so the connected flag and the reads stay consistent
 * across threads.
 */
package se.elnolia.cello.persistence;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One table of the node's persistent database: rows of bytes under integer primary keys. The
 * table is the folder of its name under the database folder (system property
 * <code>cello.persistence.dir</code>, by default <code>db</code> in the working folder), and each
 * row is the file named by its primary key.
 */
public class DbWrapper {

    private final File tableDir;

    private boolean connected = false;

    /**
     * @param tableName name of the table
     * @throws DbAccessException if the name is empty
     */
    public DbWrapper(String tableName) throws DbAccessException {
        if (tableName == null || tableName.length() == 0) {
            throw new DbAccessException("No table name given.");
        }
        // The property is read once here, so changing it later does not move an existing wrapper.
        tableDir = new File(System.getProperty("cello.persistence.dir", "db"), tableName);
    }

    public synchronized void connectToDatabase() throws DbAccessException {
        // A missing folder is accepted and simply yields no keys. Only a plain file standing in
        // its place fails.
        if (tableDir.exists() && !tableDir.isDirectory()) {
            throw new DbAccessException("Table " + tableDir + " is not a folder.");
        }
        // Connecting twice is allowed, but disconnecting while not connected throws.
        connected = true;
    }

    public synchronized void disconnectFromDatabase() throws DbAccessException {
        if (!connected) {
            throw new DbAccessException("Not connected to table " + tableDir + ".");
        }
        connected = false;
    }

    /**
     * @return the primary keys of all rows, in ascending order
     */
    public synchronized int[] retrieveAllPrimaryKeys() throws DbAccessException {
        checkConnected();
        String[] names = tableDir.list();
        // list gives null when the folder does not exist or cannot be read, and that case is
        // reported as no rows.
        if (names == null) {
            return new int[0];
        }
        List keys = new ArrayList();
        for (int i = 0; i < names.length; i++) {
            try {
                // Files whose names do not parse as integers are skipped.
                keys.add(Integer.valueOf(names[i]));
            } catch (NumberFormatException e) {
                // not a row of the table
            }
        }
        int[] result = new int[keys.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ((Integer) keys.get(i)).intValue();
        }
        // The sort is numeric, so files "12", "3" and "notes" give [3, 12], not name order.
        Arrays.sort(result);
        return result;
    }

    /**
     * @param primaryKey key of the row
     * @return the bytes of the row
     * @throws DbAccessException if the row does not exist or cannot be read
     */
    public synchronized byte[] retrieveRow(int primaryKey) throws DbAccessException {
        checkConnected();
        File row = new File(tableDir, String.valueOf(primaryKey));
        if (!row.isFile()) {
            throw new DbAccessException("No row " + primaryKey + " in table " + tableDir + ".");
        }
        InputStream in = null;
        try {
            in = new FileInputStream(row);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at the end of the file, so the loop copies up to 4096 bytes at a
            // time until then.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new DbAccessException("Cannot read row " + primaryKey + " of table " + tableDir + ".", e);
        } finally {
            if (in != null) {
                try {
                    // A failure while closing is ignored, because the bytes have already been
                    // copied.
                    in.close();
                } catch (IOException e) {
                    // the row was read
                }
            }
        }
    }

    private void checkConnected() throws DbAccessException {
        if (!connected) {
            throw new DbAccessException("Not connected to table " + tableDir + ".");
        }
    }
}

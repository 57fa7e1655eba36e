/*
 * Checked exception for failed reads or writes of the upgrade's data.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.database;

/**
 * The BOAM upgrade's data could not be read or written.
 */
public class DbAccessException extends Exception {

    public DbAccessException(final String message) {
        super(message);
    }
}

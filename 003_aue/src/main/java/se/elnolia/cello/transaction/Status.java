/*
 * Integer transaction states; TransactionServiceImpl lets a transaction be used only while ACTIVE
 * or MARKED_ROLLBACK.
 */
package se.elnolia.cello.transaction;

/**
 * The states of a transaction.
 */
public final class Status {

    public static final int ACTIVE = 0;
    public static final int MARKED_ROLLBACK = 1;
    public static final int COMMITTED = 2;
    public static final int ROLLED_BACK = 3;
    public static final int NO_TRANSACTION = 4;

    private Status() {
    }
}

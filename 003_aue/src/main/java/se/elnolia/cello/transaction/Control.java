/*
 * Access to the coordinator and terminator of one transaction; in TransactionServiceImpl both
 * return the transaction object itself.
 */
package se.elnolia.cello.transaction;

/**
 * Gives access to the two sides of one transaction.
 */
public interface Control {

    Coordinator getCoordinator();

    Terminator getTerminator();
}

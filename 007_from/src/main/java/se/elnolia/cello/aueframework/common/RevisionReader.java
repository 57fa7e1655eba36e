/*
 * Takes the coordinator of the transaction the read belongs to and returns the revision as a
 * string.
 */
package se.elnolia.cello.aueframework.common;

import se.elnolia.cello.transaction.Coordinator;

/**
 * Reads the revision of the data that a collector collects (the from-revision of the upgrade).
 */
public interface RevisionReader {

    String readRevision(Coordinator coordinator);
}

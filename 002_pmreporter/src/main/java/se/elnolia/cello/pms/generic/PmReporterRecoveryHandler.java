/*
 * A single callback with no arguments and no result; the implementation decides how recovery
 * proceeds.
 */
package se.elnolia.cello.pms.generic;

/**
 * Recovers the PM reporting after the PM reporter lost its state.
 */
public interface PmReporterRecoveryHandler {

    void performPmrRecovery();
}

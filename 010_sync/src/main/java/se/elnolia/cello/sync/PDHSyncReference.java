package se.elnolia.cello.sync;

/**
 * Marks a PDH/SDH termination point (E1, T1, J1, E3, T3, Os155SpiTtp) that the Synchronization
 * MO accepts as a synchronization reference.
 */
public interface PDHSyncReference {
}

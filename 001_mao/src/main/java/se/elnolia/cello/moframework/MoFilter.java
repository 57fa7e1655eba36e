/*
 * A single test that MoRepository.select applies to every MO below the base.
 */
package se.elnolia.cello.moframework;

/**
 * Chooses MOs in MoRepository.select.
 */
public interface MoFilter {

    boolean accept(ManagedObject mo);
}

package se.elnolia.cello.managedelement;

import se.elnolia.cello.mao.FroIdRepository;

/**
 * Repository finding FRO IDs by physical resource IDs.
 *
 */
public interface PhysPathTermRepository extends FroIdRepository {
}

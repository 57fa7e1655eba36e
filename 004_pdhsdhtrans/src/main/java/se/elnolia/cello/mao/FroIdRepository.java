package se.elnolia.cello.mao;

/**
 * A registry of the MOs of a Mopplet by the id of their FRO, published as a service so that
 * other Mopplets find the MO of an FRO.
 */
public interface FroIdRepository {
}

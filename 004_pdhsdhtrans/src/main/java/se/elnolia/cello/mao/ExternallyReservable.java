package se.elnolia.cello.mao;

/**
 * A Reservable MO that MOs of other Mopplets reserve.
 */
public interface ExternallyReservable extends Reservable {
}

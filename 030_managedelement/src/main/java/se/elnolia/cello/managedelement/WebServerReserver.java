package se.elnolia.cello.managedelement;

/**
 * Interface to prevent garbage in linked list
 * of reservations
 * 
 * Implemented by web server reserver MOs
 * 
 * @see WebServerMoImpl
 * @see SwAllocationReservable#reserve(ManagedObject, Coordinator)
 */
public interface WebServerReserver{}

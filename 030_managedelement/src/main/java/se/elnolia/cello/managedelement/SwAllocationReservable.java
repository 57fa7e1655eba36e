/*
 * Declares a subtype of Reservable that adds no methods of its own.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.mao.Reservable;

public interface SwAllocationReservable extends Reservable {
}

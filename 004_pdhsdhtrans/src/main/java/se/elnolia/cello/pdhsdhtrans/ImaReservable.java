/*
 * Declares a Reservable that can also report which ImaLink managed object holds its reservation
 * and its function object id, each read within a transaction.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface ImaReservable extends Reservable {
	public ManagedObject getReservedByImaLink(Coordinator transaction) throws MoAccessException;
	public int getFroId(Coordinator transaction) throws MoAccessException;
}
